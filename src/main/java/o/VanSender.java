package o;

/**
 * Sends the card-cancel screen's VAN request on its own thread and hands the reply packet to
 * listener.
 */
public class VanSender implements Runnable {

	public interface VanSenderListener {
		void onReceive(ResponsePacket packet);

		void onError(String message);
	}

	public TransmitMessage request;
	public VanSenderListener listener;
	private final CardCancelActivity activity;

	public VanSender(CardCancelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			ResponsePacket reply = VanExchange.exchange(activity, activity.service, request, activity.cancelAction);
			if (reply == null) {
				listener.onError("응답이 없습니다.");
			} else {
				listener.onReceive(reply);
			}
		} catch (Exception e) {
			listener.onError(String.valueOf(e.getMessage()));
		}
	}
}
