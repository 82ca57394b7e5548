package o;

import android.os.Bundle;

/** What the clients of a connection report, each failure with the API it came from and whether that API is optional. */
public interface ConnectionEvents {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectResult result, ApiSpec<?> api, boolean optional);
}
