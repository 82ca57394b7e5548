package o;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

/** A service client built from connection callbacks, a failure listener and the connection settings. */
public abstract class GmsClientBase extends ServiceClientBase<IInterface> {
    public interface ConnectionCallbacks extends ApiConnection.ConnectedCallbacks {
    }

    public interface OnConnectionFailedListener extends ApiConnection.FailureListener {
    }

    protected GmsClientBase(Context context, Looper looper, int serviceId, ApiConnection.ConnectedCallbacks callbacks,
            ApiConnection.FailureListener failedListener, ConnectionSettings settings) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }
}
