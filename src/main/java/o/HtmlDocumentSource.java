package o;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A receipt page fetched over HTTP. */
public class HtmlDocumentSource implements DocumentSource {
	private String url;

	@Override
	public void load(String url) {
		this.url = url;
	}

	@Override
	public Document parse() throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(15000);
		InputStream in = null;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			in = conn.getInputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0; ) {
				buf.write(b, 0, n);
			}
		} finally {
			if (in != null) {
				in.close();
			}
			conn.disconnect();
		}
		return new Document(buf.toString("UTF-8"));
	}
}
