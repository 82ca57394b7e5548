package o;

import android.content.DialogInterface;

/**
 * Shared negative-button listener. An empty body is enough because the dialog dismisses itself.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing to do; the dialog closes by itself
    }
}
