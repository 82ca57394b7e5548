/*
 * When executed, forwards a reply callback to the owning client's service; on cancellation,
 * reports a null result to that same callback.
 */
package o;

import android.os.RemoteException;

final class SessionTask extends RemoteServiceClient.PendingCall {
    private final RemoteServiceClient owner;
    private final ReplyCallback callback;

    SessionTask(RemoteServiceClient client, ReplyCallback resultCallback) {
        // The qualified super call binds the inner PendingCall superclass to this client.
        client.super();
        this.owner = client;
        this.callback = resultCallback;
    }

    @Override // o.RemoteServiceClient.PendingCall
    final void execute() throws RemoteException {
        this.owner.service.dispatch(this.callback);
    }

    @Override // o.RemoteServiceClient.PendingCall
    protected final void onCancel() {
        this.callback.onResult(null);
    }
}
