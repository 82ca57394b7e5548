/*
 * Runnable that reads the owner host's render mode, prepares the host's event queue and
 * initialises the host. It then checks that the request carries data and passes the request to the
 * host.
 */
package o;

final class RenderTask implements Runnable
{
    private final NullConnectivityMonitor owner;
    private final TaskRequest request;
    
    RenderTask(final NullConnectivityMonitor owner, final TaskRequest request) {
        this.owner = owner;
        this.request = request;
    }
    
    @Override
    public final void run() {
        this.owner.host.getRenderMode();
        final TaskHost host = this.owner.host;
        final TaskRequest request = this.request;
        host.queueEvent().prepare();
        host.init();
        // A request with null data fails here, after prepare and init have already run on the
        // host.
        Validation.ArgChecks.checkNotNull(request.data);
        host.handle(request);
    }
}
