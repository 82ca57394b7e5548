package o;

import android.os.Bundle;

/** The callbacks a client reports its connection through. */
public final class ApiConnection {
    private ApiConnection() {}

    public interface ConnectedCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface FailureListener {
        void onConnectionFailed(ConnectResult result);
    }
}
