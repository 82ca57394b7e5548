package o;

/** Builder of setUserInputEnabled: sets its label, alpha value and mode. */
public final class LabelAlphaModeMessageBuilder extends GeneratedMessageLiteBuilder<setUserInputEnabled, LabelAlphaModeMessageBuilder> {
    LabelAlphaModeMessageBuilder(Object marker) {
        super(setUserInputEnabled.instance);
    }

    public final LabelAlphaModeMessageBuilder setLabel(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        setUserInputEnabled.setLabel(this.instance, value);
        return this;
    }

    public final LabelAlphaModeMessageBuilder setAlphaValue(MessageAlphaValue value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        setUserInputEnabled.setAlphaValue(this.instance, value);
        return this;
    }

    public final LabelAlphaModeMessageBuilder setMode(UserInputMode value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        setUserInputEnabled.setMode(this.instance, value);
        return this;
    }
}
