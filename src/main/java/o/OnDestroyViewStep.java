package o;

final class OnDestroyViewStep implements LifecycleHelper.LifecycleStep {
    private final LifecycleHelper helper;

    OnDestroyViewStep(LifecycleHelper delegateCallback) {
        this.helper = delegateCallback;
    }

    @Override
    public void run(LifecycleDelegate delegate) {
        // Calls the helper's delegate, not the run argument.
        this.helper.delegate.onDestroyView();
    }

    @Override
    public int getState() {
        // Destroying the view reports state 5.
        return 5;
    }
}
