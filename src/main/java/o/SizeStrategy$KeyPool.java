/*
 * Reads encoded fields straight out of a slice of a byte array. readTag yields each tag, the typed
 * readers decode the value after it, and skipField passes over a field by its wire type. Every
 * reader moves the shared cursor bufferPos and stops at bufferEnd. pushLimit can pull bufferEnd
 * back so that a nested message cannot be read past its length, and popLimit, given pushLimit's
 * return value, restores the outer bound. Integers are either varints, with seven data bits per
 * byte and the high bit set while more bytes follow, or little-endian fixed-width values.
 */
package o;

import java.util.Arrays;

final class SizeStrategy$KeyPool extends DiskCache$Factory {
    /**
     * Offset where the slice starts; getTotalBytesRead and every limit are counted from here, not
     * from index 0 of buffer.
     */
    private int bufferStart;
    private int bufferEnd;
    /**
     * Limit as a byte count from bufferStart; Integer.MAX_VALUE means no limit is pushed.
     */
    private int currentLimit;
    /**
     * Bytes of the slice hidden past currentLimit by pulling bufferEnd back; they are added back
     * at the start of each recompute.
     */
    private int bufferSizeAfterLimit;
    private int bufferPos;
    private final boolean aliasing;
    /**
     * Last value returned by readTag, 0 once the end is reached; checkLastTagWas compares against
     * it.
     */
    private int lastTag;
    private final byte[] buffer;

    SizeStrategy$KeyPool(byte[] bytes, int offset, int length, boolean aliasing) {
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = bytes;
        // bufferEnd is an absolute index: offset 4 and length 10 make indices 4 to 13 readable.
        this.bufferEnd = length + offset;
        this.bufferPos = offset;
        this.bufferStart = offset;
        this.aliasing = aliasing;
    }

    @Override
    public int readTag() throws InvalidInputException {
        // At the end, 0 is returned and stored; a real tag never has field number 0 because the
        // check below rejects it.
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        int tag = lastTag = readRawVarint32();
        // a field number of zero is never valid
        if (tag >>> 3 != 0) {
            return tag;
        }
        throw InvalidInputException.invalidTag();
    }

    @Override
    public void checkLastTagWas(int value) {
        try {
            // The throw sits inside try so the catch can pass it on unchanged through
            // rethrowUnchecked, and the method needs no throws clause.
            if (lastTag != value) {
                throw InvalidInputException.invalidEndTag();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // skips one field according to the wire type in the low three bits of the tag
    @Override
    public boolean skipField(int tag) throws InvalidInputException {
        // Wire type 0 reads up to ten bytes until one has its high bit clear, using the
        // bounds-checked readRawByte when fewer than ten bytes remain. Types 1 and 5 skip 8 and 4
        // bytes, and type 2 skips a length read first. Type 3 skips inner fields until the end or
        // an end-group tag, for which skipField returns false, then requires that tag to carry the
        // same field number. For example, tag 19 (field 2, type 3) expects 2 << 3 | 4 = 20. Types
        // 6 and 7 throw.
        switch (tag & 7) {case 0: {if (bufferEnd - bufferPos < 10) {int count = 0;while (true) {if (count < 10) {if (readRawByte() >= 0) {break;}count++;} else {throw InvalidInputException.malformedVarint();}}} else {for (int count = 0; count < 10; count++) {byte[] buf = buffer;int pos = bufferPos;bufferPos = (pos + 1);if (buf[pos] < 0) {continue;} else {return true;}}throw InvalidInputException.malformedVarint();}return true;}case 1: skipRawBytes(8);return true;case 2: skipRawBytes(readRawVarint32());return true;case 3: int innerTag; do {innerTag = readTag();if (innerTag == 0) {break;}} while (skipField(innerTag));checkLastTagWas(tag >>> 3 << 3 | 4);return true;case 4: return false;case 5: skipRawBytes(4);return true;default: throw InvalidInputException.invalidWireType();}
    }

    @Override
    public double readDouble() throws InvalidInputException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public float readFloat() throws InvalidInputException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public long readUInt64() throws InvalidInputException {
        return readRawVarint64();
    }

    @Override
    public long readInt64() throws InvalidInputException {
        return readRawVarint64();
    }

    @Override
    public int readInt32() throws InvalidInputException {
        return readRawVarint32();
    }

    @Override
    public long readFixed64() throws InvalidInputException {
        return readRawLittleEndian64();
    }

    @Override
    public int readFixed32() throws InvalidInputException {
        return readRawLittleEndian32();
    }

    @Override
    public boolean readBool() throws InvalidInputException {
        // Any nonzero varint counts as true; reading 64 bits consumes a long encoding whole.
        if (readRawVarint64() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public String readString() throws InvalidInputException {
        String str;
        int size = readRawVarint32();
        int end = bufferEnd;
        int pos = bufferPos;
        // The size must be positive and fit in the remaining bytes: size 5 with 3 bytes left
        // throws truncatedMessage, and a negative size throws negativeSize.
        if (size > 0 && size <= end - pos) {
            str = new String(buffer, pos, size, MemoryCache$ResourceRemovedListener.UTF_8);
            bufferPos = pos + size;
        } else if (size == 0) {
            return "";
        } else {
            if (size < 0) {
                throw InvalidInputException.negativeSize();
            }
            throw InvalidInputException.truncatedMessage();
        }
        return str;
    }

    @Override
    public String readStringRequireUtf8() throws InvalidInputException {
        int size = readRawVarint32();
        int end = bufferEnd;
        int pos = bufferPos;
        String str;
        if (size > 0 && size <= end - pos) {
            str = Utf8Decoder.decode(buffer, pos, size);
            bufferPos += size;
        } else if (size == 0) {
            return "";
        } else {
            if (size <= 0) {
                throw InvalidInputException.negativeSize();
            }
            throw InvalidInputException.truncatedMessage();
        }
        return str;
    }

    @Override
    public Poolable readBytes() throws InvalidInputException {
        Poolable bytes;
        int size = readRawVarint32();
        int end = bufferEnd;
        int pos = bufferPos;
        // Zero gives Poolable.EMPTY without touching the buffer; a negative size ends in
        // negativeSize and a size past the remaining bytes in truncatedMessage.
        if (size > 0 && size <= end - pos) {
            bytes = Poolable.copyFrom(buffer, bufferPos, size);
            bufferPos += size;
            return bytes;
        } else if (size == 0) {
            return Poolable.EMPTY;
        } else {
            if (size > 0 && size <= bufferEnd - bufferPos) {
                bytes = Poolable.wrap(Arrays.copyOfRange(buffer, bufferPos, bufferPos + size));
                bufferPos += size;
                return bytes;
            } else if (size > 0) {
                throw InvalidInputException.truncatedMessage();
            } else {
                if (size != 0) {
                    throw InvalidInputException.negativeSize();
                }
                return Poolable.wrap(MemoryCache$ResourceRemovedListener.EMPTY_BYTE_ARRAY);
            }
        }
    }

    @Override
    public int readUInt32() throws InvalidInputException {
        return readRawVarint32();
    }

    @Override
    public int readEnum() throws InvalidInputException {
        return readRawVarint32();
    }

    @Override
    public int readSFixed32() throws InvalidInputException {
        return readRawLittleEndian32();
    }

    @Override
    public long readSFixed64() throws InvalidInputException {
        return readRawLittleEndian64();
    }

    @Override
    public int readSInt32() throws InvalidInputException {
        return decodeZigZag32(readRawVarint32());
    }

    @Override
    public long readSInt64() throws InvalidInputException {
        return decodeZigZag64(readRawVarint64());
    }

    private int readRawVarint32() throws InvalidInputException {
        // A byte with its high bit clear is the whole value, so byte 0x05 returns 5 at once.
        int pos = bufferPos;
        if (bufferEnd != pos) {
            byte[] buf = buffer;
            byte first = buf[pos++];
            if (first >= 0) {
                bufferPos = pos;
                return first;
            }
            // fast path, only taken when a complete ten-byte varint fits in the buffer
            if (bufferEnd - pos >= 9) {
                // Each step folds one more byte into x with XOR, and the sign of x then tells
                // whether that byte was the last.
                int x = first ^ buf[pos++] << 7;
                if (x < 0) {
                    x ^= 0xffffff80;
                } else if ((x ^= buf[pos++] << 14) >= 0) {
                    x ^= 0x3f80;
                } else if ((x ^= buf[pos++] << 21) < 0) {
                    x ^= 0xffe03f80;
                } else {
                    byte high = buf[pos++];
                    x ^= high << 28 ^ 0xfe03f80;
                    // Only the low 32 bits are kept; bytes six to ten are passed over while their
                    // high bit is set. If all five have it, the slow path rereads from the
                    // unchanged bufferPos and throws malformedVarint.
                    if (high < 0 && buf[pos++] < 0 && buf[pos++] < 0 && buf[pos++] < 0
                            && buf[pos++] < 0 && buf[pos++] < 0) {
                        return (int) readRawVarint64SlowPath();
                    }
                }
                bufferPos = pos;
                return x;
            }
        }
        // Reached at the end of the buffer or with fewer than ten bytes left; the slow path checks
        // each byte and throws truncatedMessage if the bytes run out.
        return (int) readRawVarint64SlowPath();
    }

    private long readRawVarint64() throws InvalidInputException {
        int pos = bufferPos;
        if (bufferEnd != pos) {
            byte[] buf = buffer;
            byte first = buf[pos++];
            if (first >= 0) {
                bufferPos = pos;
                return first;
            }
            // fast path, only taken when a complete ten-byte varint fits in the buffer
            if (bufferEnd - pos >= 9) {
                int y = first ^ buf[pos++] << 7;
                long x;
                if (y < 0) {
                    x = y ^ 0xffffff80;
                } else if ((y ^= buf[pos++] << 14) >= 0) {
                    x = y ^ 0x3f80;
                } else if ((y ^= buf[pos++] << 21) < 0) {
                    x = y ^ 0xffe03f80;
                } else if ((x = y ^ (long) buf[pos++] << 28) >= 0L) {
                    x ^= 266354560L;
                } else if ((x ^= (long) buf[pos++] << 35) < 0L) {
                    x ^= -34093383808L;
                } else if ((x ^= (long) buf[pos++] << 42) >= 0L) {
                    x ^= 4363953127296L;
                } else if ((x ^= (long) buf[pos++] << 49) < 0L) {
                    x ^= -558586000294016L;
                } else {
                    x ^= (long) buf[pos++] << 56 ^ 0xfe03f80fe03f80L;
                    // Leftover cases at the last bytes go to the slow path, which rereads from
                    // bufferPos because it has not been moved yet.
                    if (x < 0L && buf[pos++] < 0L) {
                        return readRawVarint64SlowPath();
                    }
                }
                bufferPos = pos;
                return x;
            }
        }
        return readRawVarint64SlowPath();
    }

    @Override
    long readRawVarint64SlowPath() throws InvalidInputException {
        // Gathers seven bits per byte, lowest group first, and stops at the first byte with its
        // high bit clear: bytes 0xAC 0x02 give 44 | 2 << 7 = 300. If ten bytes all have the high
        // bit set, malformedVarint is thrown.
        long result = 0;
        int shift = 0;
        while (shift < 64) {
            byte b = readRawByte();
            result |= ((long) (b & 127)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
            shift += 7;
        }
        throw InvalidInputException.malformedVarint();
    }

    private int readRawLittleEndian32() throws InvalidInputException {
        int pos = bufferPos;
        // Checked before anything is read, so bufferPos is unchanged on failure.
        if (bufferEnd - pos < 4) {
            throw InvalidInputException.truncatedMessage();
        }
        byte[] buf = buffer;
        bufferPos = pos + 4;
        byte b0 = buf[pos];
        int b1 = buf[pos + 1];
        int b2 = buf[pos + 2];
        // The & 255 masks undo each byte's sign extension; bytes 01 02 00 00 give 0x0201 = 513.
        return (buf[pos + 3] & 255) << 24 | ((b0 & 255) | ((b1 & 255) << 8) | ((b2 & 255) << 16));
    }

    private long readRawLittleEndian64() throws InvalidInputException {
        int pos = bufferPos;
        if (bufferEnd - pos < 8) {
            throw InvalidInputException.truncatedMessage();
        }
        byte[] buf = buffer;
        bufferPos = pos + 8;
        long b0 = (long) buf[pos];
        long b1 = (long) buf[pos + 1];
        long b2 = (long) buf[pos + 2];
        long b3 = (long) buf[pos + 3];
        long b4 = (long) buf[pos + 4];
        long b5 = (long) buf[pos + 5];
        long b6 = (long) buf[pos + 6];
        // Same order as the 32-bit read: the byte at pos is the lowest and the byte at pos + 7 the
        // highest.
        return ((((long) buf[pos + 7]) & 255) << 56) | (((((((b0 & 255) | ((b1 & 255) << 8)) | ((b2 & 255) << 16)) | ((b3 & 255) << 24)) | ((b4 & 255) << 32)) | ((b5 & 255) << 40)) | ((b6 & 255) << 48));
    }

    @Override
    public int pushLimit(int byteLimit) throws InvalidInputException {
        if (byteLimit < 0) {
            throw InvalidInputException.negativeSize();
        }
        byteLimit += getTotalBytesRead();
        int oldLimit = currentLimit;
        if (byteLimit <= oldLimit) {
            currentLimit = byteLimit;
            recomputeBufferSizeAfterLimit();
            return oldLimit;
        }
        throw InvalidInputException.truncatedMessage();
    }

    private void recomputeBufferSizeAfterLimit() {
        // Bytes hidden by the previous limit are added back first, so size is measured over the
        // whole slice. For example, with bufferStart 0, a real end of 100 and limit 15, 85 bytes
        // are hidden and bufferEnd becomes 15.
        bufferEnd += bufferSizeAfterLimit;
        int end = bufferEnd;
        int size = end - bufferStart;
        int limit = currentLimit;
        if (size > limit) {
            size -= limit;
            bufferSizeAfterLimit = size;
            bufferEnd = end - size;
            return;
        }
        bufferSizeAfterLimit = 0;
    }

    @Override
    public void popLimit(int oldLimit) {
        // oldLimit must be the value pushLimit returned, so the outer limit and its hidden bytes
        // come back.
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public boolean isAtEnd() {
        // Also true at a pushed limit, so readTag returns 0 at the end of a nested message.
        return bufferPos == bufferEnd;
    }

    @Override
    public int getTotalBytesRead() {
        return bufferPos - bufferStart;
    }

    private byte readRawByte() throws InvalidInputException {
        int pos = bufferPos;
        if (pos == bufferEnd) {
            throw InvalidInputException.truncatedMessage();
        }
        byte[] buf = buffer;
        bufferPos = pos + 1;
        return buf[pos];
    }

    private void skipRawBytes(int length) throws InvalidInputException {
        // A negative length throws negativeSize and a length past bufferEnd throws
        // truncatedMessage; in both cases bufferPos is unchanged.
        if (length < 0 || length > bufferEnd - bufferPos) {
            if (length < 0) {
                throw InvalidInputException.negativeSize();
            }
            throw InvalidInputException.truncatedMessage();
        } else {
            bufferPos += length;
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
