/*
 * Step that calls onDetach on the helper's current delegate, ignoring the argument to run, and
 * reports state 4.
 */
package o;

final class OnDetachStep implements DeferredLifecycle.LifecycleStep {
    private final DeferredLifecycle helper;

    OnDetachStep(DeferredLifecycle delegateCallback) {
        this.helper = delegateCallback;
    }

    @Override
    public void run(LifecycleDelegate delegate) {
        this.helper.delegate.onDetach();
    }

    @Override
    public int getState() {
        return 4;
    }
}
