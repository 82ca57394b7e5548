package o;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Form POSTs to the card gateway off the main thread. */
public final class NetworkRequest {
    private NetworkRequest() {
    }

    public interface ResultCallback {
        void onResult(ApiResponse result);
    }

    /**
     * POSTs params[0] in the charset params[1] and reports the reply on the main thread. The
     * gateway host is the url's unless the payment.gateway setting points elsewhere.
     */
    public static class SecureFetchTask extends AsyncTask<String, Void, ApiResponse> {
        private final String url;
        private final ResultCallback callback;

        public SecureFetchTask(String url, ResultCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        protected ApiResponse doInBackground(String... params) {
            ApiResponse response = new ApiResponse();
            String charset = params.length > 1 ? params[1] : "UTF-8";
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(PostClient.target(url)).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
                OutputStream out = conn.getOutputStream();
                out.write(params[0] == null ? new byte[0] : params[0].getBytes(charset));
                out.close();
                response.status = conn.getResponseCode();
                InputStream in = response.status < 400 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] b = new byte[4096];
                    for (int n; (n = in.read(b)) > 0; ) {
                        buf.write(b, 0, n);
                    }
                    in.close();
                }
                response.body = buf.toString(charset);
                conn.disconnect();
            } catch (Exception e) {
                response.status = -1;
                response.body = String.valueOf(e.getMessage());
            }
            return response;
        }

        @Override
        protected void onPostExecute(ApiResponse result) {
            callback.onResult(result);
        }
    }
}
