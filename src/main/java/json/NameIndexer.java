package json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next property name of a JSON object and returns the index the generated adapters
 * switch on, or -1 for a name it does not know. The other methods are the names the adapters
 * call it by.
 */
public interface NameIndexer {

    int read(JsonReader reader) throws IOException;

    default int readName(JsonReader reader) throws IOException {
        return read(reader);
    }

    default int readKey(JsonReader reader) throws IOException {
        return read(reader);
    }

    default int readIndex(JsonReader reader) throws IOException {
        return read(reader);
    }

    default int readFieldIndex(JsonReader reader) throws IOException {
        return read(reader);
    }

    default int readFieldId(JsonReader reader) throws IOException {
        return read(reader);
    }

    default int indexOf(JsonReader reader) throws IOException {
        return read(reader);
    }

    default int nextFieldIndex(JsonReader reader) throws IOException {
        return read(reader);
    }

    default int nextFieldId(JsonReader reader) throws IOException {
        return read(reader);
    }
}
