/*
 * Step that stores the activity, attribute bundle and saved state from an inflate call so they can
 * be replayed later on the helper's delegate. It reports state 0.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

final class OnInflateStep implements DeferredLifecycle.LifecycleStep {
    private final DeferredLifecycle helper;
    private final Activity activity;
    private final Bundle attrs;
    private final Bundle savedInstanceState;

    OnInflateStep(DeferredLifecycle delegateCallback, Activity activity, Bundle attrs, Bundle savedInstanceState) {
        this.helper = delegateCallback;
        this.activity = activity;
        this.attrs = attrs;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void run(LifecycleDelegate delegate) {
        // The values captured at construction are passed on unchanged, and the delegate parameter
        // is not used.
        this.helper.delegate.onInflate(this.activity, this.attrs, this.savedInstanceState);
    }

    @Override
    public int getState() {
        return 0;
    }
}
