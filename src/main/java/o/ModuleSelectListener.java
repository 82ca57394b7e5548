/*
 * Runs when the user confirms the reply dialog from ReceiveHandler: it writes the outcome into the
 * activity's launching intent, sets RESULT_OK when recvlist[0] is "00" and RESULT_CANCELED
 * otherwise, then finishes. recvlist[2] is read only on success, so a successful reply must carry
 * at least three fields.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class ModuleSelectListener implements DialogInterface.OnClickListener {
	private ReceiveHandler receiveHandler;
	private String[] recvlist;

	ModuleSelectListener(ReceiveHandler receiveHandler, String[] recvlist) {
		this.receiveHandler = receiveHandler;
		this.recvlist = recvlist;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		// 수기 결제용일 때 (readingType == 3)
		if ( receiveHandler.activity.readingType == 3 ) {
			// Manual cancels report READINGTYPE "2" in place of index 3; vanKind "130" and "121"
			// echo vanKind and sid as the request code and id, while other kinds send fixed
			// values.
			Intent it = receiveHandler.activity.getIntent();
			// 수기결제인 2
			it.putExtra("READINGTYPE", "2");
			
			if ( recvlist[0].toString().equals("00") ) {
				if ( receiveHandler.activity.vanKind.equals("130") ) {
					it.putExtra("REQUESTVANCODE", receiveHandler.activity.vanKind);
					it.putExtra("REQUESTVANID", receiveHandler.activity.sid);
					it.putExtra("ORDERSEQUENCE", receiveHandler.activity.orderNo);
					it.putExtra("REQUESTNO", recvlist[2]);
				} else if ( receiveHandler.activity.vanKind.equals("121") ) { 
					it.putExtra("REQUESTVANCODE", receiveHandler.activity.vanKind);
					it.putExtra("REQUESTVANID", receiveHandler.activity.sid);
					it.putExtra("ORDERSEQUENCE", receiveHandler.activity.orderNo);
					it.putExtra("REQUESTNO", recvlist[2]);
				} else { 
					it.putExtra("REQUESTVANCODE", "109");
					it.putExtra("REQUESTVANID", "YOUR_VAN_ID");
					it.putExtra("ORDERSEQUENCE", receiveHandler.activity.orderNo);
					it.putExtra("REQUESTNO", recvlist[2]);
				}
				
				receiveHandler.activity.setResult(Activity.RESULT_OK, it);
			} else {
				receiveHandler.activity.setResult(Activity.RESULT_CANCELED, it);
			}
		} else {
			// Read-card cancels report the chooser index itself, e.g. "1" for the swipe reader,
			// and on success echo vanCode and sid.
			Intent it = receiveHandler.activity.getIntent();
			it.putExtra("READINGTYPE", receiveHandler.activity.readingType + "");
	
			if (recvlist[0].toString().equals("00")) {
				it.putExtra("ORDERSEQUENCE", receiveHandler.activity.orderNo);
				it.putExtra("REQUESTNO", recvlist[2]);
				it.putExtra("REQUESTVANID", receiveHandler.activity.sid);
				it.putExtra("REQUESTVANCODE", receiveHandler.activity.vanCode);
				
				receiveHandler.activity.setResult(Activity.RESULT_OK, it);
			} else {
				receiveHandler.activity.setResult(Activity.RESULT_CANCELED, it);
			}
		}
		
		// Finishing after setResult hands these extras back to the caller.
		receiveHandler.activity.finish();
	}
}
