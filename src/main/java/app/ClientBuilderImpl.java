package app;

import android.content.Context;
import android.os.Looper;

/**
 * Creates the SafetyNet service client. optionsObject must be an ApiSpec.Options; any other type
 * fails the cast with ClassCastException.
 */
final class ClientBuilderImpl
        extends o.ApiSpec.ClientBuilder<o.DefaultImageHeaderParser, Object> {

    ClientBuilderImpl() {
    }

    @Override
    public final o.DefaultImageHeaderParser buildClient(Context context, Looper looper, o.ConnectionSettings
            clientSettings, Object
                                                     optionsObject, o.ApiConnection.ConnectedCallbacks connectionCallbacks, o.ApiConnection.FailureListener
                                                     onConnectionFailedListener) {
        o.ApiSpec.Options options = (o.ApiSpec.Options) optionsObject;
        return new o.DefaultImageHeaderParser(context, looper, clientSettings,
                connectionCallbacks, onConnectionFailedListener);
    }
}
