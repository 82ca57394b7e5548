package o;

import android.content.Intent;
import android.view.View;

/**
 * Opens OptionActivity on top of the settings screen.
 */
final class OpenOptionListener implements View.OnClickListener {
    private SettingsActivity activity;

    OpenOptionListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent inti = new Intent(activity, OptionActivity.class);
        this.activity.startActivity(inti);
    }
}
