package o;

import android.content.Intent;
import android.view.View;

/**
 * Starts SettingsActivity over the given MenuActivity with no extras.
 */
final class OpenSettingsListener implements View.OnClickListener {
    private MenuActivity cancellation;

    OpenSettingsListener(MenuActivity cancellation) {
        this.cancellation = cancellation;
    }

    @Override
    public final void onClick(View v) {
        this.cancellation.startActivity(new Intent(this.cancellation, SettingsActivity.class));
    }
}
