package o;

/** Builder whose subclasses track "built" under this name; build() sets it. */
public abstract class ProtoMessageBuilder<MessageType extends ProtoMessageBase<MessageType, BuilderType>, BuilderType extends ProtoMessageBuilder<MessageType, BuilderType>> extends common.LiteMessageBuilder<MessageType, BuilderType> {
    protected boolean built;

    protected ProtoMessageBuilder(MessageType defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public MessageType buildPartial() {
        if (built) {
            return instance;
        }
        this.isBuilt = false;
        MessageType result = super.buildPartial();
        built = true;
        return result;
    }
}
