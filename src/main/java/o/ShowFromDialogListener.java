/*
 * Start-date label click handler: shows managed dialog 0, which ReportActivity builds as the
 * start-date picker.
 */
package o;

import android.view.View;

final class ShowFromDialogListener implements View.OnClickListener {
    private ReportActivity activity;

    ShowFromDialogListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showDialog(0);
    }
}
