package o;

/** Bytes over an array that nobody else writes to any more (CodedBuilder's filled buffer). */
final class ArrayProtoBytes extends ProtoBytes {
    ArrayProtoBytes(byte[] bytes) {
        super(bytes);
    }
}
