package o;

import android.os.Bundle;

import java.util.Collections;

/** Not connected: the clients are disconnected, calls wait in the host's queue until a connection is up. */
final class IdleState implements ConnectionState {
    private final ApiClientImpl owner;

    IdleState(ApiClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void begin() {
        for (ApiSpec.ClientConfig client : this.owner.clientConfigs.values()) {
            client.disconnect();
        }
        this.owner.host.allowedScopes = Collections.emptySet();
    }

    @Override
    public final <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T enqueue(T task) {
        this.owner.host.pendingTasks.add(task);
        return task;
    }

    @Override
    public final <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T execute(T task) {
        throw new IllegalStateException("The API client is not connected yet.");
    }

    @Override
    public final void connect() {
        this.owner.switchToConnecting();
    }

    @Override
    public final boolean disconnect() {
        return true;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectResult result, ApiSpec<?> api, boolean optional) {
    }
}
