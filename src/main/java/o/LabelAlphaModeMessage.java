package o;

public final class LabelAlphaModeMessage extends GeneratedMessageLite<LabelAlphaModeMessage, LabelAlphaModeMessageBuilder> {
    static final LabelAlphaModeMessage instance = new LabelAlphaModeMessage();
    int alphaValue;
    int debugFlags;
    int mode;
    String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LabelAlphaModeMessage.class, instance);
    }

    private LabelAlphaModeMessage() {
    }

    public static LabelAlphaModeMessageBuilder newBuilder() {
        return (LabelAlphaModeMessageBuilder) instance.createBuilder();
    }

    public final int getDebugFlags() {
        return this.debugFlags;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(instance, "", new Object[]{"", "", "", ""});
            case 3:
                return new LabelAlphaModeMessage();
            case 4:
                return new LabelAlphaModeMessageBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }

    static void setLabel(LabelAlphaModeMessage message, String label) {
        // Rejects a null label.
        label.getClass();
        message.label = label;
    }

    static void setAlphaValue(LabelAlphaModeMessage message, MessageAlphaValue alpha) {
        message.alphaValue = alpha.getNumber();
    }

    static void setMode(LabelAlphaModeMessage message, UserInputMode factory) {
        message.mode = factory.getNumber();
    }
}
