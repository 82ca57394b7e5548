/*
 * Maps PolicyGroupB to and from JSON by handing each nested part to the Gson adapter for its
 * class. Reading dispatches on NameIndexer numbers: 44 fills summary and 95 fills detail. Writing
 * emits the detail under JsonNameWriter number 48, then the summary under 86. This is the reverse
 * of PolicyAdapter, where 48 carries the summary, so the pairings cannot be copied between the two
 * adapters. A null group maps to a JSON null both ways.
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

public final class PolicyGroupBAdapter extends TypeAdapter
    implements GeneratedAdapter
{
    private Gson gson;
    private NameIndexer nameReader;
    private JsonNameWriter nameWriter;

    public PolicyGroupBAdapter(Gson gson1, NameIndexer nameReader1, JsonNameWriter nameWriter1)
    {
        gson = gson1;
        nameReader = nameReader1;
        nameWriter = nameWriter1;
    }

    /**
     * A PolicyGroupB is never the same object as one of its parts, so both guards pass. The detail
     * is always written first, then the summary, including null parts.
     */
    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException
    {
        if (obj == null)
        {
            jsonwriter.nullValue();
        } else
        {
            PolicyGroupB group = (PolicyGroupB)obj;
            Gson gson1 = gson;
            JsonNameWriter names = nameWriter;
            jsonwriter.beginObject();
            if ((Object) group != group.detail)
            {
                names.writeName(jsonwriter, 48);
                PolicyGroupB.PolicyGroupBDetail policygroupbdetail = group.detail;
                // The adapter is chosen from gson, the declared class and the value itself, then
                // writes that value.
                AdapterResolver.resolveAdapter(gson1, PolicyGroupB.PolicyGroupBDetail.class, policygroupbdetail).write(jsonwriter, policygroupbdetail);
            }
            if ((Object) group != group.summary)
            {
                names.writeName(jsonwriter, 86);
                PolicyGroupB.PolicyGroupBSummary policygroupbsummary = group.summary;
                AdapterResolver.resolveAdapter(gson1, PolicyGroupB.PolicyGroupBSummary.class, policygroupbsummary).write(jsonwriter, policygroupbsummary);
            }
            jsonwriter.endObject();
        }
    }

    /**
     * Returns null for a JSON null. A fresh PolicyGroupB already holds empty parts, so an absent
     * key keeps the default part while an explicit null replaces it with null.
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
            obj = new PolicyGroupB();
            gson1 = gson;
            names = nameReader;
            jsonreader.beginObject();
            while (jsonreader.hasNext())
            {
                // Consumes the property name and yields its number; the nested value is left for
                // the matching case.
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
                    // Unknown numbers skip the whole nested value, keeping the loop aligned on
                    // names.
                    jsonreader.skipValue();
                    break;

                case 44: // ','
                    if (notNull)
                    {
                        // The nested adapter consumes the entire nested object, leaving the reader
                        // on the next property.
                        typeadapter = gson1.getAdapter(PolicyGroupB.PolicyGroupBSummary.class);
                        ((PolicyGroupB) (obj)).summary = (PolicyGroupB.PolicyGroupBSummary)typeadapter.read(jsonreader);
                    } else
                    {
                        ((PolicyGroupB) (obj)).summary = null;
                        // An explicit JSON null is consumed so the next readName starts at a name.
                        jsonreader.nextNull();
                    }
                    break;

                case 95: // '_'
                    if (notNull)
                    {
                        typeadapter = gson1.getAdapter(PolicyGroupB.PolicyGroupBDetail.class);
                        ((PolicyGroupB) (obj)).detail = (PolicyGroupB.PolicyGroupBDetail)typeadapter.read(jsonreader);
                    } else
                    {
                        ((PolicyGroupB) (obj)).detail = null;
                        jsonreader.nextNull();
                    }
                    break;
                }
            }

            // Consumes the closing brace once no properties remain.
            jsonreader.endObject();
        }
        return obj;
    }
}
