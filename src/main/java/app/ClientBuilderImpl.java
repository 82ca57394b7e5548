package app;

import android.content.Context;
import android.os.Looper;

/**
 * Creates the ServiceClient. optionsObject must be a ClientApi.Options.Default; any other type
 * fails the cast with ClassCastException.
 */
final class ClientBuilderImpl
        extends ClientApi.ClientBuilder {

    ClientBuilderImpl() {
    }

    @Override
    public final ClientApi.ClientConfig buildClient(Context context, Looper looper, ClientSetup
            clientSettings, Object
                                                     optionsObject, ConnectionListener connectionCallbacks, ConnectionFailureListener
                                                     onConnectionFailedListener) {
        ClientApi.Options.Default options = (ClientApi.Options.Default) optionsObject;
        return new ServiceClient(context, looper, clientSettings,
                connectionCallbacks, onConnectionFailedListener);
    }
}
