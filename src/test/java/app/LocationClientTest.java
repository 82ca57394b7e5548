package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.location.LocationRequest;
import java.util.ArrayList;
import java.util.List;
import o.ApiConnection;
import o.ApiSpec;
import o.ConnectResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {
    /** Stand-in for the location host: a local binder that records the requests it gets. */
    static final class StandInHost extends Binder implements LocationManagerService {
        final List<LocationUpdateRequest> updates = new ArrayList<>();

        StandInHost() {
            attachInterface(this, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
        }

        @Override public void updateLocation(LocationUpdateRequest request) { updates.add(request); }
        @Override public void updateCallback(CallbackUpdateRequest request) { }
        @Override public void setMockModeEnabled(boolean enabled) { }
        @Override public IBinder asBinder() { return this; }
    }

    static final class Events implements ApiConnection.ConnectedCallbacks, ApiConnection.FailureListener {
        final List<String> seen = new ArrayList<>();
        @Override public void onConnected(Bundle hint) { seen.add("connected"); }
        @Override public void onConnectionSuspended(int cause) { seen.add("suspended " + cause); }
        @Override public void onConnectionFailed(ConnectResult result) { seen.add("failed " + result.getErrorCode()); }
    }

    @Test
    public void connectsToHostRegistersListenerAndRemovesItOnDisconnect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        LocationClient missing = (LocationClient) new LocationClientBuilder().buildClient(app, Looper.getMainLooper(), null, null, events, events);
        missing.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failed 1", events.seen.get(0));
        assertFalse(missing.isConnected());

        StandInHost host = new StandInHost();
        Intent intent = new Intent("com.google.android.location.internal.GoogleLocationManagerService.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("com.google.android.gms", "LocationHost"), host);
        ApiSpec.ClientConfig built = new LocationClientBuilder().buildClient(app, Looper.getMainLooper(), null, null, events, events);
        assertTrue(built.requiresService());
        LocationClient client = (LocationClient) built;
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isConnected());
        assertEquals("connected", events.seen.get(1));

        ListenerHandle<UpdateCallback> handle = new ListenerHandle<>(new UpdateCallback() { }, "UpdateCallback");
        LocationRequestData data = new LocationRequestData(new LocationRequest(100, 1000L, 500L, false, Long.MAX_VALUE, Integer.MAX_VALUE, 0f, 0L), "test");
        client.getRegistry().requestLocationUpdates(data, handle, null);
        assertEquals(LocationUpdateRequest.OPERATION_REQUEST, host.updates.get(0).operation);

        client.disconnect();
        assertFalse(client.isConnected());
        assertEquals(LocationUpdateRequest.OPERATION_REMOVE, host.updates.get(1).operation);
        assertEquals(host.updates.get(0).callback, host.updates.get(1).callback);
    }
}
