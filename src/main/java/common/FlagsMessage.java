/*
 * Lite message type holding an int flags value, created through builders taken from the shared
 * default instance and parsed through the LiteMessage helpers. The static block can register
 * INSTANCE because the field initializer above it runs first.
 */
package common;

public final class FlagsMessage extends LiteMessage<FlagsMessage, FlagsMessageBuilder> {
    static final FlagsMessage INSTANCE = new FlagsMessage();
    int flags;
    private int version;

    static {
        LiteMessage.registerDefaultInstance(FlagsMessage.class, INSTANCE);
    }

    private FlagsMessage() {
    }

    public static FlagsMessageBuilder get() {
        return (FlagsMessageBuilder) INSTANCE.createBuilder();
    }

    @Override // common.LiteMessage
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatch on the operation code: 1 returns byte 1, 3 the message info, 4 a new empty
        // message, 5 a new builder, 6 the default instance; 2 and any other code return null.
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }
                        return INSTANCE;
                    }
                    return new FlagsMessageBuilder(null);
                }
                return new FlagsMessage();
            }
            Object[] objArr = {"", ""};
            return newMessageInfo(INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static void setFlags(FlagsMessage message, int i) {
        message.flags = i;
    }

    public static FlagsMessage getInstance() {
        return INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    public static FlagsMessage parseFrom(ByteBlock data, ExtensionLookup extensionRegistry) {
        return (FlagsMessage) LiteMessage.parseFromTransformed(INSTANCE, data, extensionRegistry);
    }

    public static FlagsMessageBuilder newFlagsBuilder() {
        return (FlagsMessageBuilder) INSTANCE.createBuilder();
    }
}
