package app;

/** A measurement component: it works within a host and, if it needs it, is initialized once before use. */
public abstract class ComponentBase {
    protected final ComponentHost host;
    private boolean initialized;

    protected ComponentBase(ComponentHost host) {
        this.host = host;
    }

    /** Whether initialize must run before the component is used. */
    protected abstract boolean needsInitialization();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized || !needsInitialization();
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected final ComponentHost.Config getConfig() {
        return this.host.getConfig();
    }

    protected final PairStore getStorage() {
        return this.host.getStorage();
    }
}
