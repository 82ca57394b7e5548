/*
 * Service client whose start action, service descriptor and service interface all come from the
 * public connection field, which must be assigned before those methods are called. The constructor
 * passes only nulls and zero to the base class.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ServiceConnector<T extends IInterface> extends ServiceClientBase<T> {
    /**
     * Not set by the constructor; it stays null until assigned from outside.
     */
    public ApiSpec.SimpleClient<T> connection;

    @Override
    protected final String getStartServiceAction() {
        return this.connection.getStartServiceAction();
    }

    @Override
    protected final String getServiceDescriptor() {
        return this.connection.getServiceDescriptor();
    }

    @Override
    protected final void onConnectionStateSet(int i, T t) {
    }

    @Override
    protected final T createServiceInterface(IBinder iBinder) {
        return this.connection.createInterface();
    }

    public final ApiSpec.SimpleClient<T> getConnection() {
        return this.connection;
    }

    protected ServiceConnector() {
        super((Context) null, (Looper) null, 0, (ConnectionSettings) null, (ConnectedListener) null, (FailedListener) null);
    }
}
