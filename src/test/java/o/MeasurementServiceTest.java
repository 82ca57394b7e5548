package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.ConditionalParcel;
import app.EventParcel;
import app.IMeasurementService;
import app.MeasurementServiceProxy;
import app.MeasurementServiceStub;
import app.NamedVersion;
import app.PropertyParcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceTest {
    /** Records what arrives; answers queries from what was logged. */
    static class RecordingService extends MeasurementServiceStub {
        final List<Object> calls = new ArrayList<>();

        @Override public void logEvent(EventParcel event, RecordParcel app) { calls.add(event); calls.add(app); }
        @Override public void logProperty(PropertyParcel property, RecordParcel app) { calls.add(property); }
        @Override public void registerApp(RecordParcel app) { calls.add(app); }
        @Override public void logEventForPackage(EventParcel event, String packageName, String origin) { calls.add(packageName); }
        @Override public void resetApp(RecordParcel app) { }
        @Override public List<PropertyParcel> getProperties(RecordParcel app, boolean includeInternal) {
            return Collections.singletonList(new PropertyParcel("tier", app.id, "app", 5L));
        }
        @Override public byte[] encodeEvent(EventParcel event, String packageName) { return event.name.getBytes(); }
        @Override public void logEntry(long timestamp, String name, String value, String packageName) { calls.add(timestamp); }
        @Override public String getIdentifier(RecordParcel app) { return app.secondaryId; }
        @Override public void setConditional(ConditionalParcel conditional, RecordParcel app) { calls.add(conditional); }
        @Override public void setConditionalGlobal(ConditionalParcel conditional) { }
        @Override public List<PropertyParcel> queryProperties(String origin, String prefix, boolean includeInternal, RecordParcel app) { return null; }
        @Override public List<PropertyParcel> queryPropertiesForApp(String packageName, String origin, String prefix, boolean includeInternal) { return null; }
        @Override public List<ConditionalParcel> queryConditionals(String origin, String prefix, RecordParcel app) { return null; }
        @Override public List<ConditionalParcel> queryConditionalsForApp(String packageName, String origin, String prefix) { return null; }
        @Override public void updateApp(RecordParcel app) { }
    }

    private static RecordParcel app(String id, String secondaryId) {
        return new RecordParcel(id, secondaryId, "1.0", 3L, "store", 7L, 8L, "detail", true, false, "extra", 11L, 12L, 2,
                true, false, true, "tag", Boolean.TRUE, 20L, Collections.singletonList("n"), "note");
    }

    @Test
    public void clientCallsCrossTheBinderToTheServiceWithTheirParcels() throws RemoteException {
        RecordingService service = new RecordingService();
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        IMeasurementService proxy = new MeasurementServiceProxy(remote);

        Bundle params = new Bundle();
        params.putString("screen", "main");
        proxy.logEvent(new EventParcel("screen_view", params, "app", 42L), app("pririmex.foodquick", "1:abc"));
        EventParcel event = (EventParcel) service.calls.get(0);
        assertEquals("screen_view", event.name);
        assertEquals("main", event.params.getString("screen"));
        assertEquals(42L, event.timestamp);
        RecordParcel app = (RecordParcel) service.calls.get(1);
        assertEquals("pririmex.foodquick", app.id);
        assertEquals(3L, app.timestamp);
        assertEquals(Boolean.TRUE, app.confirmed);
        assertEquals(Collections.singletonList("n"), app.names);
        assertEquals("note", app.note);

        // Replies come back: a typed list, a string, bytes; an empty secondary id is kept as null.
        PropertyParcel property = proxy.getProperties(app("pkg", "1:x"), true).get(0);
        assertEquals("tier", property.name);
        assertEquals("pkg", property.value);
        assertEquals("1:x", proxy.getIdentifier(app("pkg", "1:x")));
        assertNull(proxy.getIdentifier(app("pkg", "")));
        assertEquals("screen_view", new String(proxy.encodeEvent(event, "pkg")));

        proxy.setConditional(new ConditionalParcel("pkg", "app", property, 9L, true, "purchase"), app("pkg", "1:x"));
        ConditionalParcel conditional = (ConditionalParcel) service.calls.get(2);
        assertEquals("tier", conditional.property.name);
        assertTrue(conditional.active);
        assertEquals("purchase", conditional.triggerEventName);

        // Unknown codes are left unhandled.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.measurement.internal.IMeasurementService");
        data.setDataPosition(0);
        assertFalse(service.transact(3, data, Parcel.obtain(), 0));
    }

    @Test
    public void namedVersionReadsBackAndComparesByEffectiveVersion() {
        Parcel parcel = Parcel.obtain();
        new NamedVersion("sms_code_autofill", 2, -1L).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        NamedVersion read = NamedVersion.CREATOR.createFromParcel(parcel);
        assertEquals("sms_code_autofill", read.name);
        // The int version stands in for a long version of -1, in the parcel as in equals.
        assertEquals(new NamedVersion("sms_code_autofill", 2L), read);
        assertEquals(new NamedVersion("sms_code_autofill", 2L).hashCode(), read.hashCode());
        assertFalse(read.equals(new NamedVersion("sms_code_autofill", 3L)));
        assertEquals("NamedVersion{name=sms_code_autofill, version=2}", read.toString());
    }

    @Test
    public void appLaunchWaitsForTheServiceAndIsDroppedWhenRunUnbound() throws Exception {
        RecordingService service = new RecordingService();
        ConnectivityMonitor monitor = new ConnectivityMonitor(org.robolectric.RuntimeEnvironment.getApplication());
        MeasurementConnection connection = new MeasurementConnection(monitor);
        // Run with no service bound, the launch is discarded.
        new SendAppLaunchTask(connection, app("pkg", "1:x")).run();
        assertTrue(service.calls.isEmpty());

        // Queued before binding, it reaches the service once bound.
        connection.runOrQueue(new SendAppLaunchTask(connection, app("pririmex.foodquick", "1:abc")));
        assertFalse(connection.isConnected());
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        connection.onServiceConnected(new MeasurementServiceProxy(remote));
        // Worker tasks run in order, so one submitted after the launch ends after it.
        monitor.queueEvent().submit(() -> null).get(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, service.calls.size());
        assertEquals("pririmex.foodquick", ((RecordParcel) service.calls.get(0)).id);
    }
}
