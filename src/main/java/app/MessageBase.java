package app;

import common.InvalidMessageException;
import common.MessageOutput;
import common.MessageSchema;

/**
 * Message base of this package whose builder type is left open. Wire form, equality and parsing
 * come from the schema of the declared fields (common.MessageSchema); subclasses answer
 * dynamicMethod.
 */
public abstract class MessageBase<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType> implements common.ProtoMessage {
    private int memoizedHashCode;

    protected static <T extends MessageBase<T, ?>> void registerDefaultInstance(Class<T> cls, T defaultInstance) {
    }

    protected static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return objects;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends MessageBase<T, ?>> T parseFrom(T defaultInstance, ByteData data, ParseRegistry registry) {
        try {
            return (T) MessageSchema.of(defaultInstance.getClass()).parse(defaultInstance.getClass(), data.toByteArray());
        } catch (InvalidMessageException e) {
            throw MessageBase.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }

    protected abstract Object dynamicMethod(int method, Object arg1, Object arg2);

    @SuppressWarnings("unchecked")
    protected final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, null, null);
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
}
