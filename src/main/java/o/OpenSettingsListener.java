/*
 * Click listener that holds a SettingsActivity and launches a new SettingsActivity on top of it
 * with an explicit intent on each click.
 */
package o;

import android.content.Intent;
import android.view.View;

/**
 * Starts SettingsActivity over the menu with no extras.
 */
final class OpenSettingsListener implements View.OnClickListener {
    private SettingsActivity cancellation;

    OpenSettingsListener(SettingsActivity cancellation) {
        this.cancellation = cancellation;
    }

    @Override
    public final void onClick(View v) {
        this.cancellation.startActivity(new Intent(this.cancellation, SettingsActivity.class));
    }
}
