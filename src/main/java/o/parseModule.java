/*
 * Deferred task that sends the captured listener and timeout to its owner with a false flag, then
 * detaches the listener and completes the owner with null.
 */
package o;

final class parseModule implements Runnable {
    private final throwInstantiateGlideModuleException owner;
    private final registerComponents listener;
    private final long timeout;

    parseModule(throwInstantiateGlideModuleException owner,
             registerComponents listener, long timeout) {
        this.owner = owner;
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        throwInstantiateGlideModuleException.dispatch(owner, listener, false, timeout);
        // The listener is cleared only after dispatch has used it.
        owner.listener = null;
        owner.completion().complete(null);
    }
}
