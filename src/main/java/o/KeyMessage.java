/*
 * Defines a message holding an int and a ByteBlock, whose single default instance is registered
 * with LiteMessageBase. create parses serialized bytes starting from that default instance,
 * newBuilder derives a builder from it, and setBits is the package-level way to change the int.
 */
package o;

public final class KeyMessage extends LiteMessageBase<KeyMessage, KeyMessageBuilder> {
    static final KeyMessage DEFAULT_INSTANCE;
    static {
        KeyMessage defaultInstance = new KeyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.register(KeyMessage.class, defaultInstance);
    }

    private KeyMessage() {}

    int bits;
    /**
     * Starts as ByteBlock.DEFAULT, so an unset transform is never null.
     */
    ByteBlock transform = ByteBlock.DEFAULT;

    public static KeyMessage create(ByteBlock serialized, ParseRegistry extensionRegistry) {
        return LiteMessageBase.create(DEFAULT_INSTANCE, serialized, extensionRegistry);
    }

    public final int getBits() {
        return bits;
    }

    public final ByteBlock getTransform() {
        return transform;
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    // Operations of the generated message, selected by their number
    @Override
    protected final Object handle(int key, Object arg0, Object arg1) {
        // Case 1 returns the byte 1, case 3 the message info for the default instance, cases 4 and
        // 5 fresh instances of the message and its builder, and case 6 the shared default; any
        // other number gives null.
        switch (key) {
            case 1:
                return (byte)1;
            case 3:
                Object[] objectsToBeGenerated = {"", ""};
                return messageInfo(DEFAULT_INSTANCE, "", objectsToBeGenerated);
            case 4:
                return new KeyMessage();
            case 5:
                return new KeyMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Package-private and static, so only code in package o can change bits after construction.
     */
    static void setBits(KeyMessage message, int bits) {
        message.bits = bits;
    }
}
