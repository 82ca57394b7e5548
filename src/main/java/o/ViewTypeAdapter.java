/*
 * Streams Task.ViewDetails between Java objects and Gson's JsonReader and JsonWriter, with one
 * explicit branch per field. Write emits the fields in a fixed order. Read accepts the properties
 * in any order, and each direction keeps its own table from id to field. Absent properties stay
 * null, unknown ones are skipped, and a JSON null at either level maps to a Java null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import json.NameIndexer;

/**
 * Gson adapter for Task.ViewDetails. It writes and reads the five string fields under numeric key
 * ids handled by JsonNameWriter and NameIndexer. The private owner field is never written or
 * read.
 */
public final class ViewTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIndexer readerKeys;
    private JsonNameWriter writerKeys;

    public ViewTypeAdapter(Gson gson, NameIndexer keyReader, JsonNameWriter keyWriter) {
        this.gson = gson;
        this.readerKeys = keyReader;
        this.writerKeys = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null view writes JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Task.ViewDetails viewDetails = (Task.ViewDetails) value;
        JsonNameWriter keyWriter = this.writerKeys;
        // Write order and ids: color 104, badge 56, subtitle 67, title 77, icon 24.
        jsonWriter.beginObject();
        // An object is never identical to one of its own fields, so every field is written
        if ((Object) viewDetails != viewDetails.color) {
            keyWriter.writeKey(jsonWriter, 104);
            // A null color is handed to value(String), which Gson writes as a JSON null value; the
            // other four fields behave the same way.
            jsonWriter.value(viewDetails.color);
        }
        if ((Object) viewDetails != viewDetails.badge) {
            keyWriter.writeKey(jsonWriter, 56);
            jsonWriter.value(viewDetails.badge);
        }
        if ((Object) viewDetails != viewDetails.subtitle) {
            keyWriter.writeKey(jsonWriter, 67);
            jsonWriter.value(viewDetails.subtitle);
        }
        if ((Object) viewDetails != viewDetails.title) {
            keyWriter.writeKey(jsonWriter, 77);
            jsonWriter.value(viewDetails.title);
        }
        if ((Object) viewDetails != viewDetails.icon) {
            keyWriter.writeKey(jsonWriter, 24);
            jsonWriter.value(viewDetails.icon);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String nextString;
        // A top-level JSON null is consumed with skipValue and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Both ViewDetails constructors are empty, so this object matches the one Task's field
        // initializer creates: every string starts null.
        Task.ViewDetails viewDetails = new Task.ViewDetails();
        NameIndexer keyReader = this.readerKeys;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readKey has to consume the property name, because the next step peeks at the value
            // token.
            int key = keyReader.readKey(jsonReader);
            // This flag lets each case store null and consume the token with nextNull when the
            // JSON gives an explicit null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read ids are title 48, color 65, icon 75, badge 79 and subtitle 89, and none equals
            // the id its field uses on write; for example, title is written as 77 but read as 48.
            switch (key) {
                case 48:
                    if (hasValue) {
                        // A boolean is kept as text, so true becomes "true". nextString returns a
                        // number's text, so 3 becomes "3", and it throws IllegalStateException on
                        // an object or array.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        viewDetails.title = nextString;
                        break;
                    }
                    viewDetails.title = null;
                    jsonReader.nextNull();
                    break;
                case 65:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        viewDetails.color = nextString;
                        break;
                    }
                    viewDetails.color = null;
                    jsonReader.nextNull();
                    break;
                case 75:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        viewDetails.icon = nextString;
                        break;
                    }
                    viewDetails.icon = null;
                    jsonReader.nextNull();
                    break;
                case 79:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        viewDetails.badge = nextString;
                        break;
                    }
                    viewDetails.badge = null;
                    jsonReader.nextNull();
                    break;
                case 89:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        viewDetails.subtitle = nextString;
                        break;
                    }
                    viewDetails.subtitle = null;
                    jsonReader.nextNull();
                    break;
                // An unrecognised id skips the whole value, so extra properties do no harm. If a
                // key repeats, the later value overwrites the earlier one.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The loop ends only when no properties remain, so the reader is at the closing brace that
        // endObject consumes.
        jsonReader.endObject();
        return viewDetails;
    }
}
