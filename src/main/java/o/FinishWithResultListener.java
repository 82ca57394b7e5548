/*
 * Closes the menu screen and returns its own launch intent, with EXIT set to false, to the caller
 * as an OK (-1) result.
 */
package o;

import android.content.Intent;
import android.view.View;

final class FinishWithResultListener implements View.OnClickListener {
    private SettingsActivity activity;

    FinishWithResultListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent inti = this.activity.getIntent();
        inti.putExtra("EXIT", false);
        this.activity.setResult(-1, inti);
        this.activity.finish();
    }
}
