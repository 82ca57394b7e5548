package common;

/** Base of the lite messages: serialization to bytes on top of writeTo/getSerializedSize. */
public abstract class AbstractLiteMessage<MessageType extends AbstractLiteMessage<MessageType, BuilderType>, BuilderType> implements ProtoMessage {
    protected int memoizedHashCode = 0;

    public abstract void writeTo(MessageOutput output);

    public abstract int getSerializedSize();

    public abstract ProtoMessage getParserForType();

    public abstract ProtoMessageBuilder getDefaultInstanceForType();

    public abstract ProtoMessageBuilder toBuilder();

    abstract void setMemoizedSize(int size);

    abstract int getMemoizedSize();

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        MessageOutput output = MessageOutput.newInstance(result);
        writeTo(output);
        output.checkNoSpaceLeft();
        return result;
    }

    public ByteBlock toByteString() {
        return ByteBlock.wrap(toByteArray());
    }
}
