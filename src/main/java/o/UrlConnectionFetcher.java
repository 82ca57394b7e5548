/*
 * Fetches HTTP responses through HttpURLConnection and reports whether the device has a connected
 * network. openHttpConnection prepares an unconnected connection with fixed timeouts and no
 * redirects, and readBytes or readResponse then drains its body into a byte array. On platform
 * versions below API 19 a compatibility socket factory is created once and applied to each HTTPS
 * connection opened here.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class UrlConnectionFetcher extends BaseHttpFetcher {

    // Only set on API levels below 19.
    private final SSLSocketFactory sslSocketFactory;

    UrlConnectionFetcher(ConnectivityMonitor connectivityMonitor) {
        super(connectivityMonitor);
        this.sslSocketFactory = Build.VERSION.SDK_INT < 19 ? new CompatSslSocketFactory() : null;
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        final ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        // A SecurityException, as when the network-state permission is missing, leaves networkInfo
        // null, so the method reports no network rather than failing.
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (final SecurityException e) {
            // Ignore
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    static byte[] readBytes(HttpURLConnection urlConnection) throws IOException {
        InputStream in = null;
        try {
            final ByteArrayOutputStream bout = new ByteArrayOutputStream();
            in = urlConnection.getInputStream();
            final byte[] b = new byte[1024];
            while (true) {
                final int n = in.read(b);
                // Stops at end of stream, which read signals with -1; the finally block closes the
                // stream but does not disconnect.
                if (n <= 0) {
                    break;
                }
                bout.write(b, 0, n);
            }
            return bout.toByteArray();
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    protected final HttpURLConnection openHttpConnection(final URL url) throws IOException {
        final URLConnection urlConnection = url.openConnection();
        // Non-HTTP schemes such as file URLs fail here instead of at the later cast.
        if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        // Set SSL stuff here (if we have it).
        if (this.sslSocketFactory != null && urlConnection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) urlConnection).setSSLSocketFactory(this.sslSocketFactory);
        }
        final HttpURLConnection connection = (HttpURLConnection) urlConnection;

        connection.setDefaultUseCaches(false);
        // Connect waits up to 60 seconds and each read up to 61 seconds; redirects come back to
        // the caller as responses rather than being followed.
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(61000);
        connection.setInstanceFollowRedirects(false);
        connection.setDoInput(true);
        return connection;
    }

    static byte[] readResponse(UrlConnectionFetcher fetcher, HttpURLConnection connection) throws IOException {
        return readBytes(connection);
    }

    @Override
    protected final boolean isCacheable() {
        return false;
    }
}
