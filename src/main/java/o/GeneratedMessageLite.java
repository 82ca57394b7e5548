package o;

/**
 * Message base of the scrap and flag messages over the lite runtime. Subclasses answer the operation
 * codes in GLSurfaceView (or override dynamicMethod/dispatch directly).
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedMessageLiteBuilder<MessageType, BuilderType>> extends common.LiteMessage<MessageType, BuilderType> {
    protected Object GLSurfaceView(int method, Object arg0, Object arg1) {
        return null;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return GLSurfaceView(method, arg0, arg1);
    }

    @SuppressWarnings("unchecked")
    protected final BuilderType checkRenderThreadState() {
        return (BuilderType) dispatch(5, null, null);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> void _access$500(Class<T> cls, T defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> void registerDefault(Class<T> cls, T defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T _access$200_3(T defaultInstance, MessageBytes data, EmptyExtensionRegistry registry) {
        return parseFrom(defaultInstance, data, registry);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, MessageBytes data, EmptyExtensionRegistry registry) {
        return common.LiteMessage.parseFrom(defaultInstance, (common.ByteBlock) data, (common.ExtensionLookup) registry);
    }

    protected static Object GLSurfaceView(common.ProtoMessage defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object buildMessageInfo(common.ProtoMessage defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    @SuppressWarnings("unchecked")
    protected static <E> ProtobufList<E> _access$400_2() {
        return (ProtobufList) ProtobufList.ArrayList.EMPTY;
    }

    protected static <E> ProtobufList<E> GLSurfaceView(ProtobufList<E> list) {
        int size = list.size();
        return (ProtobufList<E>) list.copyWithCapacity(size == 0 ? 10 : size + size);
    }
}
