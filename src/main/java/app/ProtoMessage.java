package app;

/** Message base of this package over the lite runtime; subclasses answer dynamicMethod. */
public abstract class ProtoMessage<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends common.LiteMessageBuilder<MessageType, BuilderType>> extends common.LiteMessage<MessageType, BuilderType> {
    protected static <T extends ProtoMessage<T, ?>> T parseFrom(T defaultInstance, ByteData data, ParseRegistry registry) {
        return parseFromTransformed(defaultInstance, data, registry);
    }
}
