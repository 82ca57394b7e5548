package o;

/** Message base of the generated catalog messages; subclasses answer handleMethod. */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends LiteMessage.GeneratedBuilder<MessageType, BuilderType>> extends common.LiteMessage<MessageType, BuilderType> {
    private static final java.util.Map<Class<?>, LiteMessage<?, ?>> DEFAULTS = new java.util.concurrent.ConcurrentHashMap<>();

    protected static <T extends LiteMessage<T, ?>> void registerDefault(Class<T> cls, T defaultInstance) {
        DEFAULTS.put(cls, defaultInstance);
        registerDefaultInstance(cls, defaultInstance);
    }

    /** The default instance of a message class; the class is initialised first, which registers it. */
    @SuppressWarnings("unchecked")
    static <T extends LiteMessage> T defaultInstanceOf(Class<T> cls) {
        LiteMessage<?, ?> instance = DEFAULTS.get(cls);
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULTS.get(cls);
        }
        if (instance == null) {
            throw new IllegalStateException("no default instance registered for " + cls.getName());
        }
        return (T) instance;
    }

    /** Answers one of the runtime's requests (1 initialized, 3 message info, 4 new, 5 builder, 6 default). */
    final Object invoke(int method, Object arg1, Object arg2) {
        return dispatch(method, arg1, arg2);
    }

    protected static Object buildInfo(common.ProtoMessage defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static <E> ProtoList<E> emptyList() {
        return ArrayProtoList.EMPTY.copyEmpty();
    }

    protected static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        return (ProtoList<E>) list.copyWithCapacity(size == 0 ? 10 : size + size);
    }

    protected abstract Object handleMethod(int method, Object arg1, Object arg2);

    @Override
    protected Object dynamicMethod(int method, Object arg1, Object arg2) {
        return handleMethod(method, arg1, arg2);
    }

    public final Poolable toBytes() {
        return Poolable.wrap(toByteArray());
    }

    /** Builder of the generated catalog messages. */
    public abstract static class GeneratedBuilder<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>> extends common.LiteMessageBuilder<MessageType, BuilderType> {
        protected GeneratedBuilder(MessageType defaultInstance) {
            super(defaultInstance);
        }
    }

    /** Parses messages of the default instance's class. */
    public static final class DefaultInstanceParser<T extends LiteMessage<T, ?>> implements MessageParser<T> {
        private final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parseFrom(byte[] data) {
            return common.LiteMessage.parseFrom(defaultInstance, data, common.ExtensionLookup.getEmptyRegistry());
        }
    }

    static final class ArrayProtoList<E> extends common.ProtoLists.ArrayProtoList<E> implements ProtoList<E> {
        static final ArrayProtoList<Object> EMPTY = new ArrayProtoList<>(0);

        static {
            EMPTY.makeImmutable();
        }

        ArrayProtoList(int capacity) {
            super(capacity);
        }

        @SuppressWarnings("unchecked")
        <T> ProtoList<T> copyEmpty() {
            return (ProtoList<T>) this;
        }

        @Override
        protected common.ProtoLists.ArrayProtoList<E> newList(int capacity) {
            return new ArrayProtoList<>(capacity);
        }
    }
}
