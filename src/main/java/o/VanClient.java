package o;

/**
 * Sends the card-payment screen's VAN request (enquiry) on its own thread and hands the reply to
 * responseListener.
 */
public class VanClient implements Runnable {

	public interface VanResponseListener {
		void onResponse(VanResponse vanResponse);

		void onFailure(String reason);
	}

	public Enquiry enquiry;
	public VanResponseListener responseListener;
	private final CardPaymentActivity activity;

	public VanClient(CardPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			ResponsePacket reply = VanExchange.exchange(activity, activity.serviceHelper, enquiry, activity.readerAction);
			if (reply == null) {
				responseListener.onFailure("응답이 없습니다.");
			} else {
				responseListener.onResponse(new VanResponse(reply.body));
			}
		} catch (Exception e) {
			responseListener.onFailure(String.valueOf(e.getMessage()));
		}
	}
}
