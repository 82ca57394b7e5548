package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.location.Location;
import android.os.IBinder;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import internal.LocationCallbackStub;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationListenerRegistryTest {
    /** Records what the registry sends to the location service. */
    static final class RecordingService implements LocationManagerService {
        final List<LocationUpdateRequest> updates = new ArrayList<>();

        @Override
        public void updateLocation(LocationUpdateRequest updateRequest) {
            updates.add(updateRequest);
        }

        @Override
        public void updateCallback(CallbackUpdateRequest updateRequest) {
        }

        @Override
        public void setMockModeEnabled(boolean enabled) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    private static LocationResult fixAt(double latitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        return new LocationResult(Collections.singletonList(location));
    }

    @Test
    public void callbackIsAddedNotifiedAndRemoved() throws Exception {
        RecordingService service = new RecordingService();
        ListenerRegistry registry = new ListenerRegistry(RuntimeEnvironment.getApplication(), new ServiceConnector<LocationManagerService>() {
            @Override
            public void checkConnected() {
            }

            @Override
            public LocationManagerService getService() {
                return service;
            }
        });
        List<Double> seen = new ArrayList<>();
        ListenerHandle<UpdateCallback> handle = new ListenerHandle<>(new UpdateCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                seen.add(result.getLastLocation().getLatitude());
            }
        }, "UpdateCallback");
        LocationRequestData data = new LocationRequestData(new LocationRequest(100, 1000L, 500L, false, Long.MAX_VALUE, Integer.MAX_VALUE, 0f, 0L), "test");

        registry.requestLocationUpdates(data, handle, null);
        registry.requestLocationUpdates(data, handle, null);
        LocationUpdateRequest added = service.updates.get(0);
        assertEquals(LocationUpdateRequest.OPERATION_REQUEST, added.operation);
        assertSame(data, added.request);
        // The same key reuses one transport.
        assertSame(added.callback, service.updates.get(1).callback);

        // The service calls back through the transport's binder.
        LocationCallbackStub.asInterface(added.callback).onLocationResult(fixAt(37.5));
        assertEquals(Collections.singletonList(37.5), seen);

        registry.removeLocationUpdates(handle.getKey(), null);
        LocationUpdateRequest removed = service.updates.get(2);
        assertEquals(LocationUpdateRequest.OPERATION_REMOVE, removed.operation);
        assertSame(added.callback, removed.callback);
        assertNull(removed.request);
        // A released transport no longer reaches the callback; a second removal sends nothing.
        LocationCallbackStub.asInterface(added.callback).onLocationResult(fixAt(1.0));
        registry.removeLocationUpdates(handle.getKey(), null);
        registry.removeAll();
        assertEquals(Collections.singletonList(37.5), seen);
        assertEquals(3, service.updates.size());
    }
}
