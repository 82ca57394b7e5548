package o;

import android.app.AlertDialog;
import android.content.Context;

/** The alert the route map shows on arrival. */
public final class Notifier {
    private Notifier() {
    }

    public static void showArrivalAlert(Context context, String message, String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("확인", null).create().show();
    }
}
