package common;

public final class FlagsMessageBuilder extends LiteMessageBuilder<FlagsMessage, FlagsMessageBuilder> {
    private FlagsMessageBuilder() {
        super(FlagsMessage.INSTANCE);
    }

    FlagsMessageBuilder(Object marker) {
        super(FlagsMessage.INSTANCE);
    }

    public final FlagsMessageBuilder setFlags(int flags) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        FlagsMessage.setFlags(this.instance, flags);
        return this;
    }
}
