package o;

/** Builder of the isAttachedToWindow messages over the lite runtime. */
public abstract class getVerifier<MessageType extends common.LiteMessage<MessageType, BuilderType>, BuilderType extends getVerifier<MessageType, BuilderType>> extends common.LiteMessageBuilder<MessageType, BuilderType> {
    protected getVerifier(MessageType defaultInstance) {
        super(defaultInstance);
    }
}
