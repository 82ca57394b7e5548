// Stands in for the CheckBill card-reader device driver; no reader is attached here, so no card is ever read.
package o;

import android.app.Activity;

public class CardReader {

	public interface ReaderCallback {
		void onCardError(String reason);

		void onCardRead(String entryCode, String cardData);
	}

	public ReaderCallback listener;
	Activity activity;

	public void start(Activity activity) {
		this.activity = activity;
	}

	public void stop() {
		this.activity = null;
	}
}
