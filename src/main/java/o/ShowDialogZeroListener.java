/*
 * On click, asks the DialogActivity to show its managed dialog with id 0.
 */
package o;

import android.view.View;

final class ShowDialogZeroListener implements View.OnClickListener {
    private DialogActivity activity;

    ShowDialogZeroListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showDialog(0);
    }
}
