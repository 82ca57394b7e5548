package o;

/** Message base whose subclasses answer handle(); over the lite runtime. */
public abstract class LiteMessageBase<MessageType extends LiteMessageBase<MessageType, BuilderType>, BuilderType extends common.LiteMessageBuilder<MessageType, BuilderType>> extends GeneratedMessage<MessageType, BuilderType> {
    protected static <T extends LiteMessageBase<T, ?>> void register(Class<T> cls, T defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    protected static Object messageInfo(common.ProtoMessage defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static <T extends LiteMessageBase<T, ?>> T create(T defaultInstance, common.ByteBlock data, common.ExtensionLookup registry) {
        return parseFromTransformed(defaultInstance, data, registry);
    }

    protected abstract Object handle(int method, Object arg1, Object arg2);

    @Override
    protected Object dynamicMethod(int method, Object arg1, Object arg2) {
        return handle(method, arg1, arg2);
    }
}
