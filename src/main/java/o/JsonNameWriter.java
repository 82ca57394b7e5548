package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the property name that stands for a numeric id before the generated adapters write the
 * value. The other methods are the names the adapters call it by.
 */
public interface JsonNameWriter {

    void writeName(JsonWriter writer, int id) throws IOException;

    default void writeFieldId(JsonWriter writer, int id) throws IOException {
        writeName(writer, id);
    }

    default void writeFieldName(JsonWriter writer, int id) throws IOException {
        writeName(writer, id);
    }

    default void writeKey(JsonWriter writer, int id) throws IOException {
        writeName(writer, id);
    }
}
