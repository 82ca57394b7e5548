package common;

public final class FlagsMessage extends LiteMessage<FlagsMessage, FlagsMessageBuilder> {
    static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    int flags;
    private int version;

    private FlagsMessage() {
    }

    static {
        LiteMessage.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    public final int getFlags() {
        return this.flags;
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static FlagsMessage parseFrom(ByteBlock data, ExtensionLookup extensionRegistry) {
        return (FlagsMessage) LiteMessage.parseFromTransformed(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlagsMessageBuilder newFlagsBuilder() {
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
