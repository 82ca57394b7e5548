package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import dispatch.DispatchServer;

/** The charge transfer screen, opened with the extras the main screen puts from a TRANSCHARGE packet. */
@RunWith(RobolectricTestRunner.class)
public class TransChargeActivityTest {
    private DispatchServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void showsTheShopsChargeAndTheTransfersResult() throws Exception {
        server = DispatchServer.start(0);
        System.setProperty("dispatch.host", "127.0.0.1");
        AppGlobals.SessionHolder.serverPort = server.port();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_SMS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("01012345678");
        SocketService service = Robolectric.buildService(SocketService.class).create().startCommand(0, 1).get();
        SocketConnection.BinderAdapter binder = SocketConnection.BinderAdapter.asInterface(service.onBind(new Intent(app, SocketService.class)));
        binder.startConnection();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class), binder);

        Intent intent = new Intent(app, TransChargeActivity.class).putExtra("CENTERCODE", "C01").putExtra("CENTERNAME", "강남지사")
                .putExtra("SHOPCODE", "S01").putExtra("SHOPNAME", "행복치킨").putExtra("MYCHARGE", "45000");
        TransChargeActivity activity = Robolectric.buildActivity(TransChargeActivity.class, intent).setup().get();
        assertEquals("행복치킨", ((TextView) activity.findViewById(2131297200)).getText().toString());
        assertEquals("45,000", ((TextView) activity.findViewById(2131297201)).getText().toString());

        ((EditText) activity.findViewById(2131296408)).setText("10000");
        for (int i = 0; i < 250 && server.received.size() < 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        activity.onTransCharge(null);
        for (int i = 0; i < 250 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(server.received.get(server.received.size() - 1).startsWith("101/131/112 "));
        assertTrue(server.received.get(server.received.size() - 1).endsWith("|C01|S01|10000"));
        assertEquals("이체 성공", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
