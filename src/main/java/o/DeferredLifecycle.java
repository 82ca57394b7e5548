package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;

/**
 * Forwards lifecycle calls to a delegate that may be created later. Until createDelegate hands
 * one over, each call is kept as a step and all steps run in order once it arrives.
 */
public abstract class DeferredLifecycle {
    public interface LifecycleStep {
        int getState();

        void run(LifecycleDelegate delegate);
    }

    public LifecycleDelegate delegate;
    private Bundle savedState;
    private LinkedList<LifecycleStep> steps;

    private final LifecycleDelegateCallback<LifecycleDelegate> onCreated = new LifecycleDelegateCallback<LifecycleDelegate>() {
        @Override
        public void apply(LifecycleDelegate created) {
            delegate = created;
            while (steps != null && !steps.isEmpty()) {
                steps.removeFirst().run(delegate);
            }
            savedState = null;
        }
    };

    /**
     * Creates the delegate and hands it to the callback, now or later.
     */
    protected abstract void createDelegate(LifecycleDelegateCallback<LifecycleDelegate> callback);

    private void runOrQueue(Bundle bundle, LifecycleStep step) {
        if (delegate != null) {
            step.run(delegate);
            return;
        }
        if (steps == null) {
            steps = new LinkedList<>();
        }
        steps.add(step);
        if (bundle != null) {
            if (savedState == null) {
                savedState = (Bundle) bundle.clone();
            } else {
                savedState.putAll(bundle);
            }
        }
        createDelegate(onCreated);
    }

    public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        runOrQueue(savedInstanceState, new OnInflateStep(this, activity, attrs, savedInstanceState));
    }

    public void onCreate(Bundle savedInstanceState) {
        runOrQueue(savedInstanceState, new SavedStateStep(this, savedInstanceState));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        runOrQueue(savedInstanceState, new CreateViewStep(this, frameLayout, inflater, container, savedInstanceState));
        return frameLayout;
    }

    public void onDetach() {
        runOrQueue(null, new OnDetachStep(this));
    }

    public void onDestroyView() {
        runOrQueue(null, new OnDestroyViewStep(this));
    }
}
