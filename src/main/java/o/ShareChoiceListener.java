/*
 * Handles the share dialog built in onTransReceipt. Both items share the saved screenshot through
 * ReceiptActivity.shareReceipt: item 0 presets RiderApplication.phoneNumber as the recipient, and
 * any other item passes an empty recipient.
 */
package o;

import android.content.DialogInterface;

final class ShareChoiceListener implements DialogInterface.OnClickListener
{
    private ReceiptActivity activity;
    
    ShareChoiceListener(final ReceiptActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        if (n == 0) {
            ReceiptActivity.shareReceipt(this.activity, this.activity.screenshotPath, RiderApplication.phoneNumber);
            return;
        }
        ReceiptActivity.shareReceipt(this.activity, this.activity.screenshotPath, "");
    }
}
