package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;

/** Drops a task's verification listeners once the activity they belong to stops. */
public final class ActivityListenerRegistry {
    private ActivityListenerRegistry() {
    }

    public static void register(final Activity activity, final List<?> listeners) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    synchronized (listeners) {
                        listeners.clear();
                    }
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
