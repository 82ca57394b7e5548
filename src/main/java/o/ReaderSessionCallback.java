/*
 * Receives results from the chooser index 0 reader: success stores card number and track2 and
 * posts 10000; an error posts 10001 with arg1 1, whose dialog finishes the activity on confirm.
 */
package o;

final class ReaderSessionCallback implements VanConnector.VanConnectorListener
{
	private CardCancelActivity activity;

	ReaderSessionCallback(CardCancelActivity activity)
	{
		this.activity = activity;
	}
	
	public void onSuccess(String cardNumber, String track2) {
	  	activity.cardNumber = cardNumber;
	  	activity.track2 = track2;
		
		activity.resultHandler.sendEmptyMessage(10000);
	}

	public void onError(String message) {
		activity.resultHandler.obtainMessage(10001, 1, 0, message).sendToTarget();
	}
}
