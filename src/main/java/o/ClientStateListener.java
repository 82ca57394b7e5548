package o;

import android.os.Bundle;

/** Told when the connection of an API client as a whole comes up, is suspended or fails. */
public interface ClientStateListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectResult result);
}
