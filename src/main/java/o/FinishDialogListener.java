/*
 * Closes the failed-request dialog from message 10004, re-enables the close button and finishes
 * the activity without calling setResult, so the caller gets the default canceled result.
 */
package o;

import android.content.DialogInterface;
import android.widget.Button;

final class FinishDialogListener implements DialogInterface.OnClickListener {
	private ResultHandler resultHandler;
	
	FinishDialogListener(ResultHandler resultHandler) {
		this.resultHandler = resultHandler;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		Button btnDone = (Button)resultHandler.activity.findViewById(R.id.btn_close);
		btnDone.setEnabled(true);
		
		resultHandler.activity.finish();
	}
}
