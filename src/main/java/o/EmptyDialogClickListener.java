/*
 * Does nothing on click; an AlertDialog still closes itself when this button is pressed.
 */
package o;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
