/*
 * Message class built on GeneratedMessageLite, holding a list of UserInputListener entries. A
 * shared default INSTANCE is registered when the class loads. Builders come from that default
 * instance, and addListener appends to the list.
 */
package o;

public final class ListenerRegistry extends GeneratedMessageLite<ListenerRegistry, ListenerRegistryBuilder> {

    static final ListenerRegistry INSTANCE = new ListenerRegistry();
    int zzb;
    ProtobufList<UserInputListener> zze = _access$400_2();

    static {
        GeneratedMessageLite._access$500(ListenerRegistry.class, INSTANCE);
    }

    private ListenerRegistry() {
    }

    public static ListenerRegistryBuilder newBuilder() {
        return (ListenerRegistryBuilder) INSTANCE.checkRenderThreadState();
    }

    @Override
    protected final Object GLSurfaceView(int method, Object arg, Object arg2) {
        // Dispatches on method minus one. For example, method 1 returns the byte 1, method 4 a new
        // empty message, method 5 a new builder and method 6 the default instance; unknown values
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", UserInputListener.class};
                return GLSurfaceView(INSTANCE, "", objects);
            case 3:
                return new ListenerRegistry();
            case 4:
                return new ListenerRegistryBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public final UserInputListener getListener(int index) {
        return this.zze.get(index);
    }

    static void addListener(ListenerRegistry registry, UserInputListener listener) {
        // null check
        listener.getClass();
        ProtobufList<UserInputListener> listeners = registry.zze;
        // When _access$300 reports false, the list is first replaced by what
        // GeneratedMessageLite.GLSurfaceView returns, and the add goes to that list.
        if (!listeners._access$300()) {
            registry.zze = GeneratedMessageLite.GLSurfaceView(listeners);
        }
        registry.zze.add(listener);
    }
}
