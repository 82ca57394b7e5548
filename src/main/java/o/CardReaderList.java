package o;

import android.app.Activity;

/** The card-cancel screen's name for the swipe reader (SwipeReader). */
public class CardReaderList {

	public interface Callback {
		void onResult(String cardNumber, String track2);
	}

	public Callback callback;
	private SwipeReader reader;

	public void attach(Activity activity) {
		reader = new SwipeReader();
		reader.listener = new SwipeReader.Listener() {
			public void onCardRead(String cardNumber, String trackData) {
				if (callback != null) {
					callback.onResult(cardNumber, trackData);
				}
			}
		};
		reader.start(activity);
	}

	public void close() {
		if (reader != null) {
			reader.stop();
			reader = null;
		}
	}
}
