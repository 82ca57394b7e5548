package o;

/** Immutable bytes: a serialized message handed to a parser. */
public final class ByteSequence extends common.ByteBlock {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    ByteSequence(byte[] bytes) {
        super(bytes);
    }

    public static ByteSequence copyFrom(byte[] bytes) {
        return new ByteSequence(bytes.clone());
    }
}
