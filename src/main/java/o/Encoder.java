/*
 * Interface declaring callbacks for handling URIs, connections, status results and context, plus
 * one shared logger.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.common.api.Status;

import java.net.HttpURLConnection;
import java.net.URL;

public interface Encoder {
    /**
     * Interface fields are implicitly static final, so createLogger runs once when the interface
     * is initialised and every implementor shares the resulting logger.
     */
    public static final Logger logger = createLogger();

    public void handleUri(Uri uri, String value);

    public HttpURLConnection openConnection(URL url);

    public String convert(String value);

    public Uri.Builder buildUri(Intent intent, String name, String value);

    public void handleStatus(String text, Status status);

    public Context getContext();

    public static Logger createLogger() {
        String[] tags = new String[]{"GetAuthDomainTaskResponseHandler"};
        return new Logger("FirebaseAuth", tags);
    }
}
