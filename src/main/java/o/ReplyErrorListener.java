/*
 * Handles the confirm button of the reply dialog opened for message 10006, with the same steps as
 * ReplyOkListener. A reply_cd of "0000", compared ignoring case, reports the cancel to the socket
 * service and returns RESULT_OK; any other code re-enables done and close so the user can retry or
 * leave.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

final class ReplyErrorListener implements DialogInterface.OnClickListener {
	private ResultHandler resultHandler;
	
	ReplyErrorListener(ResultHandler resultHandler) {
		this.resultHandler = resultHandler;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		try {
			if ( resultHandler.activity.replyData.getString("reply_cd").compareToIgnoreCase("0000") == 0 ) {
				String cancelDate = resultHandler.activity.replyData.getString("cancel_ymdhms");
		
				// cancel_ymdhms is cut to its first eight characters; a 14-character value keeps
				// only its leading eight, and shorter values pass unchanged.
				if (cancelDate.length() >= 8) {
					cancelDate = cancelDate.substring(0, 8);
				}
				
				// Failures while building or sending the report, including a null service before
				// binding completes, are swallowed, and the activity still returns RESULT_OK.
				try {
				// 카드 취소결과 전송
				TransmitMessage transmitMessage = new TransmitMessage();
				transmitMessage.messageType = 101;
				transmitMessage.commandCode = 120;
				transmitMessage.subType = 102;

				transmitMessage.addField(resultHandler.activity.orderNo); 
				transmitMessage.addField("N");
				transmitMessage.addField(resultHandler.activity.replyData.getString("tuid"));
				transmitMessage.addField(resultHandler.activity.replyData.getString("order_no"));
				transmitMessage.addField(cancelDate);							// cancelDate
				transmitMessage.addField("");
				transmitMessage.addField(resultHandler.activity.replyData.getString("app_no"));
				transmitMessage.addField("취소");
				transmitMessage.addField(resultHandler.activity.sid);
				transmitMessage.addField(resultHandler.activity.approvalInfo);
				transmitMessage.addField(SessionHolder.Session.current.userId);
				transmitMessage.addField(SessionHolder.Session.current.companyCode);
				transmitMessage.send();
				resultHandler.activity.service.send(transmitMessage, resultHandler.activity.cancelAction);
				
				} catch(Exception e) { }
				resultHandler.activity.setResult(Activity.RESULT_OK, resultHandler.activity.getIntent());
				resultHandler.activity.finish();
			} else {
				Button btnDone = (Button)resultHandler.activity.findViewById(R.id.btn_done);
				btnDone.setEnabled(true);
				
				Button btnClose = (Button)resultHandler.activity.findViewById(R.id.btn_close);
				btnClose.setEnabled(true);
			}
		} catch(Exception e) {
			// A failed replyData lookup ends here; each button is re-enabled only when it is
			// found.
			e.getMessage();
			Button btnDone = (Button)resultHandler.activity.findViewById(R.id.btn_done);
			if (btnDone != null) btnDone.setEnabled(true);
			Button btnClose = (Button)resultHandler.activity.findViewById(R.id.btn_close);
			if (btnClose != null) btnClose.setEnabled(true);
		}
	}
}
