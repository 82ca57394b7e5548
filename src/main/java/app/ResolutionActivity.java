package app;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/** Starts the resolution a connection failure carries and hands its result back to the screen that asked. */
public final class ResolutionActivity extends Activity {
    private static final int REQUEST_RESOLUTION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent resolution = getIntent().getParcelableExtra(PermissionIntentFactory.EXTRA_PENDING_INTENT);
        if (resolution == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            startIntentSenderForResult(resolution.getIntentSender(), REQUEST_RESOLUTION, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }
}
