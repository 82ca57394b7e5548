package o;

/** Sign-in options a client connects with; DEFAULT asks for nothing beyond the account. */
public final class ResourceSet {
    public static final ResourceSet DEFAULT = new ResourceSet(false, false, null);

    public final boolean offlineAccessRequested;
    public final boolean idTokenRequested;
    public final String serverClientId;

    public ResourceSet(boolean offlineAccessRequested, boolean idTokenRequested, String serverClientId) {
        this.offlineAccessRequested = offlineAccessRequested;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }
}
