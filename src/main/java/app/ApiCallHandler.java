/*
 * Abstract base for a call run against a ConnectionManager connection, with abstract hooks for
 * running it, delivering results and reporting failures. The static helpers turn a RemoteException
 * into a Status with status code 8 that carries the exception's message.
 */
package app;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

public abstract class ApiCallHandler {
    private final int code;

    public ApiCallHandler(int i) {
        this.code = i;
    }

    private static com.google.android.gms.common.api.Status toStatus(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        // The type prefix is added only when PlatformCheck.isSupported() is true and the exception
        // is a TransactionTooLargeException. Otherwise the message is the localized text alone.
        if (PlatformCheck.isSupported() && (remoteException instanceof TransactionTooLargeException)) {
            sb.append("TransactionTooLargeException: ");
        }
        StringBuilder append = sb.append(remoteException.getLocalizedMessage());
        return new com.google.android.gms.common.api.Status(8, append.toString());
    }

    static com.google.android.gms.common.api.Status statusFrom(RemoteException remoteException) {
        return toStatus(remoteException);
    }

    public abstract void deliver(PendingResultTracker tracker, boolean z);

    public abstract void fail(com.google.android.gms.common.api.Status status);

    public abstract void failRuntime(RuntimeException runtimeException);

    public abstract void run(ConnectionManager.Connection<?> connection) throws DeadObjectException;
}
