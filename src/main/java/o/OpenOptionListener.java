package o;

import android.content.Intent;
import android.view.View;

/**
 * Opens the app options (SettingActivity) on top of the menu.
 */
final class OpenOptionListener implements View.OnClickListener {
    private SettingsActivity activity;

    OpenOptionListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent inti = new Intent(activity, SettingActivity.class);
        this.activity.startActivity(inti);
    }
}
