/*
 * When run, this prepares the holder's dispatcher and then routes the stored request by its
 * result. A null result goes to dispatchEmpty and any other to dispatchResult, each with the
 * stored callback.
 */
package app;

final class DeferredRequestRunner implements Runnable {
    private final Callback callback;
    private final DispatcherHolder owner;
    private final Request request;

    DeferredRequestRunner(DispatcherHolder dispatcherHolder, Request request, Callback callback) {
        this.owner = dispatcherHolder;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.owner.dispatcher.prepare();
        if (this.request.getResult() == null) {
            this.owner.dispatcher.dispatchEmpty(this.request, this.callback);
        } else {
            this.owner.dispatcher.dispatchResult(this.request, this.callback);
        }
    }
}
