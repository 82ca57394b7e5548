package app;

/** Builder of the MessageBase messages: changes a private copy until build(). */
public abstract class MessageBuilder<MessageType, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends LiteBuilder<MessageType, BuilderType> {
    protected MessageBuilder(MessageType defaultInstance) {
        super(defaultInstance);
    }
}
