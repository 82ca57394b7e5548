/*
 * Step that calls onDestroyView on the helper's current delegate, ignoring the argument to run,
 * and reports state 5.
 */
package o;

final class OnDestroyViewStep implements DeferredLifecycle.LifecycleStep {
    private final DeferredLifecycle helper;

    OnDestroyViewStep(DeferredLifecycle delegateCallback) {
        this.helper = delegateCallback;
    }

    @Override
    public void run(LifecycleDelegate delegate) {
        this.helper.delegate.onDestroyView();
    }

    @Override
    public int getState() {
        return 5;
    }
}
