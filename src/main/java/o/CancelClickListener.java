/*
 * Does nothing when clicked; the alert dialog closes itself after a button press.
 */
package o;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
