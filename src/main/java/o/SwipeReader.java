package o;

import android.app.Activity;

import com.seldelia.handler.SwipeHandler;

import pririmex.foodquick.util.SwipeManager;

/**
 * The audio-jack swipe reader: SwipeHandler listens on the microphone, and after each swipe event
 * SwipeManager gives the card number and track 2. Without the native libraries (none on this
 * machine) no reader starts and no card is read.
 */
public class SwipeReader {

	public interface Listener {
		void onCardRead(String cardNumber, String trackData);
	}

	public Listener listener;
	private Activity activity;
	private SwipeHandler handler;
	private SwipeManager manager;

	public void start(Activity activity) {
		this.activity = activity;
		try {
			manager = new SwipeManager();
			handler = new SwipeHandler(activity);
		} catch (UnsatisfiedLinkError e) {
			manager = null;
			handler = null;
			return;
		}
		handler.swipeListener = new SwipeHandler.OnSwipeListener() {
			public void onSwipe() {
				String track2 = manager.GetPlainTrack2();
				if (track2 != null && track2.length() > 0 && listener != null) {
					listener.onCardRead(manager.GetDisplayCardNo(), track2);
				}
			}
		};
		handler.start();
	}

	public void stop() {
		if (handler != null) {
			handler.stop(activity);
			handler = null;
		}
	}
}
