package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dispatch.DispatchServer;

@RunWith(RobolectricTestRunner.class)
public class SocketServiceTest {
    private DispatchServer server;
    private Application app;
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = DispatchServer.start(0);
        System.setProperty("dispatch.host", "127.0.0.1");
        System.setProperty("dispatch.port", String.valueOf(server.port()));
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_SMS);
        IntentFilter filter = new IntentFilter("PRIRIMEX_FOODQUICK_MAIN");
        filter.addAction("PRIRIMEX_FOODQUICK_DAYLIST");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Starts and binds the service as MainActivity does, and opens the connection through the binder. */
    private SocketService connect(String phone) throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number(phone);
        SocketService service = Robolectric.buildService(SocketService.class).create().startCommand(0, 1).get();
        SocketConnection.BinderAdapter.asInterface(service.onBind(new Intent(app, SocketService.class))).startConnection();
        return service;
    }

    private ResponsePacket await(String action) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent : broadcasts) {
                if (intent.getAction().equals(action)) {
                    broadcasts.remove(intent);
                    return intent.getParcelableExtra("DATA");
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void logsInAndAnswersASettlementRequestAsItsScreenBroadcast() throws Exception {
        SocketService service = connect("+821012345678");
        ResponsePacket login = await("PRIRIMEX_FOODQUICK_MAIN");
        assertNotNull(login);
        assertEquals(102, login.status);
        assertEquals("R001", login.body.split("\u0018")[1]);
        assertEquals("100/101/101 01012345678|ANDROID|" + android.os.Build.MODEL + "|342|" + android.os.Build.VERSION.RELEASE + "|", server.received.get(0));

        // the report screen's request: settlement of a date range, answered on DAYLIST (screen 104)
        RequestPacket data = new RequestPacket();
        data.type = 101;
        data.command = 125;
        data.option = 104;
        data.addField("20261214");
        data.addField("20261215");
        data.build();
        SocketConnection.BinderAdapter.asInterface(service.onBind(new Intent())).send(data, "PRIRIMEX_FOODQUICK_DAYLIST");
        ResponsePacket reply = await("PRIRIMEX_FOODQUICK_DAYLIST");
        assertNotNull(reply);
        assertEquals(102, reply.type);
        assertEquals(125, reply.command);
        String[] f = reply.body.split("\u0018");
        assertEquals(23, f.length);
        // three delivered orders of R001: card 18000, cash 12000, prepaid 25000; fees 3000 + 3000 + 4000
        assertEquals("55000", f[0]);
        assertEquals("18000", f[1]);
        assertEquals("12000", f[2]);
        assertEquals("25000", f[3]);
        assertEquals("10000", f[4]);
        assertEquals("3", f[5]);
        assertEquals("30000", f[16]);
        assertEquals("8.0", f[22]);

        // a one-day range counts only that day's orders
        RequestPacket day = new RequestPacket();
        day.type = 101;
        day.command = 125;
        day.option = 104;
        day.addField("20261215");
        day.addField("20261215");
        day.build();
        SocketConnection.BinderAdapter.asInterface(service.onBind(new Intent())).send(day, "PRIRIMEX_FOODQUICK_DAYLIST");
        f = await("PRIRIMEX_FOODQUICK_DAYLIST").body.split("\u0018");
        assertEquals("37000", f[0]);
        assertEquals("2", f[5]);
    }

    @Test
    public void status999EndsTheSessionWithoutReconnecting() throws Exception {
        SocketService service = connect("01000000000");
        ResponsePacket reply = await("PRIRIMEX_FOODQUICK_MAIN");
        assertNotNull(reply);
        assertEquals(999, reply.status);
        assertFalse(service.reconnect);
        // the 10 s watchdog restarts the reader, which must not log in again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Thread.sleep(300);
        assertEquals(1, server.received.size());
    }

    @Test
    public void takesAReplyPast32KBWhole() throws Exception {
        // a notice whose title runs to 40,000 bytes in KSC5601: the reply's length bytes reach 0x80
        String title = "공".repeat(20000);
        server.boards.add(new String[]{"9", "IN", "20261215", title, "-"});
        SocketService service = connect("+821012345678");
        assertNotNull(await("PRIRIMEX_FOODQUICK_MAIN"));
        RequestPacket board = new RequestPacket();
        board.type = 101;
        board.command = 167;
        board.option = 104;
        for (String field : new String[]{"", "", "", "IN"}) {
            board.addField(field);
        }
        board.build();
        SocketConnection.BinderAdapter.asInterface(service.onBind(new Intent())).send(board, "PRIRIMEX_FOODQUICK_DAYLIST");
        ResponsePacket reply = await("PRIRIMEX_FOODQUICK_DAYLIST");
        assertNotNull(reply);
        assertTrue(reply.body.endsWith("\u0018" + title + "\u0018-\u0018관리자\u00180\u001820261215\u0018-\u0018N")); // the whole record, not opened yet
    }
}
