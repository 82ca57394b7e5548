package app;

/** Immutable bytes of a message's bytes field. */
public final class ByteValue extends ByteData {
    public static final ByteValue EMPTY = new ByteValue(new byte[0]);

    ByteValue(byte[] bytes) {
        super(bytes);
    }
}
