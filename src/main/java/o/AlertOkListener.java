/*
 * An OK button handler for alert dialogs that does nothing when tapped.
 */
package o;

import android.content.DialogInterface;

final class AlertOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
