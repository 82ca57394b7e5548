package app;

import common.MessageSchema;

/** Builder of this package's messages: changes a private copy until build(). */
public abstract class LiteBuilder<MessageType, BuilderType extends LiteBuilder<MessageType, BuilderType>> {
    protected MessageType instance;
    protected boolean isBuilt;

    protected LiteBuilder(MessageType defaultInstance) {
        this.instance = MessageSchema.of(defaultInstance.getClass()).mutableCopy(defaultInstance);
    }

    protected final void copyInstance() {
        this.instance = MessageSchema.of(instance.getClass()).mutableCopy(instance);
    }

    protected final void copyOnWrite() {
        copyInstance();
    }

    public final MessageType build() {
        if (!isBuilt) {
            MessageSchema.of(instance.getClass()).makeImmutable(instance);
            isBuilt = true;
        }
        return instance;
    }
}
