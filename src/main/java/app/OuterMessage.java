/*
 * Lite message with one optional InnerMessage field; its default instance is registered at class
 * load and serves as the prototype for parsing and for builders.
 */
package app;

public final class OuterMessage extends LiteMessage<OuterMessage, OuterMessageBuilder> {
    static final OuterMessage DEFAULT_INSTANCE = new OuterMessage();
    InnerMessage trimPathStart;

    private OuterMessage() {
    }

    public static OuterMessage parseFrom(ByteSource source, ParseRegistry registry) {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, source, registry);
    }

    public final InnerMessage getTrimPathStart() {
        InnerMessage trimPathStart = this.trimPathStart;
        // An unset field reads as InnerMessage's default instance, so callers never get null.
        return trimPathStart == null ? InnerMessage.getDefaultInstance() : trimPathStart;
    }

    public static OuterMessageBuilder newBuilder() {
        return (OuterMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        LiteMessage.registerDefaultInstance(OuterMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the requested operation number.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Byte valueOf;
        // Same shifted dispatch as the other messages: i = 5 returns a new builder and i = 6 the
        // shared default instance.
        switch (i - 1) {
            case 0:
                valueOf = Byte.valueOf((byte) 1);
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new OuterMessage();
            case 4:
                return new OuterMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                valueOf = null;
                break;
        }
        return valueOf;
    }

    static void setTrimPathStart(OuterMessage message, InnerMessage trimPathStart) {
        // getClass() throws NullPointerException on a null argument before the field is written,
        // so this setter never stores null.
        trimPathStart.getClass();
        message.trimPathStart = trimPathStart;
    }
}
