/*
 * Holds a replaceable connection state in currentState and hands most public calls (enqueue,
 * execute, connect, disconnect) straight to it. The three switch methods replace that state under
 * the shared lock, call begin() on the new state, then signal the lock's condition so threads
 * waiting on it can re-check. Connection callbacks also run the current state's handler while
 * holding the lock, so they never interleave with a switch. Results and exceptions can be posted
 * to the looper's handler as messages 1 and 2.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.StateHandler;
import app.StateTask;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ApiClientImpl implements ClientConnection, ConnectionEvents {
    /**
     * This lock is passed in by the caller, so it may be shared. It guards every state switch and
     * connection callback, and the condition is created from it.
     */
    public final Lock lock;
    /**
     * Volatile because enqueue, execute, connect and disconnect read it without the lock, yet it
     * is replaced under the lock.
     */
    public volatile ConnectionState currentState;
    final ClientStateListener stateListener;
    private final Context context;
    private final StateHandler handler;
    private final Condition condition;
    /**
     * Starts empty. It is cleared only when the state's disconnect() returns true.
     */
    final Map<ApiSpec.ClientKey<?>, ConnectResult> pendingResults;
    private final ServiceAvailability.Checker statusHolder;
    final Map<ApiSpec.ClientKey<?>, ApiSpec.ClientConfig> clientConfigs;
    private final Map<ApiSpec<?>, Boolean> apiUsage;
    private final ApiSpec.ClientBuilder<? extends AuthClient, AuthOptions> clientBuilder;
    private final ConnectionSettings clientOptions;
    int pendingCount;
    final ApiClientHost host;
    /**
     * Null until the first switchToIdle, which records the result that ended the attempt.
     */
    private ConnectResult debugState = null;

    public ApiClientImpl(Context context, ApiClientHost host, Lock lock, Looper looper,
                         ServiceAvailability.Checker googleApiAvailability, Map<ApiSpec.ClientKey<?>, ApiSpec.ClientConfig> map,
                         ConnectionSettings clientOptions, Map<ApiSpec<?>, Boolean> map2,
                         ApiSpec.ClientBuilder<? extends AuthClient, AuthOptions> clientBuilder, ArrayList<ConnectionCallbackHolder> arrayList, ClientStateListener stateListener) {
        this.pendingResults = new HashMap<>();
        this.context = context;
        this.lock = lock;
        this.statusHolder = googleApiAvailability;
        this.clientConfigs = map;
        this.clientOptions = clientOptions;
        this.apiUsage = map2;
        this.clientBuilder = clientBuilder;
        this.host = host;
        this.stateListener = stateListener;
        ArrayList arrayList2 = arrayList;
        int size = arrayList2.size();
        int i = 0;
        // Every holder is attached before handler, condition and currentState are set. A holder
        // that called back into this instance during attach would find currentState still null.
        while (i < size) {
            Object obj = arrayList2.get(i);
            i++;
            ((ConnectionCallbackHolder) obj).attach(this);
        }
        this.handler = new StateHandler(this, looper);
        this.condition = lock.newCondition();
        // Each new client starts in IdleState.
        this.currentState = new IdleState(this);
    }

    @Override
    public final <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T enqueue(T t) {
        // The task is prepared before the current state sees it, whichever state that is.
        t.prepare();
        return this.currentState.enqueue(t);
    }

    @Override
    public final <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T execute(T t) {
        t.prepare();
        return this.currentState.execute(t);
    }

    @Override
    public final void connect() {
        this.currentState.connect();
    }

    @Override
    public final void disconnect() {
        // If the state's disconnect() returns false, pendingResults keeps its entries.
        if (this.currentState.disconnect()) {
            this.pendingResults.clear();
        }
    }

    final void switchToConnecting() {
        this.lock.lock();
        try {
            // The connecting state gets the settings, API usage map, availability checker, client
            // builder, the same lock and the context.
            this.currentState = new LinearLayoutManager(this, this.clientOptions, this.apiUsage, this.statusHolder,
                    this.clientBuilder, this.lock, this.context);
            this.currentState.begin();
            // signalAll comes after begin(), so woken waiters already see the new state running.
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void switchToConnected() {
        this.lock.lock();
        try {
            // The host is prepared before the connected state replaces the old one and begins.
            this.host.prepareForConnected();
            this.currentState = new SingleGeneratedAdapterObserver(this);
            this.currentState.begin();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void switchToIdle(ConnectResult connectionResult) {
        this.lock.lock();
        try {
            // The ending result is stored before the idle state is installed and begun.
            this.debugState = connectionResult;
            this.currentState = new IdleState(this);
            this.currentState.begin();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        // Only SingleGeneratedAdapterObserver counts as connected, so the connecting and idle
        // states report false.
        return this.currentState instanceof SingleGeneratedAdapterObserver;
    }

    @Override
    public final void maybeSignOut() {
        if (isConnected()) {
            ((SingleGeneratedAdapterObserver) this.currentState)._access$200_2();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectResult connectionResult, ApiSpec<?> api, boolean z) {
        this.lock.lock();
        try {
            // The lock is held across the delegate call, so the state cannot change partway
            // through handling a failure.
            this.currentState.onConnectionFailed(connectionResult, api, z);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.currentState.onConnected(bundle);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.lock.lock();
        try {
            this.currentState.onConnectionSuspended(i);
        } finally {
            this.lock.unlock();
        }
    }

    // Message 1 carries an action to run on the handler's looper.
    final void enqueueResult(StateTask action) {
        StateHandler stateHandler = this.handler;
        stateHandler.sendMessage(stateHandler.obtainMessage(1, action));
    }

    // Message 2 carries an exception to rethrow on the handler's looper.
    final void enqueueFailure(RuntimeException runtimeException) {
        StateHandler stateHandler = this.handler;
        stateHandler.sendMessage(stateHandler.obtainMessage(2, runtimeException));
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // Nested dumps are indented by two more spaces. A prefix of "  " becomes "    ", and a
        // null prefix becomes "null  " through String.valueOf.
        String concat = String.valueOf(str).concat("  ");
        printWriter.append(str).append("mState=").println(this.currentState);
        for (ApiSpec<?> api : this.apiUsage.keySet()) {
            printWriter.append(str).append(api.getName()).println(":");
            // Each API in apiUsage is expected to have a config in clientConfigs under its client
            // key.
            this.clientConfigs.get(api.getClientKey()).dump(concat, fileDescriptor, printWriter, strArr);
        }
    }
}
