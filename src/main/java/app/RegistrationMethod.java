package app;

import android.os.RemoteException;

/** Registers a listener of type L with a connected client of type A; the completion hears whether it took. */
public abstract class RegistrationMethod<A extends o.ApiSpec.BaseClient, L> {
    protected abstract void registerListener(A client, o.TaskCompletionSource<Void> completion) throws RemoteException;
}
