/*
 * Reads and writes PolicyGroupA.PolicyGroupASummary as a JSON object of four strings. On reading,
 * NameIndexer numbers 79, 48, 89 and 65 fill footer, body, title and link. On writing, link,
 * footer, title and body go out in that order under JsonNameWriter numbers 104, 56, 67 and 77. The
 * same numbers are bound to different fields in PolicyDetailAdapter, so each adapter's mapping has
 * to be read on its own.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import json.NameIndexer;

public final class PolicyGroupASummaryAdapter extends TypeAdapter
    implements GeneratedAdapter
{
    private Gson gson;
    private NameIndexer nameReader;
    private JsonNameWriter nameWriter;

    public PolicyGroupASummaryAdapter(Gson gson1, NameIndexer nameReader1, JsonNameWriter nameWriter1)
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
	public final Object read(JsonReader jsonreader) throws IOException {
        Object obj;
        boolean notNull;
        if (jsonreader.peek() == JsonToken.NULL)
        {
            // Consuming the null token keeps the caller's reader moving past this value.
            jsonreader.skipValue();
            obj = null;
        } else
        {
            obj = new PolicyGroupA.PolicyGroupASummary();
            NameIndexer names = nameReader;
            jsonreader.beginObject();
            while (jsonreader.hasNext())
            {
                // Consumes the property name and yields its number; the value that follows is
                // still unread.
                int i = names.readName(jsonreader);
                // Peeking decides whether the case reads a value or consumes a null, so exactly
                // one token sequence is consumed per property.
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
                    // An unknown number has its whole value skipped, nested structures included,
                    // so extra properties are ignored.
                    jsonreader.skipValue();
                    break;

                case 79: // 'O'
                    if (notNull)
                    {
                        String value;
                        // A boolean is stored as "true" or "false". Other tokens go to nextString,
                        // which in Gson also returns numbers as text but throws on an object or
                        // array.
                        if (jsonreader.peek() != JsonToken.BOOLEAN)
                        {
                            value = jsonreader.nextString();
                        } else
                        {
                            value = Boolean.toString(jsonreader.nextBoolean());
                        }
                        ((PolicyGroupA.PolicyGroupASummary) (obj)).footer = value;
                    } else
                    {
                        ((PolicyGroupA.PolicyGroupASummary) (obj)).footer = null;
                        // An explicit null clears the field and consumes the token so the next
                        // name can be read.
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
                        ((PolicyGroupA.PolicyGroupASummary) (obj)).body = value;
                    } else
                    {
                        ((PolicyGroupA.PolicyGroupASummary) (obj)).body = null;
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
                        ((PolicyGroupA.PolicyGroupASummary) (obj)).title = value;
                    } else
                    {
                        ((PolicyGroupA.PolicyGroupASummary) (obj)).title = null;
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
                        ((PolicyGroupA.PolicyGroupASummary) (obj)).link = value;
                    } else
                    {
                        ((PolicyGroupA.PolicyGroupASummary) (obj)).link = null;
                        jsonreader.nextNull();
                    }
                    break;
                }
            }

            // Consumes the closing brace once hasNext reports no more properties.
            jsonreader.endObject();
        }
        return obj;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException
    {
        // A null summary becomes a JSON null instead of an object.
        if (obj == null)
        {
            jsonwriter.nullValue();
        } else
        {
            PolicyGroupA.PolicyGroupASummary policygroupasummary = (PolicyGroupA.PolicyGroupASummary)obj;
            JsonNameWriter names = nameWriter;
            jsonwriter.beginObject();
            // The summary is never the same object as one of its strings, so each guard here
            // passes. All four fields are written, and a null string becomes a JSON null through
            // value().
            if ((Object) policygroupasummary != policygroupasummary.link)
            {
                // Write numbers are their own set: link is 65 in read but 104 here.
                names.writeName(jsonwriter, 104);
                jsonwriter.value(policygroupasummary.link);
            }
            if ((Object) policygroupasummary != policygroupasummary.footer)
            {
                names.writeName(jsonwriter, 56);
                jsonwriter.value(policygroupasummary.footer);
            }
            if ((Object) policygroupasummary != policygroupasummary.title)
            {
                names.writeName(jsonwriter, 67);
                jsonwriter.value(policygroupasummary.title);
            }
            if ((Object) policygroupasummary != policygroupasummary.body)
            {
                names.writeName(jsonwriter, 77);
                jsonwriter.value(policygroupasummary.body);
            }
            jsonwriter.endObject();
        }
    }
}
