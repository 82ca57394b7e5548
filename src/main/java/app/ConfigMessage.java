package app;

public final class ConfigMessage extends MessageBase<ConfigMessage, MessageBuilder> {
    static final ConfigMessage DEFAULT_INSTANCE;

    private ConfigMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
        }
        if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new ClearDiskCacheBuilder(null);
            }
            if (methodIndex != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ConfigMessage();
    }

    public static ConfigMessage parseFrom(ByteData parseInput, ParseRegistry parseOptions) {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, parseInput, parseOptions);
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        MessageBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }
}
