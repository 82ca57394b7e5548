package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import app.CallbackUpdateRequest;
import app.LocationClient;
import app.LocationClientBuilder;
import app.LocationManagerService;
import app.LocationUpdateRequest;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientImplTest {
    /** Stand-in for the location host: a local binder that records mock-mode switches. */
    static final class StandInHost extends Binder implements LocationManagerService {
        final List<Boolean> mockMode = new ArrayList<>();

        StandInHost() {
            attachInterface(this, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
        }

        @Override public void updateLocation(LocationUpdateRequest request) { }
        @Override public void updateCallback(CallbackUpdateRequest request) { }
        @Override public void setMockModeEnabled(boolean enabled) { mockMode.add(enabled); }
        @Override public IBinder asBinder() { return this; }
    }

    static final class Result implements Outcome {
        final Status status;
        Result(Status status) { this.status = status; }
        @Override public Status getStatus() { return status; }
    }

    /** Turns on mock mode on the location host. */
    static final class MockModeCall extends ApiTasks.PendingTask<Result, LocationClient> {
        MockModeCall(ApiSpec.ClientKey<LocationClient> key) { super(key); }
        @Override protected void doExecute(LocationClient client) throws RemoteException {
            ((LocationManagerService) client.getService()).setMockModeEnabled(true);
            setResult(new Result(Status.RESULT_SUCCESS));
        }
        @Override protected Result createFailedResult(Status status) { return new Result(status); }
    }

    static final class Seen extends ApiClientHost {
        final List<String> events = new ArrayList<>();
        @Override public void onConnected(Bundle hint) { events.add("connected"); }
        @Override public void onConnectionSuspended(int cause) { events.add("suspended " + cause); }
        @Override public void onConnectionFailed(ConnectResult result) { events.add("failed " + result.getErrorCode()); }
    }

    private static ApiClientImpl connection(Seen host, ApiSpec<?> api, ApiSpec.ClientKey<LocationClient> key) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionCallbackHolder callbacks = new ConnectionCallbackHolder(api, false);
        ApiSpec.ClientConfig client = new LocationClientBuilder().buildClient(app, Looper.getMainLooper(), null, null, callbacks, callbacks);
        ArrayList<ConnectionCallbackHolder> holders = new ArrayList<>(Collections.singletonList(callbacks));
        return new ApiClientImpl(app, host, new ReentrantLock(), Looper.getMainLooper(), new ServiceAvailability.Checker(),
                Collections.singletonMap(key, client), null, Collections.singletonMap(api, false), null, holders, host);
    }

    @Test
    public void queuedCallRunsOnTheHostOnceConnectedAndFailsAfterDisconnect() {
        Application app = RuntimeEnvironment.getApplication();
        StandInHost service = new StandInHost();
        Intent intent = new Intent("com.google.android.location.internal.GoogleLocationManagerService.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("com.google.android.gms", "LocationHost"), service);
        ApiSpec.ClientKey<LocationClient> key = new ApiSpec.ClientKey<>();
        ApiSpec<?> api = new ApiSpec<>("LocationServices.API", new LocationClientBuilder(), key);
        Seen host = new Seen();
        ApiClientImpl connection = connection(host, api, key);

        // A call made before connecting waits; it runs on the host once the client is connected.
        MockModeCall early = connection.enqueue(new MockModeCall(key));
        assertNull(early.getResult());
        connection.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(connection.isConnected());
        assertEquals(Collections.singletonList("connected"), host.events);
        assertEquals(0, early.getResult().getStatus().getStatusCode());
        assertEquals(Collections.singletonList(true), service.mockMode);
        assertEquals(0, connection.execute(new MockModeCall(key)).getResult().getStatus().getStatusCode());

        connection.disconnect();
        assertFalse(connection.isConnected());
        try {
            connection.execute(new MockModeCall(key));
            fail("execute needs a connection");
        } catch (IllegalStateException expected) {
        }
        assertEquals(2, service.mockMode.size());
    }

    @Test
    public void missingHostFailsTheConnectionAndReportsIt() {
        ApiSpec.ClientKey<LocationClient> key = new ApiSpec.ClientKey<>();
        ApiSpec<?> api = new ApiSpec<>("LocationServices.API", new LocationClientBuilder(), key);
        Seen host = new Seen();
        ApiClientImpl connection = connection(host, api, key);
        MockModeCall waiting = connection.enqueue(new MockModeCall(key));
        connection.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(connection.isConnected());
        // Error code 1: the host's service cannot be bound.
        assertEquals(Collections.singletonList("failed 1"), host.events);
        assertNull(waiting.getResult());
    }

    @Test
    public void connectionManagerRunsQueuedCallsOnceEveryClientIsAvailable() {
        Application app = RuntimeEnvironment.getApplication();
        StandInHost service = new StandInHost();
        Intent intent = new Intent("com.google.android.location.internal.GoogleLocationManagerService.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("com.google.android.gms", "LocationHost"), service);
        ApiSpec.ClientKey<LocationClient> key = new ApiSpec.ClientKey<>();
        ApiSpec<?> api = new ApiSpec<>("LocationServices.API", new LocationClientBuilder(), key);
        ConnectionCallbackHolder callbacks = new ConnectionCallbackHolder(api, false);
        ApiSpec.ClientConfig client = new LocationClientBuilder().buildClient(app, Looper.getMainLooper(), null, null, callbacks, callbacks);
        Seen host = new Seen();
        ConnectionManager manager = new ConnectionManager(app, new ReentrantLock(), Looper.getMainLooper(), new ServiceAvailability.Checker(),
                Collections.singletonMap(key, client), null, Collections.singletonMap(api, false), null,
                new ArrayList<>(Collections.singletonList(callbacks)), host, false);

        MockModeCall early = manager.enqueue(new MockModeCall(key));
        assertFalse(manager.isConnected());
        manager.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isConnected());
        assertEquals(0, manager.getResult(api).getErrorCode());
        assertEquals(0, early.getResult().getStatus().getStatusCode());
        assertEquals(Collections.singletonList(true), service.mockMode);
        assertEquals(Collections.singletonList("connected"), host.events);

        // After a disconnect, calls wait again and the next connect runs them.
        manager.disconnect();
        assertFalse(manager.isConnected());
        MockModeCall later = manager.enqueue(new MockModeCall(key));
        assertNull(later.getResult());
        manager.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, later.getResult().getStatus().getStatusCode());
        assertEquals(2, service.mockMode.size());
    }

    @Test
    public void connectionReportsFromOtherThreadsAreHandledOnTheManagersLooper() throws Exception {
        ApiSpec.ClientKey<LocationClient> key = new ApiSpec.ClientKey<>();
        ApiSpec<?> api = new ApiSpec<>("LocationServices.API", new LocationClientBuilder(), key);
        List<String> seen = new ArrayList<>();
        ConnectionEvents events = new ConnectionEvents() {
            @Override public void onConnected(Bundle hint) { seen.add("connected on " + Thread.currentThread().getName()); }
            @Override public void onConnectionSuspended(int cause) { seen.add("suspended " + cause); }
            @Override public void onConnectionFailed(ConnectResult result, ApiSpec<?> failed, boolean optional) {
                seen.add("failed " + result.getErrorCode() + " " + failed.getName() + " " + optional);
            }
        };
        ApiConnectionManager.ClientConnection connection =
                new ApiConnectionManager.ClientConnection(new ApiConnectionManager(Looper.getMainLooper()), api, true, events);
        Thread binderThread = new Thread(() -> {
            connection.onConnected(null);
            connection.onConnectionSuspended(2);
            connection.onConnectionFailed(new ConnectResult(7));
        });
        binderThread.start();
        binderThread.join();
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("connected on " + Looper.getMainLooper().getThread().getName(), seen.get(0));
        assertEquals("suspended 2", seen.get(1));
        assertEquals("failed 7 LocationServices.API true", seen.get(2));
        // On the manager's own thread a report is handled at once.
        connection.onConnectionSuspended(3);
        assertEquals("suspended 3", seen.get(3));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Test
    public void remoteCallFailsItsTaskWithStatus8OrTheRuntimeFailureAndPassesADeadBinderOn() {
        ApiSpec.ClientKey<LocationClient> key = new ApiSpec.ClientKey<>();
        ApiSpec<?> api = new ApiSpec<>("LocationServices.API", new LocationClientBuilder(), key);
        Application app = RuntimeEnvironment.getApplication();
        ApiSpec.ClientConfig config = new LocationClientBuilder().buildClient(app, Looper.getMainLooper(), null, null, null, null);
        ManagedClient<?> client = new ManagedClient<>(app, (ApiSpec) api, Looper.getMainLooper(), config, null, null, null);
        ResultMappers.FailureMapper mapper = ApiFailure::new;

        TaskCompletionSource<String> remote = new TaskCompletionSource<>();
        TaskBuilder<ApiSpec.ClientConfig, String> remoteFails = TaskBuilder.<ApiSpec.ClientConfig, String>builder()
                .setCall((c, source) -> sneaky(new RemoteException("host gone"))).build();
        new RemoteCallImpl<>(0, remoteFails, remote, mapper).doExecute(client);
        ApiFailure failure = (ApiFailure) remote.getTask().handle();
        assertEquals(8, failure.getStatusCode());
        assertEquals("host gone", failure.getStatus().getStatusMessage());

        TaskCompletionSource<String> runtime = new TaskCompletionSource<>();
        IllegalStateException thrown = new IllegalStateException("bad call");
        TaskBuilder<ApiSpec.ClientConfig, String> runtimeFails = TaskBuilder.<ApiSpec.ClientConfig, String>builder()
                .setCall((c, source) -> { throw thrown; }).build();
        new RemoteCallImpl<>(0, runtimeFails, runtime, mapper).doExecute(client);
        assertSame(thrown, runtime.getTask().handle());

        TaskCompletionSource<String> dead = new TaskCompletionSource<>();
        TaskBuilder<ApiSpec.ClientConfig, String> deadFails = TaskBuilder.<ApiSpec.ClientConfig, String>builder()
                .setCall((c, source) -> sneaky(new DeadObjectException())).build();
        try {
            new RemoteCallImpl<>(0, deadFails, dead, mapper).doExecute(client);
            fail("a dead binder must reach the caller");
        } catch (Exception e) {
            assertTrue(e instanceof DeadObjectException);
        }
        assertFalse(dead.getTask().isReady());
    }
}
