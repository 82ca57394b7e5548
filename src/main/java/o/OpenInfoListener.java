package o;

import android.content.Intent;
import android.view.View;

/**
 * Opens the rider information (app.RiderInfoActivity) on top of the menu.
 */
final class OpenInfoListener implements View.OnClickListener {
    private SettingsActivity activity;

    OpenInfoListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent inti = new Intent(activity, app.RiderInfoActivity.class);
        this.activity.startActivity(inti);
    }
}
