/*
 * Handles the OK button of the reply dialog that CardReadHandler shows after a POST reply arrives.
 * A reply code equal to "0000", compared without case, counts as approved. The approval is then
 * forwarded through CardPaymentActivity.sendApprovalRequest and the activity closes with
 * RESULT_OK. Any other code re-enables pay and cancel so the user can try again.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

final class ApprovalResultClickListener implements DialogInterface.OnClickListener {
	
	private CardReadHandler handler;
	
	ApprovalResultClickListener(CardReadHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		try {
			if (this.handler.activity.replyData.getString("reply_cd").compareToIgnoreCase("0000") == 0) {
				// 정상 승인
				// 승인 정보를 서비스로 전송
				String sDate = this.handler.activity.replyData.getString("app_ymdhms");
				// Keeps only the first 8 characters of the timestamp, so "12345678901234" becomes
				// "12345678"; a shorter value passes unchanged.
				if (sDate.length() >= 8) {
					sDate = sDate.substring(0, 8);
				}

				// Flag "Y" marks the approval. sessionId was set by the pay button to pgId or
				// vanId.
				CardPaymentActivity.sendApprovalRequest(this.handler.activity, 
									this.handler.activity.orderNo, "Y",
									this.handler.activity.replyData.getString("tuid"),
									this.handler.activity.replyData.getString("order_no"),
									sDate,
									this.handler.activity.replyData.getString("amount"),
									this.handler.activity.replyData.getString("app_no"),
									this.handler.activity.replyData.getString("card_nm"),
									CardPaymentActivity.getSessionId(this.handler.activity),
									this.handler.activity.responseText);
				
				// Returns the launching Intent unchanged as the result.
				this.handler.activity.setResult(Activity.RESULT_OK, this.handler.activity.getIntent());
				this.handler.activity.finish();
				
			} else {// 승인 실패
				((Button) this.handler.activity.findViewById(R.id.pay_now_button)).setEnabled(true);
				((Button) this.handler.activity.findViewById(R.id.cancel_button)).setEnabled(true);
			}
        } catch (Exception e) {
            e.getMessage();
            // The card may already be charged, so only cancel comes back.
            ((Button) this.handler.activity.findViewById(R.id.cancel_button)).setEnabled(true);
        }
	}
		    
}
