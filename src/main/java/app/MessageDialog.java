package app;

import android.content.Context;

import o.CommonUtils;

/** The board screens' name for the one-button alert. */
public class MessageDialog extends CommonUtils {

    public static void showMessage(Context context, String title, String message) {
        showAlert(context, title, message);
    }
}
