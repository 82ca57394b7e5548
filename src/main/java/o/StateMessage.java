package o;

/** Message built by LeftHiddenState; no field of it is read here. */
public final class StateMessage extends GeneratedMessageLite<StateMessage, LeftHiddenState> {
    static final StateMessage defaultInstance = new StateMessage();

    static {
        registerDefault(StateMessage.class, defaultInstance);
    }

    private StateMessage() {
    }

    public static StateMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object GLSurfaceView(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GLSurfaceView(defaultInstance, "", new Object[0]);
            case 3:
                return new StateMessage();
            case 4:
                return new LeftHiddenState(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
