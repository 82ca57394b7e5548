/*
 * Gson type adapter that writes and reads AtomicDouble.Entry as a JSON object with one string
 * field, value. Field names are not literals here: they are looked up by integer index, through
 * JsonNameWriter on write and NameIndexer on read.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import json.NameIndexer;
import o.GeneratedAdapter;
import o.JsonNameWriter;

public final class AtomicDoubleAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIndexer nameReader;
    private JsonNameWriter nameWriter;

    public AtomicDoubleAdapter(Gson gson, NameIndexer nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null entry is written as JSON null, and read() turns a JSON null back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AtomicDouble.Entry entry = (AtomicDouble.Entry) obj;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The entry is never its own field, so the field is written, null or not
        if ((Object) entry != entry.value) {
            nameWriter.writeName(jsonWriter, 2);
            jsonWriter.value(entry.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AtomicDouble.Entry entry = new AtomicDouble.Entry();
        NameIndexer nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = nameReader.readIndex(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Only name index 51 maps to value. Any other name has its value skipped, so unknown
            // keys are tolerated.
            if (index != 51) {
                jsonReader.skipValue();
            } else if (z) {
                // A boolean is stored as its text, e.g. true becomes "true". Other non-null tokens
                // go through nextString, which also returns numbers as text, e.g. 42 becomes "42".
                entry.value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                entry.value = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return entry;
    }
}
