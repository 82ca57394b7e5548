package o;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the rider control screen. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
