package o;

import android.content.DialogInterface;

/**
 * The card payment program chosen in the options screen's list: kept in cardSet (saved under
 * "cardset" by saveSettings), and the list closes.
 */
final class CardTypeSelectListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActiveActivityHolder.instance.cardSet = which;
        dialog.dismiss();
    }
}
