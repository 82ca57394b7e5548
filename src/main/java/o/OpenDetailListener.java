package o;

import android.content.Intent;
import android.view.View;

/**
 * Opens DetailActivity on top of the settings screen.
 */
final class OpenDetailListener implements View.OnClickListener {
    private SettingsActivity activity;

    OpenDetailListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent inti = new Intent(activity, DetailActivity.class);
        this.activity.startActivity(inti);
    }
}
