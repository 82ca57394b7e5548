package o;

/** A message that can hold extension fields besides its own. */
public abstract class ExtendableProto<MessageType extends ExtendableProto<MessageType, BuilderType>, BuilderType extends common.LiteMessageBuilder<MessageType, BuilderType>> extends GeneratedMessage<MessageType, BuilderType> {
    ExtensionFields extensions = new ExtensionFields();
}
