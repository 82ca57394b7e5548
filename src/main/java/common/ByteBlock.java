package common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Immutable run of bytes, as held in a message's bytes field. */
public class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(new byte[0]);
    private final byte[] bytes;
    private int hash;

    protected ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    static ByteBlock wrap(byte[] bytes) {
        return new ByteBlock(bytes);
    }

    public static ByteBlock copyFrom(byte[] bytes) {
        return new ByteBlock(bytes.clone());
    }

    public static ByteBlock copyFromUtf8(String text) {
        return new ByteBlock(text.getBytes(StandardCharsets.UTF_8));
    }

    public final int size() {
        return bytes.length;
    }

    public final boolean isEmpty() {
        return bytes.length == 0;
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    public final String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public final MessageInput newInput() {
        return new MessageInput(bytes, 0, bytes.length);
    }

    final byte[] internalBytes() {
        return bytes;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteBlock && Arrays.equals(bytes, ((ByteBlock) other).bytes);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            h = Arrays.hashCode(bytes);
            h = h == 0 ? 1 : h;
            hash = h;
        }
        return h;
    }

    @Override
    public String toString() {
        return String.format("<ByteBlock size=%d>", bytes.length);
    }
}
