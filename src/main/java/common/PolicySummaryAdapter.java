/*
 * Serializes and deserializes PolicySummary objects as JSON objects with four string fields, and
 * every key is handled as an integer index rather than as literal text. When writing, each index
 * goes to the injected JsonNameWriter before the value is emitted. When reading, the injected
 * NameIndexer returns the index of each key and a switch dispatches on it. The two sides use
 * different index sets: first, second, third and fourth are written under 35, 17, 83 and 22 but
 * read from 87, 15, 77 and 56. Each call works on a single reader or writer stream, and nothing is
 * kept between calls.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import json.NameIndexer;
import o.GeneratedAdapter;
import o.JsonNameWriter;

// Gson adapter for PolicySummary; JSON keys are resolved through numeric field indices.
public final class PolicySummaryAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIndexer fieldNameReader;
    private JsonNameWriter fieldNameWriter;

    /**
     * Stores the collaborators that every read and write call uses.
     */
    public PolicySummaryAdapter(Gson paramGson, NameIndexer paramFieldNameReader, JsonNameWriter paramFieldNameWriter) {
        this.gson = paramGson;
        this.fieldNameReader = paramFieldNameReader;
        this.fieldNameWriter = paramFieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // The cast comes before the null check, and casting null is legal in Java, so a null
        // object still reaches the nullValue branch without an exception.
        PolicySummary summary = (PolicySummary) object;
        if (object == null) {
            jsonWriter.nullValue();
        } else {
            // Copied into a local so that all four name writes below use one reference.
            JsonNameWriter fieldNameWriter = this.fieldNameWriter;
            jsonWriter.beginObject();
            // Each block writes the key index through the name writer and then the field's value;
            // the name has to come first because JsonWriter expects a name before each value
            // inside an object.
            if ((Object) summary != summary.first) {
                fieldNameWriter.writeFieldName(jsonWriter, 35);
                jsonWriter.value(summary.first);
            }
            if ((Object) summary != summary.second) {
                fieldNameWriter.writeFieldName(jsonWriter, 17);
                jsonWriter.value(summary.second);
            }
            if ((Object) summary != summary.third) {
                fieldNameWriter.writeFieldName(jsonWriter, 83);
                jsonWriter.value(summary.third);
            }
            if ((Object) summary != summary.fourth) {
                fieldNameWriter.writeFieldName(jsonWriter, 22);
                jsonWriter.value(summary.fourth);
            }
            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object is consumed and mapped to a null result, so the
        // stream ends up positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a fresh PolicySummary; any field whose key never appears keeps whatever the
        // PolicySummary constructor gives it.
        PolicySummary summary = new PolicySummary();
        NameIndexer fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Consumes the key and turns it into an integer; the value that follows is still
            // unread when the switch runs.
            int fieldIndex = fieldNameReader.readFieldIndex(jsonReader);
            // Checked once before dispatch so that each case can either consume an explicit null
            // with nextNull or read a real value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL ? true : false;
            switch (fieldIndex) {
                case 15:
                    if (!hasValue) {
                        summary.second = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        // A boolean is stored as its text, so true becomes "true"; other tokens go
                        // through nextString, which Gson also accepts for numbers, so 42 becomes
                        // "42", while an object or array here makes nextString throw.
                        summary.second = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                case 56:
                    if (!hasValue) {
                        summary.fourth = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        summary.fourth = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                case 77:
                    if (!hasValue) {
                        summary.third = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        summary.third = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                case 87:
                    if (!hasValue) {
                        summary.first = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        summary.first = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                // For an unrecognised index the whole value is skipped, nested objects or arrays
                // included, so unknown keys do not break parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Requires the closing brace of the object; endObject throws if any other token comes
        // next.
        jsonReader.endObject();
        return summary;
    }
}
