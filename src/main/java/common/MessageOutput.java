package common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Writes wire-format values into a byte array (fixed, or growing when made with no array). */
public final class MessageOutput {
    private byte[] buffer;
    private int pos;
    private final boolean growing;

    private MessageOutput(byte[] buffer, boolean growing) {
        this.buffer = buffer;
        this.growing = growing;
    }

    public static MessageOutput newInstance(byte[] buffer) {
        return new MessageOutput(buffer, false);
    }

    static MessageOutput growing() {
        return new MessageOutput(new byte[32], true);
    }

    byte[] toByteArray() {
        return Arrays.copyOf(buffer, pos);
    }

    public void checkNoSpaceLeft() {
        if (pos != buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeRawVarint64((fieldNumber << 3) | wireType);
    }

    public void writeRawVarint64(long value) {
        while ((value & ~0x7fL) != 0) {
            writeRawByte((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawLittleEndian32(int value) {
        for (int i = 0; i < 4; i++) {
            writeRawByte(value >>> (8 * i));
        }
    }

    public void writeRawLittleEndian64(long value) {
        writeRawLittleEndian32((int) value);
        writeRawLittleEndian32((int) (value >>> 32));
    }

    public void writeByteArray(byte[] bytes) {
        writeRawVarint64(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeString(String text) {
        writeByteArray(text.getBytes(StandardCharsets.UTF_8));
    }

    public void writeRawBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, buffer, pos, bytes.length);
        pos += bytes.length;
    }

    private void writeRawByte(int b) {
        ensure(1);
        buffer[pos++] = (byte) b;
    }

    private void ensure(int n) {
        if (buffer.length - pos < n) {
            if (!growing) {
                throw new IndexOutOfBoundsException("out of space: pos " + pos + ", need " + n);
            }
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, pos + n));
        }
    }
}
