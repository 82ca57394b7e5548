/*
 * Reads and writes PolicyGroupB.PolicyGroupBSummary as a JSON object of four strings. On reading,
 * NameIndexer numbers 79, 48, 89 and 65 fill title, body, link and footer. On writing, footer,
 * title, link and body go out in that order under JsonNameWriter numbers 104, 56, 67 and 77.
 * Booleans are stored as text, and a JSON null becomes a null field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import json.NameIndexer;

public final class PolicyGroupBSummaryAdapter extends TypeAdapter
    implements GeneratedAdapter
{
    private Gson gson;
    private NameIndexer nameReader;
    private JsonNameWriter nameWriter;

    public PolicyGroupBSummaryAdapter(Gson gson1, NameIndexer nameReader1, JsonNameWriter nameWriter1)
    {
        gson = gson1;
        nameReader = nameReader1;
        nameWriter = nameWriter1;
    }

    /**
     * Returns null for a JSON null. Otherwise returns a new summary whose missing keys stay null
     * and whose repeated keys keep the last value assigned.
     */
    @Override
    public final Object read(JsonReader jsonreader) throws IOException
    {
        boolean notNull;
        Object obj;
        if (jsonreader.peek() == JsonToken.NULL)
        {
            // Consuming the null token moves the caller's reader past this value.
            jsonreader.skipValue();
            obj = null;
        } else
        {
            obj = new PolicyGroupB.PolicyGroupBSummary();
            NameIndexer names = nameReader;
            jsonreader.beginObject();
            while (jsonreader.hasNext())
            {
                // Consumes the property name and yields its number; the value is still unread.
                int i = names.readName(jsonreader);
                // Peeking decides between consuming a null and reading a value, so every property
                // value is consumed exactly once.
                if (jsonreader.peek() != JsonToken.NULL)
                {
                    notNull = true;
                } else
                {
                    notNull = false;
                }
                switch (i)
                {
                default:
                    // Numbers without a case skip the whole value, objects and arrays included, so
                    // extra properties are ignored.
                    jsonreader.skipValue();
                    break;

                case 79: // 'O'
                    if (notNull)
                    {
                        String value;
                        // A boolean becomes "true" or "false". Other tokens go to nextString,
                        // which in Gson also returns numbers as text and throws on an object or
                        // array.
                        if (jsonreader.peek() != JsonToken.BOOLEAN)
                        {
                            value = jsonreader.nextString();
                        } else
                        {
                            value = Boolean.toString(jsonreader.nextBoolean());
                        }
                        ((PolicyGroupB.PolicyGroupBSummary) (obj)).title = value;
                    } else
                    {
                        ((PolicyGroupB.PolicyGroupBSummary) (obj)).title = null;
                        // An explicit null clears the field and consumes the token so the loop
                        // stays aligned.
                        jsonreader.nextNull();
                    }
                    break;

                case 48: // '0'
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
                        ((PolicyGroupB.PolicyGroupBSummary) (obj)).body = value;
                    } else
                    {
                        ((PolicyGroupB.PolicyGroupBSummary) (obj)).body = null;
                        jsonreader.nextNull();
                    }
                    break;

                case 89: // 'Y'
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
                        ((PolicyGroupB.PolicyGroupBSummary) (obj)).link = value;
                    } else
                    {
                        ((PolicyGroupB.PolicyGroupBSummary) (obj)).link = null;
                        jsonreader.nextNull();
                    }
                    break;

                case 65: // 'A'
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
                        ((PolicyGroupB.PolicyGroupBSummary) (obj)).footer = value;
                    } else
                    {
                        ((PolicyGroupB.PolicyGroupBSummary) (obj)).footer = null;
                        jsonreader.nextNull();
                    }
                    break;
                }
            }

            // Consumes the closing brace after the last property.
            jsonreader.endObject();
        }
        return obj;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException
    {
        // A null summary is written as a JSON null.
        if (obj == null)
        {
            jsonwriter.nullValue();
        } else
        {
            PolicyGroupB.PolicyGroupBSummary summary = (PolicyGroupB.PolicyGroupBSummary)obj;
            JsonNameWriter names = nameWriter;
            jsonwriter.beginObject();
            // The summary is never the same object as one of its strings, so every guard passes.
            // All four fields are written, and value() writes a null string as a JSON null.
            if ((Object) summary != summary.footer)
            {
                // Write numbers are a separate set: title is 79 in read but 56 here.
                names.writeName(jsonwriter, 104);
                jsonwriter.value(summary.footer);
            }
            if ((Object) summary != summary.title)
            {
                names.writeName(jsonwriter, 56);
                jsonwriter.value(summary.title);
            }
            if ((Object) summary != summary.link)
            {
                names.writeName(jsonwriter, 67);
                jsonwriter.value(summary.link);
            }
            if ((Object) summary != summary.body)
            {
                names.writeName(jsonwriter, 77);
                jsonwriter.value(summary.body);
            }
            jsonwriter.endObject();
        }
    }
}
