package o;

/** Flags sub-message of Options; no field of it is read here. */
public final class FlagSet extends MessageBase<FlagSet, FlagSet.Builder> {
    static final FlagSet DEFAULT_INSTANCE = new FlagSet();

    static {
        MessageBase.registerDefaultInstance(FlagSet.class, DEFAULT_INSTANCE);
    }

    private FlagSet() {
    }

    public static FlagSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object handleMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return MessageBase.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlagSet();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends app.LiteBuilder<FlagSet, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
