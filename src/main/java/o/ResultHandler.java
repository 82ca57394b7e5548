/*
 * Runs on the activity's UI thread and turns the numbered messages posted by reader callbacks and
 * request listeners into screen updates and dialogs. Each case reads shared state on the activity,
 * such as cardNumber and replyData, which the sender must set before posting. Dialog buttons are
 * handled by this class itself for reader errors, by FinishDialogListener for failed requests, and
 * by ReplyOkListener or ReplyErrorListener for replies.
 */
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class ResultHandler extends Handler implements DialogInterface.OnClickListener
{
	final CardCancelActivity activity;

	ResultHandler(CardCancelActivity activity)
	{
		this.activity = activity;
	}
	
	public void handleMessage(Message msg)
	{
		AlertDialog alert;
		
		switch (msg.what) {
		case 10000: // 카드 읽기 완료
			// Masks the number as the first four, two "****" groups, then index 12 onward, e.g.
			// "1234567812345678" shows "1234 **** **** 5678". A number shorter than 12 is not
			// shown.
			if(activity.cardNumber.length() >= 12) {	
				TextView cardNum1= (TextView) activity.findViewById(R.id.cardnumber_num1);
				cardNum1.setText(activity.cardNumber.subSequence(0, 4));
				
				TextView cardNum2 = (TextView) activity.findViewById(R.id.cardnumber_num2);
				cardNum2.setText("****");
				
				TextView cardNum3 = (TextView) activity.findViewById(R.id.cardnumber_num3);
				cardNum3.setText("****");
				
				TextView cardNum4 = (TextView) activity.findViewById(R.id.cardnumber_num4);
				cardNum4.setText(activity.cardNumber.subSequence(12, activity.cardNumber.length()));
				
				Button btnReset = (Button)activity.findViewById(R.id.btn_reset);
		    	btnReset.setEnabled(true);
		    	
		    	Button btnDone = (Button)activity.findViewById(R.id.btn_done);
		    	btnDone.setEnabled(true);
		    	
		    	// 사인 가능하도록 세팅
		  	    activity.drawEnabled = true;
			}
			break;
      	case 10001: // 단말기 연결 실패
      		// With arg1 1 the alert cannot be dismissed without confirming, and this class's
      		// onClick then finishes the activity; other values show a plain alert and keep the
      		// activity open.
      		if (msg.arg1 == 1) {
      			alert = new AlertDialog.Builder(activity).setTitle("알림").setCancelable(false).setMessage((String) msg.obj).setNeutralButton("확인",
      					this).create();
      			alert.show();
      		} else {
      			UiHelper.showAlert(activity, "알림", (String) msg.obj);
      		}
      		
      		break;
      	// Re-enables only the close button; onDestroy removes any still-pending 10003.
      	case 10003:
      		Button btnClose = (Button)activity.findViewById(R.id.btn_close);
	    	btnClose.setEnabled(true);
		    
      		break;
		case 10004: // 취소 요청 실패
			// A failed request ends in a dialog whose listener finishes the activity.
			alert = new AlertDialog.Builder(activity).setTitle("알림").setCancelable(false).setMessage((String) msg.obj).setNeutralButton("확인", new FinishDialogListener(this)).create();
			alert.show();
			
			break;
	  	// Sent before the reply or error dialog, so the progress layout is gone when that dialog
	  	// appears.
	  	case 10005: // 취소 요청 응답 수신
	  		activity.progressLayout.setVisibility(View.INVISIBLE);
	  		activity.progressLayout.setSelected(false);
	  	
	  		break; 
	  	case 10002: // 취소 응답 표시
	  		try {
  				// If the replyData lookup throws, no dialog is shown and done and close come back.
  				alert = new AlertDialog.Builder(activity).setTitle("알림").setMessage(activity.replyData.getString("reply_msg")).setCancelable(false).setNeutralButton("확인", new ReplyOkListener(this)).create();
	  			alert.show();
	  		} catch(Exception e) {
	  			((Button)activity.findViewById(R.id.btn_done)).setEnabled(true);
	  			((Button)activity.findViewById(R.id.btn_close)).setEnabled(true);
	  		}
	  			
  			break;
  		// Same as 10002, but confirming goes to ReplyErrorListener.
  		case 10006:
  			try {
  				alert = new AlertDialog.Builder(activity).setTitle("알림").setMessage(activity.replyData.getString("reply_msg")).setCancelable(false).setNeutralButton("확인", new ReplyErrorListener(this)).create();
	  			alert.show();
  			} catch(Exception e) {
	  			((Button)activity.findViewById(R.id.btn_done)).setEnabled(true);
	  			((Button)activity.findViewById(R.id.btn_close)).setEnabled(true);
  			}
  			
  			break;	
      	}
	}
	
	/**
	 * Confirm button of the reader-error dialog from 10001; it closes the dialog and finishes the
	 * activity.
	 */
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
