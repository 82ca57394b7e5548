/*
 * Gson type adapter that writes and reads CompletionRecord as a flat JSON object of nine string
 * fields. write emits each field in a fixed order, getting each name by integer index from
 * JsonNameWriter. read turns each incoming name into an index with NameIndexer and switches on it
 * to fill the matching field. Both directions handle nulls and boolean tokens the same way, and
 * read skips any name it does not recognise.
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

public final class HandleAllCompletedAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIndexer nameReader;
    private JsonNameWriter nameWriter;

    public HandleAllCompletedAdapter(Gson gson, NameIndexer nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null record becomes JSON null, with no object braces around it.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CompletionRecord record = (CompletionRecord) obj;
        JsonNameWriter nameWriter = this.nameWriter;
        // Output order is fixed: title, subtitle, description, label, value, status, type, code,
        // message. Each is passed to value(String), so every field goes through the writer's own
        // null handling.
        jsonWriter.beginObject();
        // The record is never one of its own fields, so every field is written, null or not
        if ((Object) record != record.title) {
            nameWriter.writeName(jsonWriter, 45);
            jsonWriter.value(record.title);
        }
        if ((Object) record != record.subtitle) {
            nameWriter.writeName(jsonWriter, 13);
            jsonWriter.value(record.subtitle);
        }
        if ((Object) record != record.description) {
            nameWriter.writeName(jsonWriter, 93);
            jsonWriter.value(record.description);
        }
        if ((Object) record != record.label) {
            nameWriter.writeName(jsonWriter, 4);
            jsonWriter.value(record.label);
        }
        if ((Object) record != record.value) {
            nameWriter.writeName(jsonWriter, 81);
            jsonWriter.value(record.value);
        }
        if ((Object) record != record.status) {
            nameWriter.writeName(jsonWriter, 39);
            jsonWriter.value(record.status);
        }
        if ((Object) record != record.type) {
            nameWriter.writeName(jsonWriter, 101);
            jsonWriter.value(record.type);
        }
        if ((Object) record != record.code) {
            nameWriter.writeName(jsonWriter, 106);
            jsonWriter.value(record.code);
        }
        if ((Object) record != record.message) {
            nameWriter.writeName(jsonWriter, 6);
            jsonWriter.value(record.message);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null is consumed by skipValue and returns null, not an empty record.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the input keep the values CompletionRecord's constructor gives them.
        CompletionRecord record = new CompletionRecord();
        NameIndexer nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = nameReader.readIndex(jsonReader);
            // z is read before any branch consumes the token, so each case can tell an explicit
            // JSON null from a real value.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Each case index maps to one field, and the cases differ only in the field they set.
            // A name repeated in the input overwrites the earlier value, because each assignment
            // replaces the field.
            switch (index) {
                case 5:
                    if (z) {
                        // A boolean token is stored as text, e.g. false becomes "false". Strings
                        // and numbers go through nextString, so 42 becomes "42". An object or
                        // array here makes nextString throw.
                        record.code = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        // An explicit JSON null clears the field, and nextNull consumes the token
                        // so the loop can move on to the next name.
                        record.code = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 17:
                    if (z) {
                        record.value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.value = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 23:
                    if (z) {
                        record.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.title = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 31:
                    if (z) {
                        record.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.type = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 58:
                    if (z) {
                        record.subtitle = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.subtitle = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 62:
                    if (z) {
                        record.message = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.message = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 69:
                    if (z) {
                        record.label = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.label = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 74:
                    if (z) {
                        record.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.description = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 106:
                    if (z) {
                        record.status = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.status = null;
                        jsonReader.nextNull();
                    }
                    break;
                // An unrecognised name is skipped together with its whole value, nested objects
                // included.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return record;
    }
}
