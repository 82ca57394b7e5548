package common;

/** A protocol message: knows its size and writes itself in wire format. */
public interface ProtoMessage {
    int getSerializedSize();

    void writeTo(MessageOutput output);

    byte[] toByteArray();
}
