package app;

import android.os.RemoteException;

/** Removes a listener of type L from a connected client of type A; the completion hears whether it was there. */
public abstract class UnregistrationMethod<A extends o.ApiSpec.BaseClient, L> {
    protected abstract void unregisterListener(A client, o.TaskCompletionSource<Boolean> completion) throws RemoteException;
}
