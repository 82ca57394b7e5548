package app;

import common.ProtoLists;

/**
 * Message base of this package. Its wire form, equality and parsing come from the schema of its
 * declared fields (common.MessageSchema); subclasses answer dynamicMethod or dispatchOperation.
 */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends LiteBuilder<MessageType, BuilderType>> extends MessageBase<MessageType, BuilderType> {

    protected static <T> void registerDefault(Class<T> cls, T defaultInstance) {
    }

    protected static Object buildMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return objects;
    }

    protected static <E> MessageList<E> emptyList() {
        return new ArrayMessageList<>(0);
    }

    protected static <T extends LiteMessage<T, ?>> T parse(T defaultInstance, ByteData data, ParseRegistry registry) {
        return MessageBase.parseFrom(defaultInstance, data, registry);
    }

    protected static <T extends LiteMessage<T, ?>> T parseMessage(T defaultInstance, ByteData data, ParseRegistry registry) {
        return MessageBase.parseFrom(defaultInstance, data, registry);
    }

    protected static <T extends LiteMessage<T, ?>> T parseFrom(T defaultInstance, ByteData data, ParseRegistry registry) {
        return MessageBase.parseFrom(defaultInstance, data, registry);
    }

    protected Object dynamicMethod(int method, Object arg1, Object arg2) {
        return dispatchOperation(method, arg1, arg2);
    }

    protected Object dispatchOperation(int method, Object arg1, Object arg2) {
        return null;
    }

    protected final BuilderType makeBuilder() {
        return createBuilder();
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
