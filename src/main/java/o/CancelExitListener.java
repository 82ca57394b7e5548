/*
 * Exit prompt's No-button handler; it does nothing, so the dialog just closes.
 */
package o;

import android.content.DialogInterface;

final class CancelExitListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
    }
}
