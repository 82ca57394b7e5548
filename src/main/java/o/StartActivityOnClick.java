/*
 * Click listener that starts a stored Intent from a stored Context.
 */
package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * Handles starting an activity when a view is clicked.
 */
final class StartActivityOnClick implements View.OnClickListener {
    private final Context context;
    private final Intent intent;

    StartActivityOnClick(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        try {
            // Only ActivityNotFoundException is caught and logged, so the click ends quietly when
            // nothing resolves the intent; other exceptions propagate.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
        }
    }
}
