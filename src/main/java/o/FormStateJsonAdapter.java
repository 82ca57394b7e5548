/*
 * Converts a FormState to and from a JSON object whose 25 string fields are keyed by numeric
 * indices rather than literal names. write emits each field through JsonNameWriter, which writes
 * the property name for an index. read walks the object's properties, asks NameIndexer for each
 * one's index, and switches on it to fill the matching field. The two directions use separate
 * numbering, so a field's index in write is not its case number in read. A JSON null at top level
 * maps to a null FormState and back.
 */
package o;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import json.NameIndexer;

public final class FormStateJsonAdapter extends TypeAdapter implements GeneratedAdapter
{

    private Gson gson;
    /**
     * Turns each incoming property name into the int that the read switch tests; names it does not
     * know must map to a number with no case so they are skipped.
     */
    private NameIndexer indexReader;
    /**
     * Writes the property name for a numeric index just before each value in write.
     */
    private JsonNameWriter nameWriter;

    public FormStateJsonAdapter(Gson gson1, NameIndexer fieldindexreader, JsonNameWriter fieldnamewriter)
    {
        gson = gson1;
        indexReader = fieldindexreader;
        nameWriter = fieldnamewriter;
    }

    /**
     * Takes Object because the adapter extends raw TypeAdapter; any non-null argument that is not
     * a FormState fails with ClassCastException at the cast below.
     */
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException
    {
        // A null FormState becomes a bare JSON null with no object around it, the same shape read
        // turns back into null.
        if (obj == null)
        {
            jsonwriter.nullValue();
            return;
        }
        FormState formstate = (FormState)obj;
        // Local alias so every property below goes through the same writer instance.
        JsonNameWriter fieldnamewriter = nameWriter;
        // Properties are emitted in this fixed sequence (38, then 100, then 45, and so on), not in
        // index order; read accepts them in any order.
        jsonwriter.beginObject();
        if ((Object)formstate != formstate.value38)
        {
            fieldnamewriter.writeName(jsonwriter, 38);
            // A null field goes through JsonWriter.value(String), which delegates to nullValue(),
            // so whether a null property actually appears depends on the writer's serializeNulls
            // setting.
            jsonwriter.value(formstate.value38);
        }
        if ((Object)formstate != formstate.value100)
        {
            fieldnamewriter.writeName(jsonwriter, 100);
            jsonwriter.value(formstate.value100);
        }
        if ((Object)formstate != formstate.value45)
        {
            fieldnamewriter.writeName(jsonwriter, 45);
            jsonwriter.value(formstate.value45);
        }
        if ((Object)formstate != formstate.value5)
        {
            fieldnamewriter.writeName(jsonwriter, 5);
            jsonwriter.value(formstate.value5);
        }
        if ((Object)formstate != formstate.value43)
        {
            fieldnamewriter.writeName(jsonwriter, 43);
            jsonwriter.value(formstate.value43);
        }
        if ((Object)formstate != formstate.value34)
        {
            fieldnamewriter.writeName(jsonwriter, 34);
            jsonwriter.value(formstate.value34);
        }
        if ((Object)formstate != formstate.value89)
        {
            fieldnamewriter.writeName(jsonwriter, 89);
            jsonwriter.value(formstate.value89);
        }
        if ((Object)formstate != formstate.value80)
        {
            fieldnamewriter.writeName(jsonwriter, 80);
            jsonwriter.value(formstate.value80);
        }
        if ((Object)formstate != formstate.value37)
        {
            fieldnamewriter.writeName(jsonwriter, 37);
            jsonwriter.value(formstate.value37);
        }
        if ((Object)formstate != formstate.value50)
        {
            fieldnamewriter.writeName(jsonwriter, 50);
            jsonwriter.value(formstate.value50);
        }
        if ((Object)formstate != formstate.value19)
        {
            fieldnamewriter.writeName(jsonwriter, 19);
            jsonwriter.value(formstate.value19);
        }
        if ((Object)formstate != formstate.value99)
        {
            fieldnamewriter.writeName(jsonwriter, 99);
            jsonwriter.value(formstate.value99);
        }
        if ((Object)formstate != formstate.value66)
        {
            fieldnamewriter.writeName(jsonwriter, 66);
            jsonwriter.value(formstate.value66);
        }
        if ((Object)formstate != formstate.value21)
        {
            fieldnamewriter.writeName(jsonwriter, 21);
            jsonwriter.value(formstate.value21);
        }
        if ((Object)formstate != formstate.value101)
        {
            fieldnamewriter.writeName(jsonwriter, 101);
            jsonwriter.value(formstate.value101);
        }
        if ((Object)formstate != formstate.value3)
        {
            fieldnamewriter.writeName(jsonwriter, 3);
            jsonwriter.value(formstate.value3);
        }
        if ((Object)formstate != formstate.value61)
        {
            fieldnamewriter.writeName(jsonwriter, 61);
            jsonwriter.value(formstate.value61);
        }
        if ((Object)formstate != formstate.value14)
        {
            fieldnamewriter.writeName(jsonwriter, 14);
            jsonwriter.value(formstate.value14);
        }
        if ((Object)formstate != formstate.value42)
        {
            fieldnamewriter.writeName(jsonwriter, 42);
            jsonwriter.value(formstate.value42);
        }
        if ((Object)formstate != formstate.value31)
        {
            fieldnamewriter.writeName(jsonwriter, 31);
            jsonwriter.value(formstate.value31);
        }
        if ((Object)formstate != formstate.value6)
        {
            fieldnamewriter.writeName(jsonwriter, 6);
            jsonwriter.value(formstate.value6);
        }
        if ((Object)formstate != formstate.value64)
        {
            fieldnamewriter.writeName(jsonwriter, 64);
            jsonwriter.value(formstate.value64);
        }
        if ((Object)formstate != formstate.value30)
        {
            fieldnamewriter.writeName(jsonwriter, 30);
            jsonwriter.value(formstate.value30);
        }
        if ((Object)formstate != formstate.value88)
        {
            fieldnamewriter.writeName(jsonwriter, 88);
            jsonwriter.value(formstate.value88);
        }
        if ((Object)formstate != formstate.value79)
        {
            fieldnamewriter.writeName(jsonwriter, 79);
            jsonwriter.value(formstate.value79);
        }
        // Closes the object opened above; the 25 name/value pairs in between are the whole
        // payload.
        jsonwriter.endObject();
    }

    /**
     * Reads one value: either a JSON null or an object of indexed properties, each of which may be
     * a string, number, boolean or null.
     */
    public final Object read(JsonReader jsonreader) throws IOException
    {
        boolean flag;
        int c;
        // Top-level null is consumed with skipValue so the reader moves past it, and no FormState
        // is created.
        if (jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        // Properties absent from the input leave their fields at whatever new FormState() sets.
        FormState formstate = new FormState();
        NameIndexer fieldindexreader = indexReader;
        jsonreader.beginObject();
        do
        {
            // The loop runs once per property and exits only when the object has no more members,
            // which endObject below requires.
            if (!jsonreader.hasNext()) {
                break;
            }
            // property names are resolved to numeric indices by the index reader
            c = fieldindexreader.readIndex(jsonreader);
            // Taken after readIndex so it inspects the value token; this needs readIndex to have
            // consumed the property name while leaving the value unread.
            flag = jsonreader.peek() != JsonToken.NULL;
            // Case numbers come from NameIndexer and differ from the indices write passes to
            // JsonNameWriter: value38 is written as 38 but matched here by case 26.
            switch (c)
            {
            default:
                // An unrecognised index discards the whole value, nested objects and arrays
                // included, so extra properties do not stop parsing.
                jsonreader.skipValue();
                break;

            // Example: if the name maps to 26, a value of "abc" stores "abc", 42 stores "42" and
            // true stores "true" in value38.
            case 26:
                if (flag)
                {
                    String s;
                    // nextString accepts STRING and NUMBER tokens and returns numbers in their
                    // textual form; objects or arrays make it throw IllegalStateException.
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s = jsonreader.nextString();
                    } else
                    {
                        boolean flag1 = jsonreader.nextBoolean();
                        // Boolean.toString yields "true" or "false", so booleans land as text in
                        // the string field.
                        s = Boolean.toString(flag1);
                    }
                    formstate.value38 = s;
                } else
                {
                    // An explicit null overrides any earlier value for this property, since a
                    // repeated key simply reassigns, and nextNull consumes the token so the reader
                    // can advance.
                    formstate.value38 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 33 fills value100, the field write emits under index 100.
            case 33:
                if (flag)
                {
                    String s1;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s1 = jsonreader.nextString();
                    } else
                    {
                        boolean flag2 = jsonreader.nextBoolean();
                        s1 = Boolean.toString(flag2);
                    }
                    formstate.value100 = s1;
                } else
                {
                    formstate.value100 = null;
                    jsonreader.nextNull();
                }
                break;

            case 23:
                if (flag)
                {
                    String s2;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s2 = jsonreader.nextString();
                    } else
                    {
                        boolean flag3 = jsonreader.nextBoolean();
                        s2 = Boolean.toString(flag3);
                    }
                    formstate.value45 = s2;
                } else
                {
                    formstate.value45 = null;
                    jsonreader.nextNull();
                }
                break;

            case 35:
                if (flag)
                {
                    String s3;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s3 = jsonreader.nextString();
                    } else
                    {
                        boolean flag4 = jsonreader.nextBoolean();
                        s3 = Boolean.toString(flag4);
                    }
                    formstate.value5 = s3;
                } else
                {
                    formstate.value5 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 76 fills value43, written under 43.
            case 76:
                if (flag)
                {
                    String s4;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s4 = jsonreader.nextString();
                    } else
                    {
                        boolean flag5 = jsonreader.nextBoolean();
                        s4 = Boolean.toString(flag5);
                    }
                    formstate.value43 = s4;
                } else
                {
                    formstate.value43 = null;
                    jsonreader.nextNull();
                }
                break;

            case 42:
                if (flag)
                {
                    String s5;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s5 = jsonreader.nextString();
                    } else
                    {
                        boolean flag6 = jsonreader.nextBoolean();
                        s5 = Boolean.toString(flag6);
                    }
                    formstate.value34 = s5;
                } else
                {
                    formstate.value34 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 10 fills value89, written under 89.
            case 10:
                if (flag)
                {
                    String s6;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s6 = jsonreader.nextString();
                    } else
                    {
                        boolean flag7 = jsonreader.nextBoolean();
                        s6 = Boolean.toString(flag7);
                    }
                    formstate.value89 = s6;
                } else
                {
                    formstate.value89 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 14 fills value80; index 14 in write belongs to value14, which read matches at
            // case 29.
            case 14:
                if (flag)
                {
                    String s7;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s7 = jsonreader.nextString();
                    } else
                    {
                        boolean flag8 = jsonreader.nextBoolean();
                        s7 = Boolean.toString(flag8);
                    }
                    formstate.value80 = s7;
                } else
                {
                    formstate.value80 = null;
                    jsonreader.nextNull();
                }
                break;

            case 52:
                if (flag)
                {
                    String s8;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s8 = jsonreader.nextString();
                    } else
                    {
                        boolean flag9 = jsonreader.nextBoolean();
                        s8 = Boolean.toString(flag9);
                    }
                    formstate.value37 = s8;
                } else
                {
                    formstate.value37 = null;
                    jsonreader.nextNull();
                }
                break;

            case 46:
                if (flag)
                {
                    String s9;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s9 = jsonreader.nextString();
                    } else
                    {
                        boolean flag10 = jsonreader.nextBoolean();
                        s9 = Boolean.toString(flag10);
                    }
                    formstate.value50 = s9;
                } else
                {
                    formstate.value50 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 98 fills value19, written under 19.
            case 98:
                if (flag)
                {
                    String s10;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s10 = jsonreader.nextString();
                    } else
                    {
                        boolean flag11 = jsonreader.nextBoolean();
                        s10 = Boolean.toString(flag11);
                    }
                    formstate.value19 = s10;
                } else
                {
                    formstate.value19 = null;
                    jsonreader.nextNull();
                }
                break;

            case 29:
                if (flag)
                {
                    String s11;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s11 = jsonreader.nextString();
                    } else
                    {
                        boolean flag12 = jsonreader.nextBoolean();
                        s11 = Boolean.toString(flag12);
                    }
                    formstate.value14 = s11;
                } else
                {
                    formstate.value14 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 37 fills value88, while write's index 37 belongs to value37, matched at case
            // 52; a number alone does not identify the same field in both directions.
            case 37:
                if (flag)
                {
                    String s24;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s24 = jsonreader.nextString();
                    } else
                    {
                        boolean flag25 = jsonreader.nextBoolean();
                        s24 = Boolean.toString(flag25);
                    }
                    formstate.value88 = s24;
                } else
                {
                    formstate.value88 = null;
                    jsonreader.nextNull();
                }
                break;

            case 54:
                if (flag)
                {
                    String s25;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s25 = jsonreader.nextString();
                    } else
                    {
                        boolean flag26 = jsonreader.nextBoolean();
                        s25 = Boolean.toString(flag26);
                    }
                    formstate.value30 = s25;
                } else
                {
                    formstate.value30 = null;
                    jsonreader.nextNull();
                }
                break;

            case 62:
                if (flag)
                {
                    String s26;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s26 = jsonreader.nextString();
                    } else
                    {
                        boolean flag27 = jsonreader.nextBoolean();
                        s26 = Boolean.toString(flag27);
                    }
                    formstate.value6 = s26;
                } else
                {
                    formstate.value6 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 63 fills value3, written under 3.
            case 63:
                if (flag)
                {
                    String s27;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s27 = jsonreader.nextString();
                    } else
                    {
                        boolean flag28 = jsonreader.nextBoolean();
                        s27 = Boolean.toString(flag28);
                    }
                    formstate.value3 = s27;
                } else
                {
                    formstate.value3 = null;
                    jsonreader.nextNull();
                }
                break;

            case 53:
                if (flag)
                {
                    String s28;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s28 = jsonreader.nextString();
                    } else
                    {
                        boolean flag29 = jsonreader.nextBoolean();
                        s28 = Boolean.toString(flag29);
                    }
                    formstate.value61 = s28;
                } else
                {
                    formstate.value61 = null;
                    jsonreader.nextNull();
                }
                break;

            case 45:
                if (flag)
                {
                    String s29;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s29 = jsonreader.nextString();
                    } else
                    {
                        boolean flag30 = jsonreader.nextBoolean();
                        s29 = Boolean.toString(flag30);
                    }
                    formstate.value31 = s29;
                } else
                {
                    formstate.value31 = null;
                    jsonreader.nextNull();
                }
                break;

            case 78:
                if (flag)
                {
                    String s30;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s30 = jsonreader.nextString();
                    } else
                    {
                        boolean flag31 = jsonreader.nextBoolean();
                        s30 = Boolean.toString(flag31);
                    }
                    formstate.value42 = s30;
                } else
                {
                    formstate.value42 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 99 fills value66; write's index 99 belongs to value99, which read matches at
            // case 22.
            case 99:
                if (flag)
                {
                    String s31;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s31 = jsonreader.nextString();
                    } else
                    {
                        boolean flag32 = jsonreader.nextBoolean();
                        s31 = Boolean.toString(flag32);
                    }
                    formstate.value66 = s31;
                } else
                {
                    formstate.value66 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 21 fills value64; write's index 21 belongs to value21, matched at case 91.
            case 21:
                if (flag)
                {
                    String s32;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s32 = jsonreader.nextString();
                    } else
                    {
                        boolean flag33 = jsonreader.nextBoolean();
                        s32 = Boolean.toString(flag33);
                    }
                    formstate.value64 = s32;
                } else
                {
                    formstate.value64 = null;
                    jsonreader.nextNull();
                }
                break;

            case 91:
                if (flag)
                {
                    String s33;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s33 = jsonreader.nextString();
                    } else
                    {
                        boolean flag34 = jsonreader.nextBoolean();
                        s33 = Boolean.toString(flag34);
                    }
                    formstate.value21 = s33;
                } else
                {
                    formstate.value21 = null;
                    jsonreader.nextNull();
                }
                break;

            case 31:
                if (flag)
                {
                    String s34;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s34 = jsonreader.nextString();
                    } else
                    {
                        boolean flag35 = jsonreader.nextBoolean();
                        s34 = Boolean.toString(flag35);
                    }
                    formstate.value101 = s34;
                } else
                {
                    formstate.value101 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 22 fills value99, written under 99.
            case 22:
                if (flag)
                {
                    String s35;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s35 = jsonreader.nextString();
                    } else
                    {
                        boolean flag36 = jsonreader.nextBoolean();
                        s35 = Boolean.toString(flag36);
                    }
                    formstate.value99 = s35;
                } else
                {
                    formstate.value99 = null;
                    jsonreader.nextNull();
                }
                break;

            // Case 24 fills value79, written under 79, the last property write emits.
            case 24:
                if (flag)
                {
                    String s36;
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s36 = jsonreader.nextString();
                    } else
                    {
                        boolean flag37 = jsonreader.nextBoolean();
                        s36 = Boolean.toString(flag37);
                    }
                    formstate.value79 = s36;
                } else
                {
                    formstate.value79 = null;
                    jsonreader.nextNull();
                }
                break;
            }
        } while (true);
        // Succeeds only because every branch above consumes exactly one value per property.
        jsonreader.endObject();
        // The result reflects every recognised property seen; for a repeated key the last
        // occurrence wins.
        return formstate;
    }

}
