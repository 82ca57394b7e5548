/*
 * Sends the text held in body as an HTTP request body to url, on whatever thread runs this
 * Runnable. It then reads the whole reply as text and hands it to listener.onSuccess, both raw and
 * wrapped in a ReplyData. Any exception along the way is reported once through onError, with the
 * exception message appended to a fixed Korean prefix; this includes an exception thrown from
 * onSuccess itself. The caller sets the fields before run, and a null body makes run return
 * without contacting the server or calling the listener.
 */
package o;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

public final class HttpPostTask implements Runnable {

    public String url = "";
    public StringBuffer body;
    public PostListener listener;

    @Override
    public final void run() {
        if (this.body != null) {
            try {
                URL requestUrl = new URL(this.url);
                URLConnection connection = requestUrl.openConnection();
                connection.setUseCaches(false);
                // With a 20000 ms read timeout, a server that sends nothing for 20 seconds makes
                // getInputStream throw into onError; a stall partway through the body is caught
                // inside readStream instead, which returns the text read so far.
                connection.setReadTimeout(20000);
                connection.setDoOutput(true);

                // POST 방식으로 쏜다.
                OutputStreamWriter outputstreamwriter = new OutputStreamWriter(connection.getOutputStream());
                // The writer encodes the body with the platform default charset, and readStream
                // decodes the reply the same way.
                outputstreamwriter.write(this.body.toString());
                outputstreamwriter.flush();
                outputstreamwriter.close();

                InputStream inputStream = connection.getInputStream();
                String response = readStream(inputStream);
                ReplyData responseData = new ReplyData(response);
                if (this.listener != null) {
                    this.listener.onSuccess(responseData, response);
                }
                inputStream.close();
            } catch (Exception e) {
                if (this.listener != null) {
                    this.listener.onError("호출실패 : 결제여부 확인 후 다시 결제시도 하세요.(" + e.getMessage() + ")");
                }
            }
        }
    }

    private static String readStream(InputStream stream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder builder = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets a trailing newline, so a reply of "ok" comes back as "ok\n", an
                // empty reply as "", and any CRLF line endings become "\n".
                builder.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public static interface PostListener {
        public abstract void onSuccess(ReplyData responseData, String response);

        public abstract void onError(String message);
    }
}
