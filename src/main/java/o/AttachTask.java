/*
 * Runnable that attaches the stored ServiceHandle to a ConnectionHandler and then notifies it, in
 * that order, on whatever thread runs it.
 */
package o;

final class AttachTask implements Runnable {
    private final ConnectionHandler placeholderId;
    private final ServiceHandle pool;

    AttachTask(ConnectionHandler handler, ServiceHandle handle) {
        this.placeholderId = handler;
        this.pool = handle;
    }

    @Override
    public final void run() {
        this.placeholderId.attach(this.pool);
        this.placeholderId.notifyAttached();
    }
}
