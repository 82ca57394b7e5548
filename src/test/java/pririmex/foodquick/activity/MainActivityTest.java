package pririmex.foodquick.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import dispatch.HotSpotServer;
import o.DispatchSession;
import o.LaunchedApp;
import o.ListItem;
import o.SchemaHelper;
import o.RiderApplication;
import o.SessionHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();
    private final DispatchSession session = run.session;

    @Before
    public void setUp() throws Exception {
        RiderApplication.token = "";
    }

    @After
    public void tearDown() throws Exception {
        SessionHolder.nightMode = SessionHolder.darkMode = SessionHolder.darkTheme = false;
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherLogsInListsOrdersFiltersAndOpensAnOrder() throws Exception {
        // the options saved on the settings screen are read back at start, also under the names other screens read
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("NightMode", true).putInt("MapType", 0).commit();
        // login through SocketService, then the order list the server sends (today: R001's four orders)
        MainActivity activity = run.main();
        assertTrue(SessionHolder.nightMode && SessionHolder.darkMode && SessionHolder.darkTheme);
        assertEquals("T-R001", RiderApplication.token);
        assertEquals("T-R001", SessionHolder.user.token); // what the transfer screen sends
        assertTrue(session.server.received.contains("101/122/100 "));
        assertEquals(4, activity.listAdapter.getCount());

        // the text filter narrows the list to the address that matches
        activity.listAdapter.getFilter().filter("논현");
        idleUntil(() -> activity.listAdapter.getCount() == 1);
        assertEquals("O1004", ((ListItem) activity.listAdapter.getItem(0)).id);

        // the order opens its route screen with the extras that screen reads
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(root.getChildCount() - 1);
        list.performItemClick(list, 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.DaumMapActivity", opened.getComponent().getClassName());
        assertEquals("O1004", opened.getStringExtra("selectedOrderNumber"));

        // the open-orders tab lists the unassigned order; a click asks the server to assign it
        activity.selectTab(2);
        assertEquals(1, activity.listAdapter.getCount());
        list.performItemClick(list, 0, 0);
        idleUntil(() -> session.server.received.contains("101/121/100 O1006|C"));
        assertTrue(session.server.received.contains("101/121/100 O1006|C"));
    }

    private int listRequests() {
        synchronized (session.server) {
            return (int) session.server.received.stream().filter(r -> r.startsWith("101/122/100 ")).count();
        }
    }

    @Test
    public void socketIoJoinsWithTheRiderIdAndItsTestEventReloadsTheList() throws Exception {
        // $35 connects socket.io when the login reply turns it on: the rider's data points it at a socket.io
        // server (netty-socketio) on loopback
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        try (ServerSocket free = new ServerSocket(0)) {
            config.setPort(free.getLocalPort());
        }
        SocketIOServer io = new SocketIOServer(config);
        List<String> joined = new CopyOnWriteArrayList<>();
        io.addEventListener("join", String.class, (client, id, ack) -> joined.add(id));
        io.start();
        String[] rider = session.server.riders.get(0);
        rider[17] = "Y";
        rider[18] = "127.0.0.1";
        rider[19] = String.valueOf(config.getPort());
        try {
            run.main();
            idleUntil(() -> joined.contains("R001") && listRequests() > 0);
            assertEquals("R001", joined.get(0));
            int before = listRequests();
            io.getBroadcastOperations().sendEvent("test");
            idleUntil(() -> listRequests() > before);
            assertEquals(before + 1, listRequests());
        } finally {
            io.stop();
        }
    }

    @Test
    public void hotSpotFileIsStoredAfterLoginAndANearbySpotIsSpoken() throws Exception {
        HotSpotServer hotSpots = HotSpotServer.start(13200);
        try {
            MainActivity activity = run.main();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            idleUntil(() -> activity.fileVersion != null && activity.fileVersion.equals(prefs.getString("DeathNightFileVersion", "")));
            SQLiteDatabase db = new SchemaHelper(activity, "crash", "CREATE TABLE Carcrash ( idx INTEGER PRIMARY KEY AUTOINCREMENT, poix REAL, poiy REAL, sin_x REAL, sin_y REAL, cos_x REAL, cos_y REAL, datetime VARCHAR(12) );", "").getWritableDatabase();
            assertEquals(3, DatabaseUtils.queryNumEntries(db, "Carcrash"));

            // a GPS fix on the first spot (the login asks for fixes): it is spoken once, then not again within timeLimit
            DispatchSession.locate(37.5000, 127.0350);
            idleUntil(() -> shadowOf(activity.tts).getLastSpokenText() != null);
            assertEquals(activity.speechText, shadowOf(activity.tts).getLastSpokenText());
            shadowOf(activity.tts).clearLastSpokenText();
            new HotSpotProximityChecker(activity).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, shadowOf(activity.tts).getLastSpokenText());
        } finally {
            hotSpots.stop();
        }
    }

    /** A push that names a package offers the update only for an https address (any other text is shown as a message), and the installer gets it by content URI. */
    @Test
    public void pushedUpdateIsOfferedOnlyOverHttps() throws Exception {
        run.main();
        String[] pushes = {"https://update.example/FoodQuick.apk", "http://update.example/FoodQuick.apk"};
        String[] titles = {"업데이트", "메시지"};
        for (int i = 0; i < pushes.length; i++) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("PRIRIMEX_FOODQUICK_FCM").putExtra("message", pushes[i]));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        }
        // the downloaded package goes to the installer through the app's file provider
        java.io.File apk = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "FoodQuick.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        run.main().new ApkDownloadTask(pushes[0], "FoodQuick.apk").onPostExecute(apk);
        Intent install = shadowOf(run.main()).getNextStartedActivity();
        assertEquals("content://pririmex.foodquick.fileprovider/update/FoodQuick.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
