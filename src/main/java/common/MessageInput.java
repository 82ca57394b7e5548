package common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Reads wire-format values from a byte array; limits bound the reads of an embedded message. */
public final class MessageInput {
    private final byte[] buffer;
    private int pos;
    private int limit;
    private int lastTag;

    MessageInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    public static MessageInput newInstance(byte[] buffer) {
        return new MessageInput(buffer, 0, buffer.length);
    }

    public boolean isAtEnd() {
        return pos == limit;
    }

    public int readTag() throws InvalidMessageException {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw InvalidMessageException.invalidTag();
        }
        return lastTag;
    }

    public void checkLastTagWas(int value) throws InvalidMessageException {
        if (lastTag != value) {
            throw InvalidMessageException.invalidEndTag();
        }
    }

    public boolean skipField(int tag) throws InvalidMessageException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw InvalidMessageException.invalidWireType();
        }
    }

    public int readRawVarint32() throws InvalidMessageException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws InvalidMessageException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw InvalidMessageException.malformedVarint();
    }

    public int readRawLittleEndian32() throws InvalidMessageException {
        if (limit - pos < 4) {
            throw InvalidMessageException.truncatedMessage();
        }
        int p = pos;
        pos += 4;
        return (buffer[p] & 0xff) | (buffer[p + 1] & 0xff) << 8 | (buffer[p + 2] & 0xff) << 16 | (buffer[p + 3] & 0xff) << 24;
    }

    public long readRawLittleEndian64() throws InvalidMessageException {
        long low = readRawLittleEndian32() & 0xffffffffL;
        long high = readRawLittleEndian32() & 0xffffffffL;
        return low | high << 32;
    }

    public byte[] readByteArray() throws InvalidMessageException {
        int size = readRawVarint32();
        if (size < 0) {
            throw InvalidMessageException.negativeSize();
        }
        if (size > limit - pos) {
            throw InvalidMessageException.truncatedMessage();
        }
        byte[] out = Arrays.copyOfRange(buffer, pos, pos + size);
        pos += size;
        return out;
    }

    public String readString() throws InvalidMessageException {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    /** Bounds reading to the next byteLimit bytes; returns the old limit for popLimit. */
    public int pushLimit(int byteLimit) throws InvalidMessageException {
        if (byteLimit < 0) {
            throw InvalidMessageException.negativeSize();
        }
        if (byteLimit > limit - pos) {
            throw InvalidMessageException.truncatedMessage();
        }
        int old = limit;
        limit = pos + byteLimit;
        return old;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    private byte readRawByte() throws InvalidMessageException {
        if (pos == limit) {
            throw InvalidMessageException.truncatedMessage();
        }
        return buffer[pos++];
    }

    private void skipRawBytes(int size) throws InvalidMessageException {
        if (size < 0) {
            throw InvalidMessageException.negativeSize();
        }
        if (size > limit - pos) {
            throw InvalidMessageException.truncatedMessage();
        }
        pos += size;
    }
}
