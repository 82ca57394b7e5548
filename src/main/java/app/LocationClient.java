package app;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import o.ApiConnection;
import o.ApiSpec;
import o.ConnectionSettings;

/**
 * Client of the location manager service; its registry keeps the listeners it registered there and
 * removes them all when the client disconnects.
 */
public final class LocationClient extends ServiceClientBase implements ApiSpec.ClientConfig {
    private static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    private final String tag;
    private final ListenerRegistry registry;

    public LocationClient(Context context, Looper looper, ApiConnection.ConnectedCallbacks callbacks,
            ApiConnection.FailureListener failureListener, String tag, ConnectionSettings settings) {
        super(context, looper, 23, callbacks, failureListener, settings);
        this.tag = tag;
        this.registry = new ListenerRegistry(context, new ServiceConnector<LocationManagerService>() {
            @Override
            public void checkConnected() {
                if (!isConnected()) {
                    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                }
            }

            @Override
            public LocationManagerService getService() {
                return (LocationManagerService) LocationClient.this.getService();
            }
        });
    }

    public final ListenerRegistry getRegistry() {
        return this.registry;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof LocationManagerService) {
            return local;
        }
        return new LocationManagerProxy(binder);
    }

    @Override
    public final void disconnect() {
        if (isConnected()) {
            try {
                this.registry.removeAll();
                this.registry.resetMockMode();
            } catch (RemoteException e) {
                // The service is going away; what it still holds is dropped with the connection.
            }
        }
        super.disconnect();
    }

    @Override
    public final boolean requiresService() {
        return true;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }
}
