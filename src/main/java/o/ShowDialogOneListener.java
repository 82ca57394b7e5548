/*
 * On click, asks the DialogActivity to show its managed dialog with id 1.
 */
package o;

import android.view.View;

final class ShowDialogOneListener implements View.OnClickListener {
    private DialogActivity activity;

    ShowDialogOneListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showDialog(1);
    }
}
