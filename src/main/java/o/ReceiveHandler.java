/*
 * Shows the vanSender reply on the UI thread as a non-cancelable alert with the message at
 * recvlist[1]; confirming goes to ModuleSelectListener, which sets the result and finishes.
 */
package o;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class ReceiveHandler extends Handler {

    final CardCancelActivity activity;

    ReceiveHandler(CardCancelActivity activity)
    {
        this.activity = activity;
    }
	
	public void handleMessage(Message msg)
	{
		Bundle b = msg.getData();
			
		String[] recvlist = b.getStringArray("recvlist");
			
		// Any exception while building the dialog, such as a reply with fewer than two fields, is
		// swallowed and no dialog appears.
		try {
			AlertDialog alert = new AlertDialog.Builder(activity)
			.setTitle("알림")
			.setMessage(recvlist[1])
			.setCancelable(false)
			.setNeutralButton("확인", new ModuleSelectListener(this, recvlist))
			.create();
			alert.show();
		} catch (Exception e) { }
		
		super.handleMessage(msg);
	}
}
