/*
 * Runs on the activity's thread and turns message codes into screen changes. 10000 shows a masked
 * reader result, 10006 fills the manual fields, 10001 and 10004 show errors, and 10005 hides
 * progress. 10002 ends in a dialog with the POST reply message. The class is also the OK listener
 * of the 10001 error dialog, and that OK closes the activity.
 */
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

    final class CardReadHandler extends Handler implements DialogInterface.OnClickListener {

    	final CardPaymentActivity activity;
    	
    	CardReadHandler(CardPaymentActivity activity) {
    		this.activity = activity;
    	}
    	
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 10000: //일반 결제
				// Fewer than 12 characters counts as a failed read. A 16-character value shows
				// characters 1–4, two "****" groups, then characters 13–16.
				if(activity.cardInfo.length() >= 12){
				//지정한 TextView에 카드정보 넣기
					((TextView) activity.findViewById(R.id.card_info01)).setText((CharSequence)activity.cardInfo.subSequence(0, 4));
					((TextView) activity.findViewById(R.id.card_info02)).setText("****");
					((TextView) activity.findViewById(R.id.card_info03)).setText("****");
					((TextView) activity.findViewById(R.id.card_info04)).setText((CharSequence)activity.cardInfo.subSequence(12, activity.cardInfo.length()));
	
					((Button) activity.findViewById(R.id.reset_button)).setEnabled(true);
					((Button) activity.findViewById(R.id.pay_now_button)).setEnabled(true);
					
					CardPaymentActivity.setEntryActive(activity);
					
					// When the VAN code is not "900", a good read shows the reader panel. It then
					// commits the reader pick held in pendingMode.
					if(!CardPaymentActivity.getVanCode(activity).equals("900")){
						CardPaymentActivity.showNonCardPanel(activity);
						activity.mode = activity.pendingMode;
					}
				}else{
					PaymentUtil.showDialog(activity, "카드 읽기 실패", "카드 정보 읽기에 실패 했습니다");
				}
				return;
			
			case 10001:
				// arg1 of 1 gives a dialog whose OK closes the activity. Any other value gives a
				// plain notice.
				if (msg.arg1 == 1) {
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setTitle("알림").setCancelable(false).setMessage((String) msg.obj).setNeutralButton("확인", this);
					AlertDialog alert = builder.create();
					alert.show();
				} else {
					PaymentUtil.showDialog(activity, "알림", (String) msg.obj);
				}
				break;
			case 10002: // 승인 응답 수신
				// 10001 and 10002 leave the switch by break and reach the reply dialog below.
				// Every other case returns.
				break;
			case 10004:
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				// A request failure always ends the screen, after re-enabling cancel.
				builder.setTitle("알림").setCancelable(false).setMessage((String) msg.obj).setNeutralButton("확인", new CloseOnClickListener(this));
				AlertDialog alert = builder.create();
				alert.show();
				return;
				
			case 10005:
				activity.progressLayout.setVisibility(View.INVISIBLE);
				activity.progressLayout.setSelected(false);
				
				return;
				
			case 10006://수기결제
				if(activity.cardInfo.length() >= 12){
					//지정한 TextView에 카드정보 넣기
					((EditText) activity.findViewById(R.id.EditText01)).setText((CharSequence)activity.cardInfo.subSequence(0, 4));
					((EditText) activity.findViewById(R.id.EditText02)).setText("****");
					((EditText) activity.findViewById(R.id.EditText03)).setText("****");
					((EditText) activity.findViewById(R.id.EditText04)).setText((CharSequence)activity.cardInfo.subSequence(12, activity.cardInfo.length()));
										
					// Keeps the full reader number, because the fields now show "****". The pay
					// button uses it.
					activity.cardNumber = new StringBuilder().append((String)activity.cardInfo.subSequence(0, 4)).append((String)activity.cardInfo.subSequence(4, 8)).append((String)activity.cardInfo.subSequence(8, 12)).append((String)activity.cardInfo.subSequence(12, activity.cardInfo.length())).toString();					
									
					((EditText) activity.findViewById(R.id.expiry_month)).setText(activity.cardExpiry.substring(2, 4));
					((EditText) activity.findViewById(R.id.expiry_year)).setText(activity.cardExpiry.substring(0, 2));
	
					((Button) activity.findViewById(R.id.reset_button)).setEnabled(true);
					((Button) activity.findViewById(R.id.pay_now_button)).setEnabled(true);
					
					CardPaymentActivity.setEntryActive(activity);
					// Marks the read, so manual pay uses cardNumber instead of the masked fields.
					CardPaymentActivity.markCardRead(activity);
					return;
				}
				PaymentUtil.showDialog(activity, "카드 읽기 실패", "카드 정보 읽기에 실패 했습니다");
				return;
			default:
				return;
			}

			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				// Shows reply_msg with ApprovalResultClickListener on OK. If replyData is null the
				// call throws, the exception is swallowed and no dialog appears.
				builder.setTitle("알림").setMessage(activity.replyData.getString("reply_msg")).setCancelable(false).setNeutralButton("확인", new ApprovalResultClickListener(this));
				builder.create().show();
				
			} catch (Exception e) {
			}
		}
		
		@Override
	    public void onClick(DialogInterface dialog, int whichItem) {  
	    	    	activity.finish();
	    	        }  

}
