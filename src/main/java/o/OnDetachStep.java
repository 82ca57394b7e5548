package o;

final class OnDetachStep implements LifecycleHelper.LifecycleStep {
    private final LifecycleHelper helper;

    OnDetachStep(LifecycleHelper delegateCallback) {
        this.helper = delegateCallback;
    }

    @Override
    public void run(LifecycleDelegate delegate) {
        // Calls the helper's delegate, not the run argument.
        this.helper.delegate.onDetach();
    }

    @Override
    public int getState() {
        // Detach reports state 4.
        return 4;
    }
}
