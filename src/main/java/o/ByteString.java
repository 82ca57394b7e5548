package o;

/** Immutable bytes of a length-delimited unknown field. */
public final class ByteString extends common.ByteBlock {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    ByteString(byte[] bytes) {
        super(bytes);
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }
}
