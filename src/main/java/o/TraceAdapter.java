/*
 * Maps Trace to and from JSON by handing its two nested parts to the Gson adapters for their
 * classes. Reading dispatches on NameIndexer numbers: 44 fills entry (an ExtendedEntry) and 95
 * fills view (a ViewEntry). Writing emits view under JsonNameWriter number 48, then entry under
 * 86, each through AdapterResolver. A null Trace maps to a JSON null both ways.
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

public final class TraceAdapter extends TypeAdapter
    implements GeneratedAdapter
{
    private Gson gson;
    private NameIndexer nameReader;
    private JsonNameWriter nameWriter;

    public TraceAdapter(Gson gson1, NameIndexer nameReader1, JsonNameWriter nameWriter1)
    {
        gson = gson1;
        nameReader = nameReader1;
        nameWriter = nameWriter1;
    }

    /**
     * Each part is written only when the guard finds it is not the same object as the Trace
     * itself. view is written before entry.
     */
    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException
    {
        if (obj == null)
        {
            jsonwriter.nullValue();
        } else
        {
            Trace trace = (Trace)obj;
            Gson gson1 = gson;
            JsonNameWriter names = nameWriter;
            jsonwriter.beginObject();
            if ((Object) trace != trace.view)
            {
                names.writeName(jsonwriter, 48);
                Trace.ViewEntry viewentry = trace.view;
                // The adapter is chosen from gson, the declared class and the value itself, then
                // writes that value.
                AdapterResolver.resolveAdapter(gson1, Trace.ViewEntry.class, viewentry).write(jsonwriter, viewentry);
            }
            if ((Object) trace != trace.entry)
            {
                names.writeName(jsonwriter, 86);
                Trace.ExtendedEntry extendedentry = trace.entry;
                AdapterResolver.resolveAdapter(gson1, Trace.ExtendedEntry.class, extendedentry).write(jsonwriter, extendedentry);
            }
            jsonwriter.endObject();
        }
    }

    /**
     * Returns null for a JSON null. Otherwise returns a new Trace, where a key absent from the
     * JSON leaves that part as the Trace constructor set it and an explicit null sets it to null.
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
            obj = new Trace();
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
                    // Unknown numbers skip the whole nested value so the loop stays on names.
                    jsonreader.skipValue();
                    break;

                case 44: // ','
                    if (notNull)
                    {
                        // The nested adapter consumes the entire nested object, leaving the reader
                        // on the next property.
                        typeadapter = gson1.getAdapter(Trace.ExtendedEntry.class);
                        ((Trace) (obj)).entry = (Trace.ExtendedEntry)typeadapter.read(jsonreader);
                    } else
                    {
                        ((Trace) (obj)).entry = null;
                        // An explicit JSON null is consumed here so the next readName starts at a
                        // name.
                        jsonreader.nextNull();
                    }
                    break;

                case 95: // '_'
                    if (notNull)
                    {
                        typeadapter = gson1.getAdapter(Trace.ViewEntry.class);
                        ((Trace) (obj)).view = (Trace.ViewEntry)typeadapter.read(jsonreader);
                    } else
                    {
                        ((Trace) (obj)).view = null;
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
