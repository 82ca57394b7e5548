package o;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Form-encoded POST to the card gateway on its own thread. The reply is XML; it reaches listener
 * as ReplyData with the raw text. The gateway's host is the one in url unless the setting
 * payment.gateway (a base such as http://127.0.0.1:8080) points the request elsewhere.
 */
public class PostClient implements Runnable {

	public interface PostListener {
		void onSuccess(ReplyData data, String content);

		void onFailure(String reason);
	}

	public String url;
	public StringBuffer body;
	public PostListener listener;

	@Override
	public void run() {
		try {
			String content = post(url, body == null ? "" : body.toString());
			ReplyData data = new ReplyData(content);
			if (listener != null) {
				listener.onSuccess(data, content);
			}
		} catch (Exception e) {
			if (listener != null) {
				listener.onFailure("승인 요청 중 오류가 발생했습니다.\n" + e.getMessage());
			}
		}
	}

	/** The gateway address: url, or its path on the host the payment.gateway setting names. */
	static String target(String url) throws Exception {
		String base = System.getProperty("payment.gateway");
		if (base == null || base.isEmpty()) {
			return url;
		}
		URL u = new URL(url);
		return base + u.getFile();
	}

	static String post(String url, String form) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(target(url)).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(30000);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		try {
			OutputStream out = conn.getOutputStream();
			try {
				out.write(form.getBytes("UTF-8"));
			} finally {
				out.close();
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			try {
				for (int n; (n = in.read(b)) > 0; ) {
					buf.write(b, 0, n);
				}
			} finally {
				in.close();
			}
			return buf.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
