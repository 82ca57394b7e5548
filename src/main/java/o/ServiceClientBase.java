package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Base of the clients of a Play-services host: binds the service named by the start action, turns
 * its binder into the service interface and reports connection, suspension and failure to the
 * listeners (on the client's looper when it has one).
 */
public abstract class ServiceClientBase<T extends IInterface> {
    public static final String SERVICE_PACKAGE = "com.google.android.gms";
    public static final int STATE_DISCONNECTED = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 4;
    /** Error code of a connect whose host cannot be bound. */
    public static final int SERVICE_MISSING = 1;

    public interface ConnectedListener extends ApiConnection.ConnectedCallbacks {
    }

    public interface FailedListener extends ApiConnection.FailureListener {
    }

    private final Context context;
    private final Looper looper;
    private final int serviceId;
    private final ConnectionSettings settings;
    private final ApiConnection.ConnectedCallbacks connectedListener;
    private final ApiConnection.FailureListener failedListener;
    private final Object lock = new Object();
    private int state = STATE_DISCONNECTED;
    private T service;
    private ServiceConnection connection;

    protected ServiceClientBase(Context context, Looper looper, int serviceId, ConnectionSettings settings,
            ApiConnection.ConnectedCallbacks connectedListener, ApiConnection.FailureListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectedListener = connectedListener;
        this.failedListener = failedListener;
    }

    protected abstract String getStartServiceAction();

    protected abstract String getServiceDescriptor();

    protected abstract T createServiceInterface(IBinder binder);

    /** Called whenever the state changes, with the service interface while connected. */
    protected void onConnectionStateSet(int state, T service) {
    }

    public int getMinApkVersion() {
        return 0;
    }

    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    protected String getStartServicePackage() {
        return SERVICE_PACKAGE;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Looper getLooper() {
        return this.looper;
    }

    public final int getServiceId() {
        return this.serviceId;
    }

    public final ConnectionSettings getSettings() {
        return this.settings;
    }

    public final boolean isConnected() {
        synchronized (this.lock) {
            return this.state == STATE_CONNECTED;
        }
    }

    public final boolean isConnecting() {
        synchronized (this.lock) {
            return this.state == STATE_CONNECTING;
        }
    }

    /** The service interface; only while connected. */
    public final T getService() {
        synchronized (this.lock) {
            if (this.state != STATE_CONNECTED || this.service == null) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return this.service;
        }
    }

    public void connect() {
        ServiceConnection serviceConnection;
        synchronized (this.lock) {
            if (this.state != STATE_DISCONNECTED) {
                return;
            }
            setState(STATE_CONNECTING, null);
            serviceConnection = new Connection();
            this.connection = serviceConnection;
        }
        Intent intent = new Intent(getStartServiceAction()).setPackage(getStartServicePackage());
        boolean bound;
        try {
            bound = this.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            synchronized (this.lock) {
                this.connection = null;
                setState(STATE_DISCONNECTED, null);
            }
            try {
                this.context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                // Not registered when bindService threw.
            }
            final ConnectResult result = new ConnectResult(SERVICE_MISSING);
            post(() -> {
                if (this.failedListener != null) {
                    this.failedListener.onConnectionFailed(result);
                }
            });
        }
    }

    public void disconnect() {
        ServiceConnection serviceConnection;
        synchronized (this.lock) {
            serviceConnection = this.connection;
            this.connection = null;
            setState(STATE_DISCONNECTED, null);
        }
        if (serviceConnection != null) {
            this.context.unbindService(serviceConnection);
        }
    }

    private void setState(int newState, T newService) {
        this.state = newState;
        this.service = newService;
        onConnectionStateSet(newState, newService);
    }

    private void post(Runnable runnable) {
        if (this.looper == null || this.looper == Looper.myLooper()) {
            runnable.run();
        } else {
            new Handler(this.looper).post(runnable);
        }
    }

    private final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            T created = createServiceInterface(binder);
            synchronized (lock) {
                if (connection != this) {
                    return;
                }
                if (created == null) {
                    connection = null;
                    setState(STATE_DISCONNECTED, null);
                } else {
                    setState(STATE_CONNECTED, created);
                }
            }
            if (created == null) {
                context.unbindService(this);
                post(() -> {
                    if (failedListener != null) {
                        failedListener.onConnectionFailed(new ConnectResult(SERVICE_MISSING));
                    }
                });
                return;
            }
            post(() -> {
                if (connectedListener != null) {
                    connectedListener.onConnected(null);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (lock) {
                if (connection != this) {
                    return;
                }
                setState(STATE_CONNECTING, null);
            }
            post(() -> {
                if (connectedListener != null) {
                    connectedListener.onConnectionSuspended(1);
                }
            });
        }
    }
}
