package o;

/**
 * Reads protocol-buffer wire values (tags, varints, fixed-width numbers, strings, bytes) from
 * some input, with limits bounding an embedded message.
 */
abstract class DiskCache$Factory {
    DiskCache$Factory() {
    }

    /** Undoes ZigZag encoding: 0, 1, 2, 3 give 0, -1, 1, -2. */
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    public abstract int readTag() throws InvalidInputException;

    public abstract void checkLastTagWas(int value);

    public abstract boolean skipField(int tag) throws InvalidInputException;

    public abstract double readDouble() throws InvalidInputException;

    public abstract float readFloat() throws InvalidInputException;

    public abstract long readUInt64() throws InvalidInputException;

    public abstract long readInt64() throws InvalidInputException;

    public abstract int readInt32() throws InvalidInputException;

    public abstract long readFixed64() throws InvalidInputException;

    public abstract int readFixed32() throws InvalidInputException;

    public abstract boolean readBool() throws InvalidInputException;

    public abstract String readString() throws InvalidInputException;

    public abstract String readStringRequireUtf8() throws InvalidInputException;

    public abstract Poolable readBytes() throws InvalidInputException;

    public abstract int readUInt32() throws InvalidInputException;

    public abstract int readEnum() throws InvalidInputException;

    public abstract int readSFixed32() throws InvalidInputException;

    public abstract long readSFixed64() throws InvalidInputException;

    public abstract int readSInt32() throws InvalidInputException;

    public abstract long readSInt64() throws InvalidInputException;

    abstract long readRawVarint64SlowPath() throws InvalidInputException;

    public abstract int pushLimit(int byteLimit) throws InvalidInputException;

    public abstract void popLimit(int oldLimit);

    public abstract boolean isAtEnd();

    public abstract int getTotalBytesRead();
}
