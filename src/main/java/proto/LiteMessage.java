package proto;

/** Message base of this package over the lite runtime; subclasses answer dynamicMethod. */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends common.LiteMessageBuilder<MessageType, BuilderType>> extends common.LiteMessage<MessageType, BuilderType> {
    protected static <T extends LiteMessage<T, ?>> T parseFrom(T defaultInstance, ByteSequence data, common.ExtensionLookup registry) {
        return parseFromTransformed(defaultInstance, data, registry);
    }
}
