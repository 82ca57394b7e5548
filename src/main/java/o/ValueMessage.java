package o;

/** Value sub-message of ValueListMessage; no field of it is read here. */
public final class ValueMessage extends GeneratedMessageLite<ValueMessage, ValueMessage.Builder> {
    static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();

    static {
        registerDefault(ValueMessage.class, DEFAULT_INSTANCE);
    }

    private ValueMessage() {
    }

    public static ValueMessage getDefaultInstance() {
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
                return new ValueMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLiteBuilder<ValueMessage, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
