/*
 * End-date label click handler: shows managed dialog 1, which ReportActivity builds as the
 * end-date picker.
 */
package o;

import android.view.View;

final class ShowToDialogListener implements View.OnClickListener {
    private ReportActivity activity;

    ShowToDialogListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showDialog(1);
    }
}
