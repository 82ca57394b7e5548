package common;

/** Serialized message bytes handed to a parser. */
public final class Transform extends ByteBlock {
    public static final Transform EMPTY = new Transform(new byte[0]);

    Transform(byte[] bytes) {
        super(bytes);
    }

    public static Transform copyFrom(byte[] bytes) {
        return new Transform(bytes.clone());
    }
}
