/*
 * Converts a PartPair to and from a JSON object through Gson, handling its two part fields by
 * numeric ids rather than literal names. Writing passes an id to the name-writing helper for each
 * part, then hands the value to an adapter resolved for that part's type. Reading turns each
 * incoming name into an id with the indexer and switches on it. The three collaborators are set
 * once at construction and used by both directions.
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

public final class AsyncFunction extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIndexer fieldIndexer;
    private JsonNameWriter writeHelper;

    public AsyncFunction(Gson gsonParam, NameIndexer fieldIndexerParam, JsonNameWriter writeHelperParam) {
        this.gson = gsonParam;
        this.fieldIndexer = fieldIndexerParam;
        this.writeHelper = writeHelperParam;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null pair becomes a JSON null rather than an empty object.
        if (object == null) {
            writer.nullValue();
            return;
        }

        var instance = (PartPair) object;

        var gson = this.gson;
        var writeHelper = this.writeHelper;
        
        writer.beginObject();
        
        // A part is skipped only when it refers to the pair itself, so a null part still passes
        // and its name is emitted.
        if ((Object) instance!=instance.first)
        {
            writeHelper.writeFieldName(writer, 48);
            // The adapter is resolved from both the declared part type and the runtime value.
            TypeAdapter gsonAdaptor = AdapterResolver.resolveAdapter(gson, PartPair.FirstPart.class, instance.first);
            gsonAdaptor.write(writer, instance.first);
        }
        
        if ((Object) instance!=instance.second)
        {
            writeHelper.writeFieldName(writer, 86);
            TypeAdapter gsonAdaptor = AdapterResolver.resolveAdapter(gson, PartPair.SecondPart.class, instance.second);
            gsonAdaptor.write(writer, instance.second);
        }

        writer.endObject();
    }
    
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token so the reader is left past this value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Parts missing from the JSON keep whatever a new PartPair starts with.
        var instance = new PartPair();

        var gson = this.gson;
        var fieldIndexer = this.fieldIndexer;

        reader.beginObject();
        
        while (reader.hasNext()) {
            var tag = fieldIndexer.readFieldId(reader);
            // The null check comes before the switch so an explicit null assigns null and is
            // consumed with nextNull instead of reaching an adapter.
            var isPresent = reader.peek() != JsonToken.NULL;

            switch(tag)
            {
                case 95:
                    if (isPresent) {
                        var gsonAdaptor = gson.getAdapter(PartPair.FirstPart.class);
                        instance.first = (PartPair.FirstPart) gsonAdaptor.read(reader);
                    } else {
                        instance.first = null;
                        reader.nextNull();
                    }
                    break;

                case 44:
                    if (isPresent) {
                        var gsonAdaptor = gson.getAdapter(PartPair.SecondPart.class);
                        instance.second = (PartPair.SecondPart) gsonAdaptor.read(reader);
                    } else {
                        instance.second = null;
                        reader.nextNull();
                    }
                    break;

                // Unknown ids are skipped so extra keys do not stop parsing.
                default:
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        return instance;
    }
}
