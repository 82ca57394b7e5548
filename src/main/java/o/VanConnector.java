package o;

import android.app.Activity;

/** The card-cancel screen's name for the CheckBill reader (CardReader). */
public class VanConnector {

	public interface VanConnectorListener {
		void onSuccess(String cardNumber, String track2);

		void onError(String message);
	}

	public VanConnectorListener listener;
	private CardReader reader;

	public void attach(Activity activity) {
		reader = new CardReader();
		reader.listener = new CardReader.ReaderCallback() {
			public void onCardError(String reason) {
				if (listener != null) {
					listener.onError(reason);
				}
			}

			public void onCardRead(String entryCode, String cardData) {
				if (listener != null) {
					listener.onSuccess(entryCode, cardData);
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
