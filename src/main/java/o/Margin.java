package o;

/** Sub-message with no fields of its own in this app; only its default instance is read. */
public final class Margin extends GeneratedMessage<Margin, Margin.Builder> {
    static final Margin DEFAULT_INSTANCE = new Margin();

    private Margin() {
    }

    public static Margin getDefaultInstance() {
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
                return new Margin();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends common.LiteMessageBuilder<Margin, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        registerDefaultInstance(Margin.class, DEFAULT_INSTANCE);
    }
}
