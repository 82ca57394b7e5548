package o;

/** Serialized message bytes handed to a parser. */
public final class Transform extends ProtoBytes {
    Transform(byte[] bytes) {
        super(bytes);
    }

    public static Transform copyFrom(byte[] bytes) {
        return new Transform(bytes.clone());
    }
}
