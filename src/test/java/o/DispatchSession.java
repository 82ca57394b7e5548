package o;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dispatch.DispatchServer;

/**
 * For the screen tests: the dispatch replacement, SocketService logged in as rider R001, and the binder every bindService gets.
 * As a {@code @Rule} field it is set up with the test and stopped after it.
 */
public final class DispatchSession implements TestRule {
    public final DispatchServer server;
    final SocketService service;
    private final List<Intent> seen = new ArrayList<>();

    /**
     * Gives the device its ANDROID_ID (System property device.id for another) before the app starts: robolectric.properties
     * has the application made on first use, so RiderApplication reads it at its own start, as on a phone.
     */
    private static void giveDeviceId() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, System.getProperty("device.id", "a1b2c3d4e5f60718"));
    }

    /** Gives the phone one paired card reader (System properties reader.name and reader.address for another), which a reader scan lists. */
    static void givePairedReader() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice reader = adapter.getRemoteDevice(System.getProperty("reader.address", "00:11:22:33:44:55"));
        shadowOf(reader).setName(System.getProperty("reader.name", "MSM2000-01"));
        shadowOf(adapter).setBondedDevices(Collections.singleton(reader));
    }

    /** Unchecked, so that it can stand as a {@code @Rule} field's initializer. */
    public DispatchSession() {
        this(true);
    }

    /** SocketService created and bound but not connected: the launched MainActivity starts the service and logs in itself. */
    public static DispatchSession forLauncher() {
        return new DispatchSession(false);
    }

    private DispatchSession(boolean connect) {
        try {
            server = DispatchServer.start(0);
            System.setProperty("dispatch.host", "127.0.0.1");
            System.setProperty("dispatch.port", String.valueOf(server.port()));
            giveDeviceId();
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_SMS);
            givePairedReader();
            shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number(System.getProperty("rider.phone", "01012345678"));
            if (!connect) {
                service = Robolectric.buildService(SocketService.class).create().get();
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class), service.onBind(new Intent()));
                return;
            }
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    seen.add(intent);
                }
            }, new IntentFilter("PRIRIMEX_FOODQUICK_MAIN"));
            service = Robolectric.buildService(SocketService.class).create().startCommand(0, 1).get();
            SocketConnection.BinderAdapter.asInterface(service.onBind(new Intent(app, SocketService.class))).startConnection();
            for (int i = 0; i < 250 && seen.isEmpty(); i++) {
                idle();
            }
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class), service.onBind(new Intent()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last request the app sent that starts with the prefix, or null. */
    public String lastSent(String prefix) {
        String last = null;
        for (String r : this.server.received) {
            if (r.startsWith(prefix)) {
                last = r;
            }
        }
        return last;
    }

    /** Runs the main looper and gives the socket thread a moment, until done says so (about 5 s at most). */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GPS fix in degrees, reported once the logged-in MainActivity asks for one (the login option checkGps "Y"). */
    public static void locate(double lat, double lng) throws InterruptedException {
        ShadowLocationManager manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        idleUntil(() -> !manager.getLocationUpdateListeners().isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        manager.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void stop() throws Exception {
        server.stop();
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    stop();
                }
            }
        };
    }
}
