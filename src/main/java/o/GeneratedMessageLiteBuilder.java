package o;

/** Builder of the GeneratedMessageLite messages over the lite runtime. */
public abstract class GeneratedMessageLiteBuilder<MessageType extends common.LiteMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageLiteBuilder<MessageType, BuilderType>> extends common.LiteMessageBuilder<MessageType, BuilderType> {
    protected GeneratedMessageLiteBuilder(MessageType defaultInstance) {
        super(defaultInstance);
    }
}
