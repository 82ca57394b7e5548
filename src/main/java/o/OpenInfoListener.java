package o;

import android.content.Intent;
import android.view.View;

/**
 * Opens InfoActivity on top of the settings screen.
 */
final class OpenInfoListener implements View.OnClickListener {
    private SettingsActivity activity;

    OpenInfoListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent inti = new Intent(activity, InfoActivity.class);
        this.activity.startActivity(inti);
    }
}
