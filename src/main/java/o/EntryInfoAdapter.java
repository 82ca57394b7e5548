/*
 * Converts EntryInfo to and from JSON as a Gson TypeAdapter with hand-written field dispatch. On
 * reading, NameIndexer turns property names into integers; on writing, JsonNameWriter writes names
 * from integers. Each switch case or write step ties one such number to one field. Every field is
 * a string, and reading also accepts booleans, stored as "true" or "false". Both directions map a
 * null EntryInfo to a JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import json.NameIndexer;

public final class EntryInfoAdapter extends TypeAdapter
    implements GeneratedAdapter
{
    private Gson gson;
    private NameIndexer nameReader;
    private JsonNameWriter nameWriter;

    public EntryInfoAdapter(Gson gson1, NameIndexer nameReader1, JsonNameWriter nameWriter1)
    {
        gson = gson1;
        nameReader = nameReader1;
        nameWriter = nameWriter1;
    }

	/**
	 * Reads one JSON value and returns a new EntryInfo or null. Keys missing from the object leave
	 * their fields null. A repeated key keeps the last value seen, because each case simply
	 * assigns.
	 */
	@Override
	public final Object read(JsonReader jsonreader) throws IOException {
	    Object obj;
	    boolean notNull;
	    // The null token must be consumed here; otherwise the caller's reader would still be
	    // positioned on it.
	    if (jsonreader.peek() == JsonToken.NULL)
	    {
	        jsonreader.skipValue();
	        obj = null;
	    } else
	    {
	        obj = new EntryInfo();
	        NameIndexer names = nameReader;
	        jsonreader.beginObject();
	        while (jsonreader.hasNext())
	        {
	            // Consumes the property name and yields its number; the value that follows is
	            // still unread.
	            int i = names.readName(jsonreader);
	            // Peeking first lets each branch make exactly one consuming call. Each value is
	            // then read once, and the reader stays aligned for the next name.
	            if (jsonreader.peek() != JsonToken.NULL)
	            {
	                notNull = true;
	            } else
	            {
	                notNull = false;
	            }
	            // The case labels are the integers returned by readName. Every case repeats the
	            // same string, boolean or null handling for one field, for example 58 for host and
	            // 7 for name.
	            switch (i)
	            {
	            // A number with no case has its whole value skipped, nested objects and arrays
	            // included, so unknown properties are ignored.
	            default:
	                jsonreader.skipValue();
	                break;

	            case 67: // 'C'
	                if (notNull)
	                {
	                    String value;
	                    // A boolean is turned into text. Any other token goes to nextString, which
	                    // in Gson also returns numbers as text but throws on an object or array.
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).type = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).type = null;
	                    // An explicit JSON null stores null and consumes the token, so the reader
	                    // can move on to the next name.
	                    jsonreader.nextNull();
	                }
	                break;

	            case 59: // ';'
	                if (notNull)
	                {
	                    String value;
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).alias = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).alias = null;
	                    jsonreader.nextNull();
	                }
	                break;

	            case 58: // ':'
	                if (notNull)
	                {
	                    String value;
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).host = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).host = null;
	                    jsonreader.nextNull();
	                }
	                break;

	            case 22: // '\026'
	                if (notNull)
	                {
	                    String value;
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).tag = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).tag = null;
	                    jsonreader.nextNull();
	                }
	                break;

	            case 93: // ']'
	                if (notNull)
	                {
	                    String value;
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).owner = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).owner = null;
	                    jsonreader.nextNull();
	                }
	                break;

	            case 40: // '('
	                if (notNull)
	                {
	                    String value;
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).source = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).source = null;
	                    jsonreader.nextNull();
	                }
	                break;

	            case 45: // '-'
	                if (notNull)
	                {
	                    String value;
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).scope = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).scope = null;
	                    jsonreader.nextNull();
	                }
	                break;

	            case 99: // 'c'
	                if (notNull)
	                {
	                    String value;
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).target = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).target = null;
	                    jsonreader.nextNull();
	                }
	                break;

	            case 7: // '\007'
	                if (notNull)
	                {
	                    String value;
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).name = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).name = null;
	                    jsonreader.nextNull();
	                }
	                break;

	            case 62: // '>'
	                if (notNull)
	                {
	                    String value;
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((EntryInfo) (obj)).key = value;
	                } else
	                {
	                    ((EntryInfo) (obj)).key = null;
	                    jsonreader.nextNull();
	                }
	                break;
	            }
	        }

	        // By this point hasNext is false; endObject consumes the closing brace so the caller
	        // sees the reader just past this object.
	        jsonreader.endObject();
	    }
	    return obj;

	}

    /**
     * Writes a null EntryInfo as a JSON null. Otherwise writes an object whose fields appear in
     * the fixed order below.
     */
    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException
    {
        if (obj == null)
        {
            jsonwriter.nullValue();
        } else
        {
            EntryInfo entry = (EntryInfo)obj;
            JsonNameWriter names = nameWriter;
            jsonwriter.beginObject();
            // An EntryInfo is never the same object as one of its strings, so this guard and each
            // one below always pass. All ten fields are written, and a null field still reaches
            // value(), which Gson writes as a JSON null.
            if ((Object) entry != entry.host)
            {
                // These numbers belong to JsonNameWriter and differ from read's case labels for
                // the same field: host is 58 in read but 13 here. The two sets are therefore
                // maintained separately.
                names.writeName(jsonwriter, 13);
                jsonwriter.value(entry.host);
            }
            if ((Object) entry != entry.alias)
            {
                names.writeName(jsonwriter, 32);
                jsonwriter.value(entry.alias);
            }
            if ((Object) entry != entry.name)
            {
                names.writeName(jsonwriter, 10);
                jsonwriter.value(entry.name);
            }
            if ((Object) entry != entry.source)
            {
                names.writeName(jsonwriter, 108);
                jsonwriter.value(entry.source);
            }
            if ((Object) entry != entry.owner)
            {
                names.writeName(jsonwriter, 54);
                jsonwriter.value(entry.owner);
            }
            if ((Object) entry != entry.tag)
            {
                names.writeName(jsonwriter, 99);
                jsonwriter.value(entry.tag);
            }
            if ((Object) entry != entry.target)
            {
                names.writeName(jsonwriter, 66);
                jsonwriter.value(entry.target);
            }
            if ((Object) entry != entry.type)
            {
                names.writeName(jsonwriter, 18);
                jsonwriter.value(entry.type);
            }
            if ((Object) entry != entry.scope)
            {
                names.writeName(jsonwriter, 31);
                jsonwriter.value(entry.scope);
            }
            if ((Object) entry != entry.key)
            {
                names.writeName(jsonwriter, 6);
                jsonwriter.value(entry.key);
            }
            jsonwriter.endObject();
        }
    }
}
