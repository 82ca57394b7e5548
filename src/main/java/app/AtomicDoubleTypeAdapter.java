/*
 * Gson adapter that writes an AtomicDouble as a JSON object with up to two nested members and
 * reads it back. Writing emits each member name through the JsonNameWriter by numeric index and
 * delegates the value to an adapter from AdapterResolver. Reading maps each incoming name to an
 * index through the NameIndexer, fills the matching field and skips unknown names. A null object
 * maps to JSON null in both directions.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.AtomicDouble;
import json.NameIndexer;
import o.GeneratedAdapter;
import o.JsonNameWriter;

public final class AtomicDoubleTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private JsonNameWriter nameWriter;
    private Gson gson;
    private NameIndexer selector;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AtomicDouble atomicDouble = (AtomicDouble) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // A member is written only when the field is not the same reference as the object itself,
        // with its name index passed to the name writer before the value.
        if (!((Object) atomicDouble == atomicDouble.access$400)) {
            nameWriter.writeFieldName(jsonWriter, 48);
            TypeAdapter adapter = AdapterResolver.resolveAdapter(gson, AtomicDouble.GLSurfaceView.class, atomicDouble.access$400);
            AtomicDouble.GLSurfaceView view = atomicDouble.access$400;
            adapter.write(jsonWriter, view);
        }
        if (!((Object) atomicDouble == atomicDouble.access$500)) {
            nameWriter.writeFieldName(jsonWriter, 86);
            TypeAdapter adapter2 = AdapterResolver.resolveAdapter(gson, AtomicDouble._300.class, atomicDouble.access$500);
            AtomicDouble._300 value = atomicDouble.access$500;
            adapter2.write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }

    public AtomicDoubleTypeAdapter(Gson gson, NameIndexer selector, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object is consumed and yields null rather than an empty
        // AtomicDouble.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AtomicDouble atomicDouble = new AtomicDouble();
        Gson gson = this.gson;
        NameIndexer selector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // numeric field index as mapped by the name reader
            int index = selector.readFieldIndex(jsonReader);
            // Nullness is checked before dispatch, so a JSON null for a known field sets that
            // field to null and is consumed with nextNull instead of going through the field
            // adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (index != 44) {
                if (index != 95) {
                    // Any index other than 44 and 95 has its value skipped, so extra names in the
                    // input do not stop the read.
                    jsonReader.skipValue();
                } else if (notNull) {
                    atomicDouble.access$400 = (AtomicDouble.GLSurfaceView) gson.getAdapter(AtomicDouble.GLSurfaceView.class).read(jsonReader);
                } else {
                    atomicDouble.access$400 = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                atomicDouble.access$500 = (AtomicDouble._300) gson.getAdapter(AtomicDouble._300.class).read(jsonReader);
            } else {
                atomicDouble.access$500 = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return atomicDouble;
    }
}
