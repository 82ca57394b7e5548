package o;

public final class setUserInputEnabled extends GeneratedMessageLite<setUserInputEnabled, LabelAlphaModeMessageBuilder> {
    static final setUserInputEnabled instance = new setUserInputEnabled();
    int alphaValue;
    int debugFlags;
    int mode;
    String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(setUserInputEnabled.class, instance);
    }

    private setUserInputEnabled() {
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
                return new setUserInputEnabled();
            case 4:
                return new LabelAlphaModeMessageBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }

    static void setLabel(setUserInputEnabled message, String label) {
        // Rejects a null label.
        label.getClass();
        message.label = label;
    }

    static void setAlphaValue(setUserInputEnabled message, MessageAlphaValue alpha) {
        message.alphaValue = alpha.getNumber();
    }

    static void setMode(setUserInputEnabled message, UserInputMode factory) {
        message.mode = factory.getNumber();
    }
}
