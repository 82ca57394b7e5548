package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;

import app.DeviceListActivity;

import gateway.PaymentGateway;

/** The NICE keyed-in payment screen (OrderDetailActivity), opened by 카드결제 on an order with the card module 수기결제, and the receipt screen it ends on. */
@RunWith(RobolectricTestRunner.class)
public class KeyedInPaymentTest {
    @Rule
    public final LaunchedApp app = new LaunchedApp();
    private final DispatchSession session = app.session;

    @Before
    public void setUp() throws Exception {
        // the card module the options saved: 수기결제
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("cardset", 3).commit();
        app.main(); // the login reply carries the merchant id and key
    }

    /** 카드결제 on the rider's order O1004 (shop 두리분식, NICE terminal TID0002, 9000 won). */
    private OrderDetailActivity open() throws Exception {
        return app.orderAction("O1004", "카드결제");
    }

    private static void type(OrderDetailActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void paymentRequestGoesOutAndTheDeclineShows() throws Exception {
        OrderDetailActivity a = open();
        type(a, R.id.et_cardNum1, "1234");
        type(a, R.id.et_cardNum2, "5678");
        type(a, R.id.et_cardNum3, "9012");
        type(a, R.id.et_cardNum4, "3456");
        type(a, R.id.et_monthA2, "07");
        type(a, R.id.et_monthA3, "27");
        assertTrue(a.findViewById(R.id.ll_payButton).isEnabled());
        a.findViewById(R.id.ll_payButton).performClick();

        DispatchSession.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("Finish&Main") != null);
        String sent = session.lastSent("101/193/127 ");
        assertNotNull(session.server.received.toString(), sent);
        assertEquals("101/193/127 TID0002|PY0|CARD|nicepay00m|두리분식|9000|1234567890123456|07|27||O1004", sent);
        // the server's reason for the decline is what the result dialog shows
        PaymentDialogFragment dialog = (PaymentDialogFragment) a.getSupportFragmentManager().findFragmentByTag("Finish&Main");
        assertEquals("승인 거절", dialog.message);
        assertEquals("승인 거절", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void approvedPaymentReachesTheReceiptScreen() throws Exception {
        PaymentGateway gateway = PaymentGateway.start(0);
        System.setProperty("payment.gateway", gateway.base());
        try {
            gateway.merchantKey = SessionHolder.Store.sessionInfo.merchantKey;
            gateway.approve = true;
            session.server.approve = true;
            OrderDetailActivity a = open();
            type(a, R.id.et_cardNum1, "1234");
            type(a, R.id.et_cardNum2, "5678");
            type(a, R.id.et_cardNum3, "9012");
            type(a, R.id.et_cardNum4, "3456");
            type(a, R.id.et_monthA2, "07");
            type(a, R.id.et_monthA3, "27");
            a.findViewById(R.id.ll_payButton).performClick();

            ReceiptActivity shown = app.follow(a);
            Intent receipt = shown.getIntent();
            String tid = receipt.getStringExtra("REQUESTNO");
            assertTrue(tid, tid.startsWith("TID0002"));
            assertEquals("TID0002|nicepay00m|O1004|", receipt.getStringExtra("VANCODE") + "|" + receipt.getStringExtra("SID") + "|"
                    + receipt.getStringExtra("ORDERNO") + "|" + receipt.getStringExtra("CALLER"));
            // the receipt screen loads the receipt of the request
            String url = shadowOf((android.webkit.WebView) shown.findViewById(2131297385)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://receipt.example/popup/payment/Default.aspx?TID0002") && url.contains("&tran_id=" + tid + "&group=FOODQUICK"));
            assertTrue(gateway.received.get(0), gateway.received.get(0).startsWith("/api/payProcessAPI.jsp MID=nicepay00m&Moid=O1004&"));
            String record = session.lastSent("101/153/127 ");
            assertNotNull(session.server.received.toString(), record);
            assertTrue(record, record.startsWith("101/153/127 O1004|Y|" + tid + "|" + tid + "|") && record.contains("|00000001|"));
            // the status query carries the card code, installment and card type of the approval
            String status = session.lastSent("101/194/127 ");
            assertTrue(String.valueOf(status), status != null && status.contains("******3456|01|00|0|"));

            // printing it without a saved printer goes through the device list, which picks the paired receipt printer
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(true);
            // with none paired the list holds only its placeholder, which picks no printer
            shadowOf(adapter).setBondedDevices(Collections.emptySet());
            DeviceListActivity none = app.tap(shown, R.id.btn_print_receipt);
            ListView paired = none.findViewById(R.id.paired_devices);
            paired.performItemClick(paired.getAdapter().getView(0, null, paired), 0, 0);
            assertFalse(none.isFinishing());
            none.onBackPressed();
            BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:AA:BB:CC");
            shadowOf(printer).setName("WOOSIM");
            shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
            shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
            DeviceListActivity list = app.tap(shown, R.id.btn_print_receipt);
            assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
            assertEquals("00:11:22:AA:BB:CC", shadowOf(list).getResultIntent().getStringExtra(DeviceListActivity.DEVICE_ADDRESS_KEY));
            assertEquals("00:11:22:AA:BB:CC", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("printAddr", ""));
            // the picked printer connects; the receipt page cannot be read here, which the rider is told
            shadowOf(shown).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            DispatchSession.idleUntil(() -> "영수증을 불러올 수 없습니다.".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("영수증을 불러올 수 없습니다.", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("payment.gateway");
            gateway.stop();
        }
    }

    @Test
    public void shortCardNumberKeepsPayDisabled() throws Exception {
        OrderDetailActivity a = open();
        type(a, R.id.et_cardNum1, "1234");
        type(a, R.id.et_cardNum2, "5678");
        type(a, R.id.et_cardNum3, "90");
        type(a, R.id.et_cardNum4, "3456");
        type(a, R.id.et_monthA2, "07");
        type(a, R.id.et_monthA3, "27");
        assertFalse(a.findViewById(R.id.ll_payButton).isEnabled());
    }
}
