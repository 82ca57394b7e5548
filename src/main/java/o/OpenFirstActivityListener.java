/*
 * Starts ReportActivity on top of the settings menu with no extras, leaving the menu running
 * beneath it.
 */
package o;

import android.content.Intent;
import android.view.View;

final class OpenFirstActivityListener implements View.OnClickListener {
    private SettingsActivity activity;

    OpenFirstActivityListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent inti = new Intent(activity, ReportActivity.class);
        this.activity.startActivity(inti);
    }
}
