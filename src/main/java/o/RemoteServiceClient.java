package o;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

/**
 * A Play-services client whose bound service takes session calls: a PendingCall runs against the
 * service while one is bound, and is cancelled when none is or the call fails.
 */
public abstract class RemoteServiceClient extends ServiceClientBase<RemoteService> {
    /** The bound service while connected, else null. */
    volatile RemoteService service;

    protected RemoteServiceClient(Context context, Looper looper, int serviceId, ConnectionSettings settings,
            ApiConnection.ConnectedCallbacks connectedListener, ApiConnection.FailureListener failedListener) {
        super(context, looper, serviceId, settings, connectedListener, failedListener);
    }

    @Override
    protected void onConnectionStateSet(int state, RemoteService service) {
        this.service = state == STATE_CONNECTED ? service : null;
    }

    /** The bound service interface; only while connected. */
    public final RemoteService getServiceInterface() {
        return getService();
    }

    /** One call to the bound service. */
    public abstract class PendingCall implements Runnable {
        @Override
        public final void run() {
            if (RemoteServiceClient.this.service == null) {
                onCancel();
                return;
            }
            try {
                execute();
            } catch (RemoteException e) {
                onCancel();
            }
        }

        abstract void execute() throws RemoteException;

        /** Runs when the call could not reach the service. */
        protected abstract void onCancel();
    }
}
