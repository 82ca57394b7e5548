package o;

/** Settings sub-message of SettingsOverrideMessage and DiskCacheSettings; no field of it is read here. */
public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder> {
    static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    static {
        registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage() {
    }

    /** The default instance. */
    public static SettingsMessage getRenderMode() {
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
                return new SettingsMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLiteBuilder<SettingsMessage, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
