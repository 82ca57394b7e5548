package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

/**
 * Connected: calls run at once on their API's client; the calls queued while connecting run first.
 */
final class SingleGeneratedAdapterObserver implements ConnectionState {
    private final ApiClientImpl owner;

    SingleGeneratedAdapterObserver(ApiClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void begin() {
        while (!this.owner.host.pendingTasks.isEmpty()) {
            execute(this.owner.host.pendingTasks.remove());
        }
        this.owner.stateListener.onConnected(null);
    }

    @Override
    public final <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T enqueue(T task) {
        return execute(task);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T execute(T task) {
        ApiSpec.ClientConfig client = this.owner.clientConfigs.get(task.getClientKey());
        if (client == null || !client.isConnected()) {
            // Status 17: the call's API is not connected (an optional API that failed).
            task.setFailedResult(new Status(17));
            return task;
        }
        task.run((A) client);
        return task;
    }

    @Override
    public final void connect() {
    }

    @Override
    public final boolean disconnect() {
        this.owner.switchToIdle(null);
        return true;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.owner.switchToIdle(null);
        this.owner.stateListener.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectResult result, ApiSpec<?> api, boolean optional) {
    }

    /** Signs out: the clients that need a signed-in account are disconnected. */
    final void _access$200_2() {
        for (ApiSpec.ClientConfig client : this.owner.clientConfigs.values()) {
            if (client.requiresSignIn()) {
                client.disconnect();
            }
        }
    }
}
