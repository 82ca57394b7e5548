package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;

/** The progress dialog shown while the services package is being updated. */
final class DialogFactory {
    private DialogFactory() {
    }

    static Dialog createDialog(Activity activity, DialogInterface.OnCancelListener cancelListener) {
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(progressBar).create();
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
