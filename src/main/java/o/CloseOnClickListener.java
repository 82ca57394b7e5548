/*
 * OK handler of the request-failure dialog. It re-enables the cancel button, then closes the
 * payment activity.
 */
package o;

import android.content.DialogInterface;
import android.widget.Button;

final class CloseOnClickListener implements DialogInterface.OnClickListener {
	
	private CardReadHandler handler;
	
	CloseOnClickListener(CardReadHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Button) this.handler.activity.findViewById(R.id.cancel_button)).setEnabled(true);
		this.handler.activity.finish();
	}
}
