/*
 * Shows the VAN reply that CardPaymentActivity's VanClient listener posts. Entry 1 of "recvlist"
 * becomes the message of a non-cancelable dialog. Its OK button passes the whole array to
 * ResultDialogClickListener.
 */
package o;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class ApprovalResultHandler extends Handler {
	
	final CardPaymentActivity activity;
	
	ApprovalResultHandler(CardPaymentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Bundle resultData = msg.getData();
		String[] recvlist = resultData.getStringArray("recvlist");

		try {	// alert 예외처리 
			AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
			builder.setTitle("알림").setMessage(recvlist[1]).setCancelable(false).setNeutralButton("확인",new ResultDialogClickListener(this, recvlist));
			builder.create().show();
		} catch (Exception e) {
		}
		super.handleMessage(msg);
	}
}
