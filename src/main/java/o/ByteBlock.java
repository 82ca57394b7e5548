package o;

/** Immutable bytes of a key message's bytes field. */
public final class ByteBlock extends common.ByteBlock {
    public static final ByteBlock DEFAULT = new ByteBlock(new byte[0]);

    ByteBlock(byte[] bytes) {
        super(bytes);
    }

    public static ByteBlock copyFrom(byte[] bytes) {
        return new ByteBlock(bytes.clone());
    }

    public static ByteBlock toBytes(byte[] bytes) {
        return copyFrom(bytes);
    }

    public final byte[] getKeyBytes() {
        return toByteArray();
    }
}
