package o;

import android.content.DialogInterface;

/** A dialog button that, when clicked, leaves for another screen and closes the dialog. */
public abstract class DialogRedirect implements DialogInterface.OnClickListener {
    /** Starts the other screen. */
    public abstract void _access$500();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            _access$500();
        } finally {
            dialog.dismiss();
        }
    }
}
