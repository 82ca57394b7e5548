package app;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import o.ApiConnection;
import o.ConnectionSettings;

/** A service client of this package, reporting through its Callbacks and FailureListener. */
public abstract class ServiceClientBase extends o.ServiceClientBase<IInterface> {
    public interface Callbacks extends ApiConnection.ConnectedCallbacks {
    }

    public interface FailureListener extends ApiConnection.FailureListener {
    }

    protected ServiceClientBase(Context context, Looper looper, int serviceId, ApiConnection.ConnectedCallbacks callbacks,
            ApiConnection.FailureListener failureListener, ConnectionSettings settings) {
        super(context, looper, serviceId, settings, callbacks, failureListener);
    }
}
