package o;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide register of the managed API clients: connects a set of them and reports, once each has
 * connected or failed, the result of every one; gives the resolution of a client's last failure.
 */
public final class ApiManager {
    private static ApiManager instance;

    private final Map<ApiKey<?>, ManagedClient<?>> clients = new ConcurrentHashMap<>();
    private final AtomicInteger generation = new AtomicInteger();

    private ApiManager() {
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    final void register(ManagedClient<?> client) {
        this.clients.put(client.getApiKey(), client);
    }

    /** Starts a new round: checks begun before it no longer report. */
    public final void reset() {
        this.generation.incrementAndGet();
    }

    public final Availability checkAvailability(Collection<? extends ManagedClient<?>> toCheck) {
        final Availability availability = new Availability(this, this.generation.get(), toCheck.size());
        for (final ManagedClient<?> client : toCheck) {
            client.connect(new ConnectionEvents() {
                @Override
                public void onConnected(Bundle connectionHint) {
                    availability.report(client.getApiKey(), new ConnectResult(ConnectResult.SUCCESS));
                }

                @Override
                public void onConnectionSuspended(int cause) {
                }

                @Override
                public void onConnectionFailed(ConnectResult result, ApiSpec<?> api, boolean optional) {
                    availability.report(client.getApiKey(), result);
                }
            });
        }
        return availability;
    }

    /** The resolution of the client's last failed connection, if it has one. */
    public final PendingIntent getResolution(ApiKey<?> apiKey, int clientId) {
        ManagedClient<?> client = this.clients.get(apiKey);
        ConnectResult result = client == null ? null : client.getLastResult();
        return result == null ? null : result.getResolution();
    }

    /** Told the result of every client of a check. */
    public interface AvailabilityListener {
        void onAvailability(Map<ApiKey<?>, ConnectResult> results);
    }

    /** One check: complete once every client has reported. */
    public static final class Availability {
        private final ApiManager manager;
        private final int generation;
        private final int expected;
        private final Map<ApiKey<?>, ConnectResult> results = new HashMap<>();
        private final List<Executor> executors = new ArrayList<>();
        private final List<AvailabilityListener> listeners = new ArrayList<>();

        Availability(ApiManager manager, int generation, int expected) {
            this.manager = manager;
            this.generation = generation;
            this.expected = expected;
        }

        public final void addListener(Executor executor, AvailabilityListener listener) {
            boolean done;
            synchronized (this) {
                done = this.results.size() >= this.expected;
                if (!done) {
                    this.executors.add(executor);
                    this.listeners.add(listener);
                }
            }
            if (done) {
                tell(executor, listener);
            }
        }

        final void report(ApiKey<?> apiKey, ConnectResult result) {
            List<Executor> toExecutors;
            List<AvailabilityListener> toListeners;
            synchronized (this) {
                if (this.results.containsKey(apiKey)) {
                    return;
                }
                this.results.put(apiKey, result);
                if (this.results.size() < this.expected) {
                    return;
                }
                toExecutors = new ArrayList<>(this.executors);
                toListeners = new ArrayList<>(this.listeners);
                this.executors.clear();
                this.listeners.clear();
            }
            for (int i = 0; i < toListeners.size(); i++) {
                tell(toExecutors.get(i), toListeners.get(i));
            }
        }

        private void tell(Executor executor, final AvailabilityListener listener) {
            if (this.generation != this.manager.generation.get()) {
                return;
            }
            final Map<ApiKey<?>, ConnectResult> snapshot;
            synchronized (this) {
                snapshot = new HashMap<>(this.results);
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onAvailability(snapshot);
                }
            });
        }
    }
}
