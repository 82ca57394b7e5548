/*
 * Stores the card number and track2 from the swipe reader on the activity, then posts 10000 so
 * ResultHandler masks the number and unlocks signing.
 */
package o;

final class ReaderListCallback implements CardReaderList.Callback
{
	private CardCancelActivity activity;
	
	ReaderListCallback(CardCancelActivity activity)
	{
		this.activity = activity;
	}
	
	public void onResult(String cardNumber, String track2) {
		activity.cardNumber = cardNumber;
		activity.track2 = track2;
		
		activity.resultHandler.sendEmptyMessage(10000);
  	}
}
