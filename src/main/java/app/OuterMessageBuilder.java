package app;

public final class OuterMessageBuilder extends LiteBuilder<OuterMessage, OuterMessageBuilder> {
    private OuterMessageBuilder() {
        super(OuterMessage.DEFAULT_INSTANCE);
    }

    OuterMessageBuilder(Object marker) {
        super(OuterMessage.DEFAULT_INSTANCE);
    }

    public final OuterMessageBuilder setTrimPathStart(InnerMessage value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        OuterMessage.setTrimPathStart((OuterMessage) this.instance, value);
        return this;
    }
}
