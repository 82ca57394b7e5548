package o;

import java.io.IOException;

/** Sizes of fields in wire format: tag, then varint, fixed or length-delimited value. */
final class SizeComputer {
    private SizeComputer() {
    }

    static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    static int computeUInt32SizeNoTag(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        return (value & -268435456) == 0 ? 4 : 5;
    }

    static int computeUInt64SizeNoTag(long value) {
        if ((-128L & value) == 0) {
            return 1;
        }
        if (value < 0) {
            return 10;
        }
        int size = 2;
        if ((-34359738368L & value) != 0) {
            size = 6;
            value >>>= 28;
        }
        if ((-2097152L & value) != 0) {
            size += 2;
            value >>>= 14;
        }
        return (value & -16384L) != 0 ? size + 1 : size;
    }

    static int computeVarint64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    static int computeFixed64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + 8;
    }

    static int computeFixed32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + 4;
    }

    static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeLengthDelimitedSize(value.size());
    }

    /** A message written as its bytes: length-delimited, like a bytes field. */
    static int computeMessageSize(int fieldNumber, ByteString value) {
        return computeBytesSize(fieldNumber, value);
    }

    private static int computeLengthDelimitedSize(int length) {
        return computeUInt32SizeNoTag(length) + length;
    }

    /** Thrown when a field writer cannot take what it is given. */
    static class OutputException extends IOException {
        OutputException(String message) {
            super(message);
        }

        OutputException(Throwable cause) {
            super(cause);
        }
    }
}
