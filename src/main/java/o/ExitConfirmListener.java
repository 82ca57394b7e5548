/*
 * Handles the exit flow from a SettingsActivity: a view click shows a Yes/No prompt asking whether
 * to quit the program, and the Yes answer comes back to this same object through the dialog
 * callback. On Yes it disconnects MainActivity's connection, marks the activity's own intent with
 * EXIT=true, returns that intent as the result and finishes, so the starting activity can read the
 * flag.
 */
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import pririmex.foodquick.activity.MainActivity;

final class ExitConfirmListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private SettingsActivity cancellation;

    ExitConfirmListener(SettingsActivity cancellation) {
        this.cancellation = cancellation;
    }

    @Override
    public final void onClick(View v) {
        new AlertDialog.Builder(this.cancellation).setMessage("프로그램을 종료하시겠습니까?").setPositiveButton("예", this).setNegativeButton("아니요", new CancelExitListener()).create().show();
        // AppState is created on demand, and its running flag is cleared as soon as the prompt
        // appears, before the user answers.
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        AppState.instance.running = false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // Any failure while disconnecting is ignored, so the exit still completes.
        try {
            ((MainActivity) MainActivity.getInstance()).connection.disconnect();
        } catch (Exception localException) {
        }
        Intent localIntent = this.cancellation.getIntent();
        localIntent.putExtra("EXIT", true);
        this.cancellation.setResult(-1, localIntent);
        this.cancellation.finish();
    }
}
