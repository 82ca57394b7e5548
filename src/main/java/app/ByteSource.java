package app;

/** Serialized message bytes handed to a parser. */
public final class ByteSource extends ByteData {
    ByteSource(byte[] bytes) {
        super(bytes);
    }
}
