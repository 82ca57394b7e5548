package o;

/** Immutable bytes read from a bytes field. */
public class Poolable extends common.ByteBlock {
    public static final Poolable EMPTY = new Poolable(new byte[0]);

    protected Poolable(byte[] bytes) {
        super(bytes);
    }

    static Poolable wrap(byte[] bytes) {
        return new Poolable(bytes);
    }

    public static Poolable copyFrom(byte[] bytes, int offset, int size) {
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new Poolable(copy);
    }
}
