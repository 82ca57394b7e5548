package o;

public final class SettingsOverrideMessage extends GeneratedMessageLite<SettingsOverrideMessage, StaggeredGridLayoutManager> {
    static final SettingsOverrideMessage INSTANCE = new SettingsOverrideMessage();
    SettingsMessage resultOverride;

    static {
        GeneratedMessageLite.registerDefault(SettingsOverrideMessage.class, INSTANCE);
    }

    private SettingsOverrideMessage() {
    }

    public static StaggeredGridLayoutManager getDebugFlags() {
        return (StaggeredGridLayoutManager) INSTANCE.checkRenderThreadState();
    }

    /* Answers the operation codes requested by the message base class. */
    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return buildMessageInfo(INSTANCE, "", objects);
            case 3:
                return new SettingsOverrideMessage();
            case 4:
                return new StaggeredGridLayoutManager(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsOverrideMessage onPause() {
        return INSTANCE;
    }

    public final SettingsMessage onDetachedFromWindow() {
        SettingsMessage value = this.resultOverride;
        return value == null ? SettingsMessage.getRenderMode() : value;
    }

    static void setResultOverride(SettingsOverrideMessage scrap, SettingsMessage value) {
        value.getClass();
        scrap.resultOverride = value;
    }
}
