package o;

import android.content.Intent;
import android.view.View;

/**
 * Opens the savings withdrawal screen (TransferActivity) on top of the menu, with no extras.
 */
final class OpenSafeListener implements View.OnClickListener {
    private SettingsActivity activity;

    OpenSafeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent inti = new Intent(activity, TransferActivity.class);
        this.activity.startActivity(inti);
    }
}
