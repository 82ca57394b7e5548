package o;

/** Immutable bytes read from a bytes field. */
public class Poolable extends common.ByteBlock {
    public static final Poolable EMPTY = new Poolable(new byte[0]);

    protected Poolable(byte[] bytes) {
        super(bytes);
    }

    protected Poolable() {
        this(new byte[0]);
    }

    /** Walks the bytes in order, without boxing through nextByte(). */
    public final SizeConfigStrategy$KeyPool iterator() {
        return new SizeConfigStrategy$Key() {
            private int position = 0;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public byte nextByte() {
                if (position >= size()) {
                    throw new java.util.NoSuchElementException();
                }
                return byteAt(position++);
            }
        };
    }

    /** The byte as an unsigned value, 0 to 255. */
    static int toInt(byte b) {
        return b & 0xFF;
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
