/*
 * Reads and writes Policy.PolicyDetail as a JSON object of four strings. On reading, NameIndexer
 * numbers 79, 48, 89 and 65 fill body, title, link and footer. On writing, footer, body, link and
 * title go out in that order under JsonNameWriter numbers 104, 56, 67 and 77. Booleans are
 * accepted as text, and a JSON null becomes a null field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import json.NameIndexer;

public final class PolicyDetailAdapter extends TypeAdapter
    implements GeneratedAdapter
{
    private Gson gson;
    private NameIndexer nameReader;
    private JsonNameWriter nameWriter;

    public PolicyDetailAdapter(Gson gson1, NameIndexer nameReader1, JsonNameWriter nameWriter1)
    {
        gson = gson1;
        nameReader = nameReader1;
        nameWriter = nameWriter1;
    }

    /**
     * A JSON null yields null. Otherwise returns a new detail object whose missing keys stay null
     * and whose repeated keys keep the last value.
     */
    @Override
	public final Object read(JsonReader jsonreader) throws IOException {
		Object obj;
	    boolean notNull;
	    if (jsonreader.peek() == JsonToken.NULL)
	    {
	        // Consuming the null token moves the caller's reader past it.
	        jsonreader.skipValue();
	        obj = null;
	    } else
	    {
	        obj = new Policy.PolicyDetail();
	        NameIndexer names = nameReader;
	        jsonreader.beginObject();
	        while (jsonreader.hasNext())
	        {
	            // Consumes the name and yields its number; the value itself is read by the
	            // matching case.
	            int i = names.readName(jsonreader);
	            // Peeking decides between nextNull and a value read, so each property value is
	            // consumed exactly once.
	            if (jsonreader.peek() != JsonToken.NULL)
	            {
	                notNull = true;
	            } else
	            {
	                notNull = false;
	            }
	            switch (i)
	            {
	            // Numbers without a case skip the whole value, objects and arrays included.
	            default:
	                jsonreader.skipValue();
	                break;

	            case 79: // 'O'
	                if (notNull)
	                {
	                    String value;
	                    // Gson's nextString also returns numbers as text; an object or array here
	                    // would throw.
	                    if (jsonreader.peek() != JsonToken.BOOLEAN)
	                    {
	                        value = jsonreader.nextString();
	                    } else
	                    {
	                        value = Boolean.toString(jsonreader.nextBoolean());
	                    }
	                    ((Policy.PolicyDetail) (obj)).body = value;
	                } else
	                {
	                    ((Policy.PolicyDetail) (obj)).body = null;
	                    // An explicit null clears the field and consumes the token.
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
	                    ((Policy.PolicyDetail) (obj)).title = value;
	                } else
	                {
	                    ((Policy.PolicyDetail) (obj)).title = null;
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
	                    ((Policy.PolicyDetail) (obj)).link = value;
	                } else
	                {
	                    ((Policy.PolicyDetail) (obj)).link = null;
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
	                    ((Policy.PolicyDetail) (obj)).footer = value;
	                } else
	                {
	                    ((Policy.PolicyDetail) (obj)).footer = null;
	                    jsonreader.nextNull();
	                }
	                break;
	            }
	        }

	        // Consumes the closing brace so the caller continues after this object.
	        jsonreader.endObject();
	    }
	    return obj;
	}

    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException
    {
        // A null detail is written as a JSON null rather than as an empty object.
        if (obj == null)
        {
            jsonwriter.nullValue();
        } else
        {
            Policy.PolicyDetail policydetail = (Policy.PolicyDetail)obj;
            JsonNameWriter names = nameWriter;
            jsonwriter.beginObject();
            // The object is never the same as one of its strings, so this guard and the three
            // below always pass. All four fields are written, and value() writes a null string as
            // a JSON null.
            if ((Object) policydetail != policydetail.footer)
            {
                // Write numbers are a separate set from read's: title is 48 in read but 77 here.
                names.writeName(jsonwriter, 104);
                jsonwriter.value(policydetail.footer);
            }
            if ((Object) policydetail != policydetail.body)
            {
                names.writeName(jsonwriter, 56);
                jsonwriter.value(policydetail.body);
            }
            if ((Object) policydetail != policydetail.link)
            {
                names.writeName(jsonwriter, 67);
                jsonwriter.value(policydetail.link);
            }
            if ((Object) policydetail != policydetail.title)
            {
                names.writeName(jsonwriter, 77);
                jsonwriter.value(policydetail.title);
            }
            jsonwriter.endObject();
        }
    }
}
