package common;

/** Builder of a lite message: changes a private copy of the message until build(). */
public abstract class LiteMessageBuilder<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends LiteMessageBuilder<MessageType, BuilderType>> implements ProtoMessageBuilder {
    protected final MessageType defaultInstance;
    protected MessageType instance;
    protected boolean isBuilt;

    @SuppressWarnings("unchecked")
    protected LiteMessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) MessageSchema.newInstance(defaultInstance);
        this.isBuilt = false;
    }

    @SuppressWarnings("unchecked")
    protected final void copyOnWrite() {
        MessageType copy = (MessageType) MessageSchema.newInstance(defaultInstance);
        SchemaRegistry.getInstance().schemaFor(copy.getClass()).mergeFrom(copy, instance);
        instance = copy;
    }

    public MessageType buildPartial() {
        if (isBuilt) {
            return instance;
        }
        SchemaRegistry.getInstance().schemaFor(instance.getClass()).makeImmutable(instance);
        isBuilt = true;
        return instance;
    }

    @Override
    public final MessageType build() {
        MessageType result = buildPartial();
        if (!result.isInitialized()) {
            throw new MissingFieldsException(result);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public BuilderType mergeFrom(LiteMessage message) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SchemaRegistry.getInstance().schemaFor(instance.getClass()).mergeFrom(instance, message);
        return (BuilderType) this;
    }
}
