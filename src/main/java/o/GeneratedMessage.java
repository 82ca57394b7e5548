package o;

/** Message base of this package over the lite runtime; subclasses answer dynamicMethod. */
public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends common.LiteMessageBuilder<MessageType, BuilderType>> extends common.LiteMessage<MessageType, BuilderType> implements ProtoMessage {
    @Override
    public ProtoBytes toByteString() {
        return ProtoBytes.copyFrom(toByteArray());
    }

    protected static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ProtoBytes data, common.ExtensionLookup registry) {
        return parseFromTransformed(defaultInstance, data, registry);
    }
}
