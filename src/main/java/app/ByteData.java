package app;

/** Immutable bytes of a message's bytes field. */
public class ByteData extends common.ByteBlock {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    protected ByteData(byte[] bytes) {
        super(bytes);
    }

    public static ByteData of(byte[] bytes) {
        return new ByteData(bytes.clone());
    }
}
