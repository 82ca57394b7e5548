package o;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Connecting: every client is asked to connect; once each has connected or failed, the connection is up,
 * unless a required (not optional) API failed, in which case it goes back to idle with the failure that
 * matters most (lowest client priority).
 */
final class LinearLayoutManager implements ConnectionState {
    private final ApiClientImpl owner;
    private final ConnectionSettings settings;
    private final Map<ApiSpec<?>, Boolean> optionalApis;
    private final ServiceAvailability.Checker checker;
    private final ApiSpec.ClientBuilder<? extends AuthClient, AuthOptions> signInBuilder;
    private final Lock lock;
    private final Context context;
    private ConnectResult failure;
    private int failurePriority = Integer.MAX_VALUE;

    LinearLayoutManager(ApiClientImpl owner, ConnectionSettings settings, Map<ApiSpec<?>, Boolean> optionalApis, ServiceAvailability.Checker checker,
            ApiSpec.ClientBuilder<? extends AuthClient, AuthOptions> signInBuilder, Lock lock, Context context) {
        this.owner = owner;
        this.settings = settings;
        this.optionalApis = optionalApis;
        this.checker = checker;
        this.signInBuilder = signInBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public final void begin() {
        this.owner.pendingResults.clear();
        this.owner.pendingCount = this.owner.clientConfigs.size();
        if (this.owner.pendingCount == 0) {
            this.owner.switchToConnected();
            return;
        }
        for (ApiSpec.ClientConfig client : this.owner.clientConfigs.values()) {
            client.connect();
        }
    }

    @Override
    public final <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T enqueue(T task) {
        this.owner.host.pendingTasks.add(task);
        return task;
    }

    @Override
    public final <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T execute(T task) {
        throw new IllegalStateException("The API client is still connecting.");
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
        reported();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // A client lost while connecting is asked again.
        int outstanding = 0;
        for (ApiSpec.ClientConfig client : this.owner.clientConfigs.values()) {
            if (!client.isConnected()) {
                client.connect();
                outstanding++;
            }
        }
        this.owner.pendingCount = outstanding;
    }

    @Override
    public final void onConnectionFailed(ConnectResult result, ApiSpec<?> api, boolean optional) {
        this.owner.pendingResults.put(api.getClientKey(), result);
        if (!optional) {
            int priority = api.getClientBuilder().getPriority();
            if (this.failure == null || priority < this.failurePriority) {
                this.failure = result;
                this.failurePriority = priority;
            }
        }
        reported();
    }

    private void reported() {
        this.owner.pendingCount--;
        if (this.owner.pendingCount > 0) {
            return;
        }
        if (this.failure == null) {
            this.owner.switchToConnected();
            return;
        }
        ConnectResult result = this.failure;
        this.owner.switchToIdle(result);
        this.owner.stateListener.onConnectionFailed(result);
    }
}
