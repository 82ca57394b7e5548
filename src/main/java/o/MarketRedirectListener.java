/*
 * Handles the positive button of the missing-map-app dialog. It closes the dialog and opens the
 * activity's storeUrl, read at click time, with a VIEW intent in a new task.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class MarketRedirectListener implements DialogInterface.OnClickListener {
    private LocationDetailActivity activity;

    MarketRedirectListener(LocationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.activity.storeUrl));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}
