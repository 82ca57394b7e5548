/*
 * Runs one API call against a connected client and routes its outcome into a TaskCompletionSource.
 * doExecute passes the client's config and the completer to the TaskBuilder. A RemoteException
 * becomes a Status that the FailureMapper turns into the task's exception, and a RuntimeException
 * fails the task directly. Feature requirements and auto-resolve come from the TaskBuilder, and
 * completion is reported through the PendingCallTracker.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public final class RemoteCallImpl<ResultT> extends ApiCallBase {
    private final TaskCompletionSource<ResultT> completer;
    private final TaskBuilder<ApiSpec.ClientConfig, ResultT> method;
    private final ResultMappers.FailureMapper exceptionConverter;

    public RemoteCallImpl(int bit, TaskBuilder<ApiSpec.ClientConfig, ResultT> caller, TaskCompletionSource<ResultT> taskCompletionSource, ResultMappers.FailureMapper exceptionConverter) {
        super(bit);
        this.completer = taskCompletionSource;
        this.method = caller;
        this.exceptionConverter = exceptionConverter;
    }

    @Override // o.ApiCallBase
    public final void doExecute(ManagedClient<?> clientRequest) {
        try {
            ApiSpec.ClientConfig bridge$Client = clientRequest.getClientConfig();
            this.method.run(bridge$Client, this.completer);
        } catch (DeadObjectException e) {
            // A dead binder is passed on unchanged to the caller
            throw rethrow(e);
        } catch (RemoteException e) {
            // DeadObjectException is a subclass of RemoteException, so its catch must come first
            // or it would be converted into a Status here.
            handleStatus(StatusUtils.fromException(e));
        } catch (RuntimeException e2) {
            handleException(e2);
        }
    }

    @Override // o.ApiCallBase
    public final void handleStatus(Status status) {
        this.completer.trySetException(this.exceptionConverter.mapStatus(status));
    }

    @Override // o.ApiCallBase
    public final void handleException(RuntimeException runtimeException) {
        this.completer.trySetException(runtimeException);
    }

    @Override // o.ApiCallBase
    public final void onComplete(PendingCallTracker listenerHolder, boolean z) {
        listenerHolder.notifyListener(this.completer, z);
    }

    @Override // o.ApiCallBase
    public final Feature[] getRequiredFeatures(ManagedClient<?> clientRequest) {
        return this.method.getFeatures();
    }

    @Override // o.ApiCallBase
    public final boolean shouldAutoResolve(ManagedClient<?> clientRequest) {
        return this.method.autoResolve();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, including a checked one, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
