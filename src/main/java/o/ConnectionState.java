package o;

import android.os.Bundle;

/** One state of an {@link ApiClientImpl}: idle, connecting or connected. Events are handled under the client's lock. */
public interface ConnectionState extends app.StateKey {
    /** Runs once the state is installed, under the lock. */
    void begin();

    <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T enqueue(T task);

    <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T execute(T task);

    void connect();

    /** True when the disconnect took effect. */
    boolean disconnect();

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectResult result, ApiSpec<?> api, boolean optional);
}
