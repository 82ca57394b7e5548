package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * One API's built client under the {@link ApiManager}: it connects the client, runs calls on it once
 * connected, and fails the calls waiting for it when its connection fails.
 */
public final class ManagedClient<O extends ApiSpec.Options> implements ClientHandle, ConnectionEvents {
    private final Context context;
    private final ApiSpec<O> api;
    private final Looper looper;
    private final ApiSpec.ClientConfig client;
    private final ConnectionSettings settings;
    private final ApiKey<O> apiKey;
    private final Queue<ApiTasks.PendingTask<?, ?>> waiting = new LinkedList<>();
    private final List<ConnectionEvents> watchers = new ArrayList<>();
    private ConnectResult lastResult;

    public ManagedClient(Context context, ApiSpec<O> api, Looper looper, ApiSpec.ClientConfig client, ConnectionCallbackHolder callbacks,
            ConnectionSettings settings, ApiSpec.ClientBuilder<? extends AuthClient, AuthOptions> signInBuilder) {
        this.context = context;
        this.api = api;
        this.looper = looper;
        this.client = client;
        this.settings = settings;
        this.apiKey = new ApiKey<>(api, null, null);
        // The client reports through the callbacks it was built with; they now lead here.
        if (callbacks != null) {
            callbacks.attach(this);
        }
        ApiManager.getInstance().register(this);
    }

    @Override
    public final ApiSpec<O> getApi() {
        return this.api;
    }

    @Override
    public final ApiKey<O> getApiKey() {
        return this.apiKey;
    }

    public final ApiSpec.ClientConfig getClientConfig() {
        return this.client;
    }

    final synchronized ConnectResult getLastResult() {
        return this.lastResult;
    }

    /** Connects the client unless it is connected; watcher hears the outcome. */
    final void connect(ConnectionEvents watcher) {
        boolean connected;
        synchronized (this) {
            connected = this.client.isConnected();
            if (!connected) {
                this.watchers.add(watcher);
            }
        }
        if (connected) {
            watcher.onConnected(null);
        } else {
            this.client.connect();
        }
    }

    public final <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T enqueue(T task) {
        return execute(task);
    }

    @SuppressWarnings("unchecked")
    public final <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T execute(T task) {
        synchronized (this) {
            if (!this.client.isConnected()) {
                this.waiting.add(task);
                return task;
            }
        }
        task.run((A) this.client);
        return task;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onConnected(Bundle connectionHint) {
        List<ConnectionEvents> told;
        List<ApiTasks.PendingTask<?, ?>> ready;
        synchronized (this) {
            this.lastResult = new ConnectResult(ConnectResult.SUCCESS);
            told = new ArrayList<>(this.watchers);
            this.watchers.clear();
            ready = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (ApiTasks.PendingTask task : ready) {
            task.run(this.client);
        }
        for (ConnectionEvents watcher : told) {
            watcher.onConnected(connectionHint);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        List<ConnectionEvents> told;
        synchronized (this) {
            told = new ArrayList<>(this.watchers);
        }
        for (ConnectionEvents watcher : told) {
            watcher.onConnectionSuspended(cause);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectResult result, ApiSpec<?> failedApi, boolean optional) {
        List<ConnectionEvents> told;
        List<ApiTasks.PendingTask<?, ?>> failed;
        synchronized (this) {
            this.lastResult = result;
            told = new ArrayList<>(this.watchers);
            this.watchers.clear();
            failed = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (ApiTasks.PendingTask<?, ?> task : failed) {
            task.setFailedResult(new Status(result.getErrorCode(), result.getErrorMessage(), result.getResolution()));
        }
        for (ConnectionEvents watcher : told) {
            watcher.onConnectionFailed(result, failedApi, optional);
        }
    }
}
