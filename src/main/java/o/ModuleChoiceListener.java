/*
 * Handles the reader chooser: the tapped index becomes the activity's readingType, index 0 or 1
 * attaches a reader whose callback later posts the card data, index 2 attaches nothing, and index
 * 3 switches the screen to manual entry.
 */
package o;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

final class ModuleChoiceListener implements DialogInterface.OnClickListener
{
	final CardCancelActivity activity;

	ModuleChoiceListener(CardCancelActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		// The toast is queued on the UI thread before the reader is set up.
		activity.runOnUiThread(new ConnectionToastTask(this, which));
	      
	    activity.readingType = which;
	    
    	switch(which) {
		case 0: // 체크빌
      	  activity.vanConnector = new VanConnector();
      	  activity.vanConnector.attach(activity);
      	  activity.vanConnector.listener = new ReaderSessionCallback(activity);
      	  
      	  break;
		case 1: // 스와이프
      	  activity.cardReaderList = new CardReaderList();
      	  activity.cardReaderList.attach( activity );
      	  activity.cardReaderList.callback = new ReaderListCallback(activity);
      	  
      	  break;
		case 2: // 블루투스
	      break;
		// Manual entry chosen here enables signing at once, unlike the manual path in onCreate,
		// which waits for typing in the fourth number box.
		case 3: // 수기결제
			LinearLayout swipe = (LinearLayout) activity.findViewById(R.id.cardinfo);
			LinearLayout manual = (LinearLayout) activity.findViewById(R.id.cardmanual);
						
			swipe.setVisibility(View.INVISIBLE);
			manual.setVisibility(View.VISIBLE);
			
			Button btnReset = (Button)activity.findViewById(R.id.btn_reset);
	    	btnReset.setEnabled(true);
	    	
	    	Button btnDone = (Button)activity.findViewById(R.id.btn_done);
	    	btnDone.setEnabled(true);
	    	
	    	// 사인 가능하도록 세팅
	  	    activity.drawEnabled = true;
	  	    
			break;
      	}
	}
}
