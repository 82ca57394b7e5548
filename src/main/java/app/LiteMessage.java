package app;

import common.InvalidMessageException;
import common.MessageOutput;
import common.MessageSchema;
import common.ProtoLists;

/**
 * Message base of this package. Its wire form, equality and parsing come from the schema of its
 * declared fields (common.MessageSchema); subclasses answer dynamicMethod or dispatchOperation.
 */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends LiteBuilder<MessageType, BuilderType>> implements common.ProtoMessage {
    private int memoizedHashCode;

    protected static <T> void registerDefault(Class<T> cls, T defaultInstance) {
    }

    protected static <T> void registerDefaultInstance(Class<T> cls, T defaultInstance) {
    }

    protected static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return objects;
    }

    protected static Object buildMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return objects;
    }

    protected static <E> MessageList<E> emptyList() {
        return new ArrayMessageList<>(0);
    }

    protected static <T extends LiteMessage<T, ?>> T parse(T defaultInstance, ByteData data, ParseRegistry registry) {
        return parseBytes(defaultInstance, data);
    }

    protected static <T extends LiteMessage<T, ?>> T parseMessage(T defaultInstance, ByteData data, ParseRegistry registry) {
        return parseBytes(defaultInstance, data);
    }

    protected static <T extends LiteMessage<T, ?>> T parseFrom(T defaultInstance, ByteData data, ParseRegistry registry) {
        return parseBytes(defaultInstance, data);
    }

    @SuppressWarnings("unchecked")
    private static <T extends LiteMessage<T, ?>> T parseBytes(T defaultInstance, ByteData data) {
        try {
            return (T) MessageSchema.of(defaultInstance.getClass()).parse(defaultInstance.getClass(), data.toByteArray());
        } catch (InvalidMessageException e) {
            throw LiteMessage.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }

    protected Object dynamicMethod(int method, Object arg1, Object arg2) {
        return dispatchOperation(method, arg1, arg2);
    }

    protected Object dispatchOperation(int method, Object arg1, Object arg2) {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, null, null);
    }

    protected final BuilderType makeBuilder() {
        return createBuilder();
    }

    @Override
    public final int getSerializedSize() {
        return MessageSchema.of(getClass()).getSerializedSize(this);
    }

    @Override
    public final void writeTo(MessageOutput output) {
        output.writeRawBytes(toByteArray());
    }

    @Override
    public final byte[] toByteArray() {
        return MessageSchema.of(getClass()).toByteArray(this);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == getClass() && MessageSchema.of(getClass()).messagesEqual(this, other));
    }

    @Override
    public final int hashCode() {
        int hash = memoizedHashCode;
        if (hash == 0) {
            hash = MessageSchema.of(getClass()).hashCodeOf(this);
            memoizedHashCode = hash;
        }
        return hash;
    }

    static final class ArrayMessageList<E> extends ProtoLists.ArrayProtoList<E> implements MessageList<E> {
        ArrayMessageList(int capacity) {
            super(capacity);
        }

        @Override
        protected ProtoLists.ArrayProtoList<E> newList(int capacity) {
            return new ArrayMessageList<>(capacity);
        }
    }
}
