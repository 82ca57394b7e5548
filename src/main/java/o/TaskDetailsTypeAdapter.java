/*
 * Serializes Task.TaskDetails as a flat JSON object of its seven public string fields, and
 * rebuilds one from such an object, using Gson's streaming JsonReader and JsonWriter. Property
 * names are reduced to integer ids. Write passes one id per field to JsonNameWriter.writeKey, and
 * read switches on the id NameIndexer.readKey returns for each property. The private owner field
 * is neither written nor read. TaskTypeAdapter asks Gson for a TaskDetails adapter when it handles
 * a Task's details field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import json.NameIndexer;

public final class TaskDetailsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIndexer readerKeys;
    private JsonNameWriter writerKeys;

    public TaskDetailsTypeAdapter(Gson gson, NameIndexer keyReader, JsonNameWriter keyWriter) {
        this.gson = gson;
        this.readerKeys = keyReader;
        this.writerKeys = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Null details produce JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Task.TaskDetails taskDetails = (Task.TaskDetails) value;
        JsonNameWriter keyWriter = this.writerKeys;
        // Fields always go out in the order label, id, name, state, type, extra, note, with ids
        // 51, 75, 107, 15, 94, 35 and 17; read accepts them in any order.
        jsonWriter.beginObject();
        // An object is never identical to one of its own fields, so every field is written
        if ((Object) taskDetails != taskDetails.label) {
            keyWriter.writeKey(jsonWriter, 51);
            // A null label is passed to value(String) and written as a JSON null value; the other
            // fields behave the same way.
            jsonWriter.value(taskDetails.label);
        }
        if ((Object) taskDetails != taskDetails.id) {
            keyWriter.writeKey(jsonWriter, 75);
            jsonWriter.value(taskDetails.id);
        }
        if ((Object) taskDetails != taskDetails.name) {
            keyWriter.writeKey(jsonWriter, 107);
            jsonWriter.value(taskDetails.name);
        }
        if ((Object) taskDetails != taskDetails.state) {
            keyWriter.writeKey(jsonWriter, 15);
            jsonWriter.value(taskDetails.state);
        }
        if ((Object) taskDetails != taskDetails.type) {
            keyWriter.writeKey(jsonWriter, 94);
            jsonWriter.value(taskDetails.type);
        }
        if ((Object) taskDetails != taskDetails.extra) {
            keyWriter.writeKey(jsonWriter, 35);
            jsonWriter.value(taskDetails.extra);
        }
        if ((Object) taskDetails != taskDetails.note) {
            keyWriter.writeKey(jsonWriter, 17);
            jsonWriter.value(taskDetails.note);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String nextString;
        // A top-level JSON null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The no-argument constructor leaves every field null, so a property missing from the JSON
        // keeps its field null.
        Task.TaskDetails taskDetails = new Task.TaskDetails();
        NameIndexer keyReader = this.readerKeys;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readKey must leave the reader at the property's value, because the next step peeks
            // that value.
            int key = keyReader.readKey(jsonReader);
            // Recording an explicit null here lets each case assign null and consume the token
            // with nextNull instead of reading a string.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read ids differ from write ids: name is 3 (written 107), note 15 (17), id 25 (75),
            // label 39 (51), type 80 (94), state 85 (15) and extra 87 (35). So 15 means note here
            // but state on write.
            switch (key) {
                case 3:
                    if (hasValue) {
                        // A boolean is stored as text, so false becomes "false". Any other token
                        // goes through nextString, which turns the number 7 into "7" and throws
                        // IllegalStateException on an object or array.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        taskDetails.name = nextString;
                        break;
                    }
                    taskDetails.name = null;
                    jsonReader.nextNull();
                    break;
                case 15:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        taskDetails.note = nextString;
                        break;
                    }
                    taskDetails.note = null;
                    jsonReader.nextNull();
                    break;
                case 25:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        taskDetails.id = nextString;
                        break;
                    }
                    taskDetails.id = null;
                    jsonReader.nextNull();
                    break;
                case 39:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        taskDetails.label = nextString;
                        break;
                    }
                    taskDetails.label = null;
                    jsonReader.nextNull();
                    break;
                case 80:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        taskDetails.type = nextString;
                        break;
                    }
                    taskDetails.type = null;
                    jsonReader.nextNull();
                    break;
                case 85:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        taskDetails.state = nextString;
                        break;
                    }
                    taskDetails.state = null;
                    jsonReader.nextNull();
                    break;
                case 87:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        taskDetails.extra = nextString;
                        break;
                    }
                    taskDetails.extra = null;
                    jsonReader.nextNull();
                    break;
                // Unknown ids skip the entire value, including nested objects or arrays. When a
                // key repeats, its last occurrence wins.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The hasNext loop stops only at the closing brace, so endObject finds the reader where it
        // expects it.
        jsonReader.endObject();
        return taskDetails;
    }
}
