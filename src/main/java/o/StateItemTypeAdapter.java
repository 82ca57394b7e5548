/*
 * Converts StateHolder.StateItem to and from a JSON object with Gson's streaming API, and carries
 * only the name and value strings. Property names are never spelled out here. Write hands a
 * numeric id to JsonNameWriter.writeKey, and read switches on the numeric id that
 * NameIndexer.readKey returns for each property. Both key helpers come in through the constructor
 * and are copied into locals once per call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import json.NameIndexer;

public final class StateItemTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIndexer readerKeys;
    private JsonNameWriter writerKeys;

    public StateItemTypeAdapter(Gson gson, NameIndexer keyReader, JsonNameWriter keyWriter) {
        this.gson = gson;
        this.readerKeys = keyReader;
        this.writerKeys = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null item becomes JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        StateHolder.StateItem stateItem = (StateHolder.StateItem) value;
        JsonNameWriter keyWriter = this.writerKeys;
        jsonWriter.beginObject();
        // An object is never identical to one of its own fields, so every field is written
        if ((Object) stateItem != stateItem.name) {
            keyWriter.writeKey(jsonWriter, 62);
            // A null name is passed to value(String), which Gson writes as a JSON null value.
            jsonWriter.value(stateItem.name);
        }
        if ((Object) stateItem != stateItem.value) {
            keyWriter.writeKey(jsonWriter, 2);
            jsonWriter.value(stateItem.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String nextString;
        // A top-level JSON null is consumed with skipValue and yields null instead of an empty
        // item.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The new item's fields start null, so any property absent from the JSON leaves its field
        // null.
        StateHolder.StateItem stateItem = new StateHolder.StateItem();
        NameIndexer keyReader = this.readerKeys;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int key = keyReader.readKey(jsonReader);
            // An explicit JSON null is noted here so the matching case can assign null to the
            // field and then consume the token with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Case labels are readKey ids, not the ids write uses: name is written as 62 but read
            // as 4, and value is written as 2 but read as 51.
            switch (key) {
                case 4:
                    if (hasValue) {
                        // A boolean is stored as its text, so true becomes "true". nextString also
                        // returns a number token's text, so 12 becomes "12", and it throws on an
                        // object or array.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        stateItem.name = nextString;
                        break;
                    }
                    stateItem.name = null;
                    jsonReader.nextNull();
                    break;
                case 51:
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        stateItem.value = nextString;
                        break;
                    }
                    stateItem.value = null;
                    jsonReader.nextNull();
                    break;
                // Unrecognised ids skip the whole value, nested or not, so extra properties are
                // ignored. If a key repeats, the later value overwrites the earlier one.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return stateItem;
    }
}
