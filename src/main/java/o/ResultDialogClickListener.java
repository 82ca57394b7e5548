/*
 * Turns a VAN reply into the activity result once the user confirms the reply dialog. Field 0
 * equal to "00" means approval. The launching Intent then gets READINGTYPE, ORDERSEQUENCE,
 * REQUESTNO from field 2, and the code and id used, along with RESULT_OK. Any other value gives
 * RESULT_CANCELED with only READINGTYPE added. The activity closes in every case.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class ResultDialogClickListener implements DialogInterface.OnClickListener {
	private ApprovalResultHandler handler;
	private String[] results;
	
	ResultDialogClickListener(ApprovalResultHandler handler, String[] results) {
		this.handler =handler;
		this.results = results;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		// 수기 결제 일 때
		if(this.handler.activity.mode ==3){
			// The extras are written into the launching Intent itself, which is then returned.
			// Manual entry reports READINGTYPE "3". It sends the PG kind and id when pgKind is
			// "130" or "121", and otherwise a fixed code "109" with a fixed id.
			Intent intent = this.handler.activity.getIntent();
			intent.putExtra("READINGTYPE","3");
			if(this.results[0].toString().equals("00")){
				if (this.handler.activity.pgKind.equals("130")) {
					intent.putExtra("REQUESTVANCODE", this.handler.activity.pgKind);
					intent.putExtra("REQUESTVANID", this.handler.activity.pgId);
					intent.putExtra("ORDERSEQUENCE", this.handler.activity.orderNo);
					intent.putExtra("REQUESTNO",this.results[2]);		
				} else if (this.handler.activity.pgKind.equals("121")) {
					intent.putExtra("REQUESTVANCODE", this.handler.activity.pgKind);
					intent.putExtra("REQUESTVANID", this.handler.activity.pgId);
					intent.putExtra("ORDERSEQUENCE", this.handler.activity.orderNo);
					intent.putExtra("REQUESTNO",this.results[2]);	
				} else {
					intent.putExtra("REQUESTVANCODE", "109");
					intent.putExtra("REQUESTVANID", "YOUR_VAN_ID");
					intent.putExtra("ORDERSEQUENCE", this.handler.activity.orderNo);
					intent.putExtra("REQUESTNO",this.results[2]);		
				}
				this.handler.activity.setResult(Activity.RESULT_OK, intent);						
			}else{
				this.handler.activity.setResult(Activity.RESULT_CANCELED, intent);
			}		
		}else{
			// Reader payments report the mode index as READINGTYPE, so 1 becomes "1", along with
			// the VAN code and vanId.
			Intent intent = this.handler.activity.getIntent();
			intent.putExtra("READINGTYPE",Integer.toString(this.handler.activity.mode));
			if(this.results[0].toString().equals("00")){
				intent.putExtra("ORDERSEQUENCE", this.handler.activity.orderNo);
					intent.putExtra("REQUESTNO",this.results[2]);
					intent.putExtra("REQUESTVANCODE", CardPaymentActivity.getVanCode(this.handler.activity));
					intent.putExtra("REQUESTVANID", this.handler.activity.vanId);
					this.handler.activity.setResult(Activity.RESULT_OK, intent);						
			}else{
				this.handler.activity.setResult(Activity.RESULT_CANCELED, intent);						
			}
		}				
		
		
		this.handler.activity.finish();
	}
}
