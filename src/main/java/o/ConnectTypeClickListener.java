/*
 * Chooser item handler: it closes the dialog, queues a confirming toast on the UI thread, then
 * passes the picked index to setMode.
 */
package o;

import android.content.DialogInterface;

final class ConnectTypeClickListener implements DialogInterface.OnClickListener {

	final CardPaymentActivity activity;
	
	ConnectTypeClickListener(CardPaymentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.runOnUiThread(new ConnectToastRunnable(this, which));
		activity.setMode(which);
	}
	
}
