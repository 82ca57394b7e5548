package o;

/** Writes fields in wire format, in the order it names: field number first, then the value. */
interface FieldWriter {
    Order.Direction getOrder();

    /** A field of a message set: the value is a ByteString or a message. */
    void writeField(int fieldNumber, Object value) throws SizeComputer.OutputException;

    void writeVarint64(int fieldNumber, long value) throws SizeComputer.OutputException;

    void writeFixed64(int fieldNumber, long value) throws SizeComputer.OutputException;

    void writeFixed32(int fieldNumber, int value) throws SizeComputer.OutputException;

    void writeBytes(int fieldNumber, ByteString value) throws SizeComputer.OutputException;

    void writeStartGroup(int fieldNumber) throws SizeComputer.OutputException;

    void writeEndGroup(int fieldNumber) throws SizeComputer.OutputException;
}
