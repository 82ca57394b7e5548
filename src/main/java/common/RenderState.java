package common;

/** Sub-message of PayloadMessage; no field of it is read in this app. */
public final class RenderState extends LiteMessage<RenderState, RenderState.Builder> {
    static final RenderState DEFAULT_INSTANCE = new RenderState();

    private RenderState() {
    }

    public static RenderState getDefaultInstance() {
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
                return new RenderState();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends LiteMessageBuilder<RenderState, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        registerDefaultInstance(RenderState.class, DEFAULT_INSTANCE);
    }
}
