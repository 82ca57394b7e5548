package o;

/** Sub-message with no fields of its own in this app; only its default instance is read. */
public final class Retriever extends GeneratedMessage<Retriever, Retriever.Builder> {
    static final Retriever DEFAULT_INSTANCE = new Retriever();

    private Retriever() {
    }

    public static Retriever getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new Retriever();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends common.LiteMessageBuilder<Retriever, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        registerDefaultInstance(Retriever.class, DEFAULT_INSTANCE);
    }
}
