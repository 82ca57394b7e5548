package o;

/** Immutable bytes of a key message's bytes field. */
public class ProtoBytes extends common.ByteBlock {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

    protected ProtoBytes(byte[] bytes) {
        super(bytes);
    }

    public static ProtoBytes copyFrom(byte[] bytes) {
        return new ProtoBytes(bytes.clone());
    }
}
