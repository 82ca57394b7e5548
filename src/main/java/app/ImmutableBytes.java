package app;

/** Bytes of a length-delimited value the wire reader copied out of its input. */
public final class ImmutableBytes extends ByteData {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);

    private ImmutableBytes(byte[] bytes) {
        super(bytes);
    }

    static ImmutableBytes copyOf(byte[] data, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(data, offset, copy, 0, length);
        return new ImmutableBytes(copy);
    }
}
