package o;

/** Builder of LabelAlphaModeMessage: sets its label, alpha value and mode. */
public final class LabelAlphaModeMessageBuilder extends GeneratedMessageLiteBuilder<LabelAlphaModeMessage, LabelAlphaModeMessageBuilder> {
    LabelAlphaModeMessageBuilder(Object marker) {
        super(LabelAlphaModeMessage.instance);
    }

    public final LabelAlphaModeMessageBuilder setLabel(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LabelAlphaModeMessage.setLabel(this.instance, value);
        return this;
    }

    public final LabelAlphaModeMessageBuilder setAlphaValue(MessageAlphaValue value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LabelAlphaModeMessage.setAlphaValue(this.instance, value);
        return this;
    }

    public final LabelAlphaModeMessageBuilder setMode(UserInputMode value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LabelAlphaModeMessage.setMode(this.instance, value);
        return this;
    }
}
