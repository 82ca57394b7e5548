package o;

/** The card-cancel screen's gateway POST: the same request as PostClient, reported to an ApprovalListener. */
public class ApprovalRequest implements Runnable {

	public interface ApprovalListener {
		void onReply(ReplyData reply, String xml);

		void onError(String message);
	}

	public String url;
	public StringBuffer params;
	public ApprovalListener listener;

	@Override
	public void run() {
		try {
			String xml = PostClient.post(url, params == null ? "" : params.toString());
			ReplyData reply = new ReplyData(xml);
			if (listener != null) {
				listener.onReply(reply, xml);
			}
		} catch (Exception e) {
			if (listener != null) {
				listener.onError("취소 요청 중 오류가 발생했습니다.\n" + e.getMessage());
			}
		}
	}
}
