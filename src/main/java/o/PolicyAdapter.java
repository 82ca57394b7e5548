/*
 * Maps Policy to and from JSON by handing each nested part to the Gson adapter for its class.
 * Reading dispatches on NameIndexer numbers: 44 fills detail and 95 fills summary. Writing emits
 * the summary under name number 48, then the detail under 86, through JsonNameWriter and
 * AdapterResolver. A null Policy maps to a JSON null both ways.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import app.AdapterResolver;
import json.NameIndexer;

public final class PolicyAdapter extends TypeAdapter
    implements GeneratedAdapter
{
    private Gson gson;
    private NameIndexer nameReader;
    private JsonNameWriter nameWriter;

    public PolicyAdapter(Gson gson1, NameIndexer nameReader1, JsonNameWriter nameWriter1)
    {
        gson = gson1;
        nameReader = nameReader1;
        nameWriter = nameWriter1;
    }

    /**
     * Returns null for a JSON null. Because new Policy() already holds empty parts, a key absent
     * from the JSON keeps that default part. An explicit null replaces the part with null.
     */
    @Override
    public final Object read(JsonReader jsonreader) throws IOException
    {
        boolean notNull;
        Gson gson1;
        Object obj;
        NameIndexer names;
        TypeAdapter typeadapter;
        if (jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            obj = null;
        } else
        {
            obj = new Policy();
            gson1 = gson;
            names = nameReader;
            jsonreader.beginObject();
            while (jsonreader.hasNext())
            {
                // Consumes the property name and yields its number; the nested value is still
                // unread at this point.
                int i = names.readName(jsonreader);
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
                    // Unmatched numbers skip the entire nested value, keeping the reader on the
                    // next name.
                    jsonreader.skipValue();
                    break;

                case 44: // ','
                    if (notNull)
                    {
                        // The nested adapter consumes the whole nested object, leaving the reader
                        // positioned for the next property.
                        typeadapter = gson1.getAdapter(Policy.PolicyDetail.class);
                        ((Policy) (obj)).detail = (Policy.PolicyDetail)typeadapter.read(jsonreader);
                    } else
                    {
                        ((Policy) (obj)).detail = null;
                        // An explicit JSON null is consumed here so the loop stays aligned.
                        jsonreader.nextNull();
                    }
                    break;

                case 95: // '_'
                    if (notNull)
                    {
                        typeadapter = gson1.getAdapter(Policy.PolicySummary.class);
                        ((Policy) (obj)).summary = (Policy.PolicySummary)typeadapter.read(jsonreader);
                    } else
                    {
                        ((Policy) (obj)).summary = null;
                        jsonreader.nextNull();
                    }
                    break;
                }
            }

            jsonreader.endObject();
        }
        return obj;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException
    {
        if (obj == null)
        {
            jsonwriter.nullValue();
        } else
        {
            Policy policy = (Policy)obj;
            Gson gson1 = gson;
            JsonNameWriter names = nameWriter;
            jsonwriter.beginObject();
            // A Policy is never the same object as one of its parts, so both parts are always
            // written, including null ones.
            if ((Object) policy != policy.summary)
            {
                names.writeName(jsonwriter, 48);
                Policy.PolicySummary policysummary = policy.summary;
                // The adapter is chosen from gson, the declared class and the value itself, then
                // writes that value.
                AdapterResolver.resolveAdapter(gson1, Policy.PolicySummary.class, policysummary).write(jsonwriter, policysummary);
            }
            if ((Object) policy != policy.detail)
            {
                names.writeName(jsonwriter, 86);
                Policy.PolicyDetail policydetail = policy.detail;
                AdapterResolver.resolveAdapter(gson1, Policy.PolicyDetail.class, policydetail).write(jsonwriter, policydetail);
            }
            jsonwriter.endObject();
        }
    }
}
