/*
 * Deferred lifecycle step that, when run, replaces whatever the FrameLayout holds with the view
 * produced by the helper's delegate from the inflater, container and saved state captured at
 * construction. It reports state 2 to the DeferredLifecycle that runs it.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class CreateViewStep implements DeferredLifecycle.LifecycleStep {
    private final DeferredLifecycle helper;
    private final FrameLayout frameLayout;
    private final LayoutInflater inflater;
    private final ViewGroup container;
    private final Bundle savedInstanceState;

    CreateViewStep(DeferredLifecycle helper, FrameLayout frameLayout, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.helper = helper;
        this.frameLayout = frameLayout;
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void run(LifecycleDelegate delegate) {
        // Clearing first means that a repeated run swaps in the new view instead of stacking it
        // beside an old one.
        this.frameLayout.removeAllViews();
        // Uses the helper's delegate field, not the delegate passed to run.
        this.frameLayout.addView(this.helper.delegate.onCreateView(this.inflater, this.container, this.savedInstanceState));
    }

    @Override
    public int getState() {
        return 2;
    }
}
