/*
 * Converts a Task, whose only state is its details and view objects, to and from a JSON object,
 * and hands each nested object to another Gson TypeAdapter. Property names are integer ids. Write
 * sends ids to JsonNameWriter.writeKey, and read switches on the results of NameIndexer.readKey.
 * For write, the nested adapters come from AdapterResolver.resolveAdapter, given the field's
 * declared class and its current value; read asks gson.getAdapter by class alone.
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

public final class TaskTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIndexer readerKeys;
    private JsonNameWriter writerKeys;

    public TaskTypeAdapter(Gson gson, NameIndexer keyReader, JsonNameWriter keyWriter) {
        this.gson = gson;
        this.readerKeys = keyReader;
        this.writerKeys = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null task becomes JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Task task = (Task) value;
        Gson gson = this.gson;
        JsonNameWriter keyWriter = this.writerKeys;
        jsonWriter.beginObject();
        // An object is never identical to one of its own fields, so every field is written
        if ((Object) task != task.details) {
            // details is written under id 48 and view under id 86; read expects 95 for details and
            // 44 for view.
            keyWriter.writeKey(jsonWriter, 48);
            Class<Task.TaskDetails> cls = Task.TaskDetails.class;
            Task.TaskDetails taskDetails = task.details;
            // Write finds the nested adapter through AdapterResolver, while read uses
            // gson.getAdapter directly, so changing one path does not change the other.
            AdapterResolver.resolveAdapter(gson, cls, taskDetails).write(jsonWriter, taskDetails);
        }
        if ((Object) task != task.view) {
            keyWriter.writeKey(jsonWriter, 86);
            Class<Task.ViewDetails> cls2 = Task.ViewDetails.class;
            Task.ViewDetails viewDetails = task.view;
            AdapterResolver.resolveAdapter(gson, cls2, viewDetails).write(jsonWriter, viewDetails);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // new Task() already fills details and view with empty objects, so a property missing from
        // the JSON keeps that empty object rather than null. Only an explicit JSON null sets
        // either field to null.
        Task task = new Task();
        Gson gson = this.gson;
        NameIndexer keyReader = this.readerKeys;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int key = keyReader.readKey(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            TypeAdapter typeAdapter = null;
            switch (key) {
                case 44:
                    if (hasValue) {
                        // The nested adapter consumes the whole object value, which leaves the
                        // reader at the next property of the task.
                        typeAdapter = gson.getAdapter(Task.ViewDetails.class);
                        task.view = (Task.ViewDetails) typeAdapter.read(jsonReader);
                        break;
                    }
                    task.view = null;
                    jsonReader.nextNull();
                    break;
                case 95:
                    if (hasValue) {
                        typeAdapter = gson.getAdapter(Task.TaskDetails.class);
                        task.details = (Task.TaskDetails) typeAdapter.read(jsonReader);
                        break;
                    }
                    task.details = null;
                    jsonReader.nextNull();
                    break;
                // Unknown ids skip their whole value, and a repeated key replaces the earlier
                // nested object.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return task;
    }
}
