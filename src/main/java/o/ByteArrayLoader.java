package o;

/** Anchors the field-type enum of the message wire format. */
final class ByteArrayLoader {
    private ByteArrayLoader() {
    }

    /** Wire field types, in the order of their numbers. */
    enum Converter {
        DOUBLE,
        FLOAT,
        INT64,
        UINT64,
        INT32,
        FIXED64,
        FIXED32,
        BOOL,
        STRING,
        MESSAGE,
        BYTES,
        UINT32,
        ENUM,
        SFIXED32,
        SFIXED64,
        SINT32,
        SINT64
    }
}
