package o;

import android.content.Intent;
import android.view.View;

/**
 * Opens the day's settlement (DailyListActivity) on top of the menu, with no extras.
 */
final class OpenDetailListener implements View.OnClickListener {
    private SettingsActivity activity;

    OpenDetailListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent inti = new Intent(activity, DailyListActivity.class);
        this.activity.startActivity(inti);
    }
}
