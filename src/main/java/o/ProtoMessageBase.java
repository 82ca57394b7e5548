package o;

/** Message base of the key parameter messages, built with ProtoMessageBuilder. */
public abstract class ProtoMessageBase<MessageType extends ProtoMessageBase<MessageType, BuilderType>, BuilderType extends ProtoMessageBuilder<MessageType, BuilderType>> extends GeneratedMessage<MessageType, BuilderType> {
}
