package o;

/** Listener entry of ListenerRegistry; no field of it is read here. */
public final class UserInputListener extends GeneratedMessageLite<UserInputListener, UserInputListener.Builder> {
    static final UserInputListener DEFAULT_INSTANCE = new UserInputListener();

    static {
        registerDefault(UserInputListener.class, DEFAULT_INSTANCE);
    }

    private UserInputListener() {
    }

    public static UserInputListener getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object GLSurfaceView(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GLSurfaceView(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new UserInputListener();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLiteBuilder<UserInputListener, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
