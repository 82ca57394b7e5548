package app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Builds the intent for ResolutionActivity, which starts a failure's resolution for a result. */
final class PermissionIntentFactory {
    static final String EXTRA_PENDING_INTENT = "pending_intent";
    static final String EXTRA_REQUEST_CODE = "failing_client_id";
    static final String EXTRA_NOTIFY_MANAGER = "notify_manager";

    private PermissionIntentFactory() {
    }

    static Intent create(Context context, PendingIntent resolution, int requestCode, boolean notifyManager) {
        Intent intent = new Intent(context, ResolutionActivity.class);
        intent.putExtra(EXTRA_PENDING_INTENT, resolution);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        intent.putExtra(EXTRA_NOTIFY_MANAGER, notifyManager);
        return intent;
    }
}
