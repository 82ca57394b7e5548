package o;

import common.InvalidMessageException;
import common.MessageOutput;

/**
 * Message base of this package's generated messages whose builder type is left open. Wire form,
 * equality and parsing come from the schema of the declared fields (common.MessageSchema);
 * subclasses answer dynamicMethod or handleMethod.
 */
public abstract class TypedMessage<MessageType extends TypedMessage<MessageType, BuilderType>, BuilderType> implements ProtoMessage {
    private int memoizedHashCode;

    protected static <T extends TypedMessage<T, ?>> void registerDefaultInstance(Class<T> cls, T defaultInstance) {
    }

    protected static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return objects;
    }

    protected static Object buildMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return objects;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends TypedMessage<T, ?>> T parseFrom(T defaultInstance, common.ByteBlock data, common.ExtensionLookup registry) {
        try {
            return (T) common.MessageSchema.of(defaultInstance.getClass()).parse(defaultInstance.getClass(), data.toByteArray());
        } catch (InvalidMessageException e) {
            throw TypedMessage.<RuntimeException>sneakyThrow(e);
        }
    }

    protected static <T extends TypedMessage<T, ?>> T parseMessage(T defaultInstance, common.ByteBlock data, common.ExtensionLookup registry) {
        return parseFrom(defaultInstance, data, registry);
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }

    protected Object handleMethod(int method, Object arg1, Object arg2) {
        return null;
    }

    protected Object dynamicMethod(int method, Object arg1, Object arg2) {
        return handleMethod(method, arg1, arg2);
    }

    @SuppressWarnings("unchecked")
    protected final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, null, null);
    }

    @Override
    public final int getSerializedSize() {
        return common.MessageSchema.of(getClass()).getSerializedSize(this);
    }

    @Override
    public final void writeTo(MessageOutput output) {
        output.writeRawBytes(toByteArray());
    }

    @Override
    public final byte[] toByteArray() {
        return common.MessageSchema.of(getClass()).toByteArray(this);
    }

    @Override
    public final ProtoBytes toByteString() {
        return ProtoBytes.copyFrom(toByteArray());
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == getClass() && common.MessageSchema.of(getClass()).messagesEqual(this, other));
    }

    @Override
    public final int hashCode() {
        int hash = memoizedHashCode;
        if (hash == 0) {
            hash = common.MessageSchema.of(getClass()).hashCodeOf(this);
            memoizedHashCode = hash;
        }
        return hash;
    }
}
