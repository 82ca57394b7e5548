package app;

/** A binder that stands for a registered listener of any kind, so the service can be told to drop it. */
final class GenericListenerTransport extends o.BinderStub {
    private final ListenerHandle<Object> handle;

    GenericListenerTransport(ListenerHandle<Object> handle) {
        super("com.google.android.gms.location.ILocationCallback");
        this.handle = handle;
    }

    public final void release() {
        this.handle.clear();
    }
}
