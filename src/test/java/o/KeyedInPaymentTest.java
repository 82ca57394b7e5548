package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import gateway.PaymentGateway;

/** The NICE keyed-in payment screen (OrderDetailActivity) and the receipt screen it ends on. */
@RunWith(RobolectricTestRunner.class)
public class KeyedInPaymentTest {
    @Rule
    public final DispatchSession session = new DispatchSession();

    @Before
    public void setUp() throws Exception {
        SessionHolder.Store.sessionInfo.mid = "nicepay00m";
    }

    private static OrderDetailActivity open() {
        NicePaymentsItem item = new NicePaymentsItem();
        item.productName = "떡볶이 세트";
        item.amount = "15,000";
        item.payType = "PY0";
        item.tid = "TID0001";
        item.orderNo = "O300";
        Intent intent = new Intent().putExtra("nicePaymentsItem", item);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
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

        DispatchSession.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("") != null);
        String sent = null;
        for (String r : session.server.received) {
            if (r.startsWith("101/193/127 ")) {
                sent = r;
            }
        }
        assertNotNull(session.server.received.toString(), sent);
        assertEquals("101/193/127 TID0001|PY0|CARD|nicepay00m|떡볶이 세트|15000|1234567890123456|07|27||O300", sent);
        // the server's decline code is what the result dialog shows
        PaymentDialogFragment dialog = (PaymentDialogFragment) a.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("05", dialog.message);
        assertEquals("05", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void approvedPaymentReachesTheReceiptScreen() throws Exception {
        PaymentGateway gateway = PaymentGateway.start(0);
        System.setProperty("payment.gateway", gateway.base());
        try {
            SessionHolder.Store.sessionInfo.merchantKey = "mk0123456789abcdef";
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

            DispatchSession.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
            DispatchSession.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
            assertNotNull(session.server.received.toString(), shadowOf(a).peekNextStartedActivityForResult());
            Intent receipt = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
            String tid = receipt.getStringExtra("REQUESTNO");
            assertTrue(tid, tid.startsWith("TID0001"));
            assertEquals("TID0001|nicepay00m|O300|", receipt.getStringExtra("VANCODE") + "|" + receipt.getStringExtra("SID") + "|"
                    + receipt.getStringExtra("ORDERNO") + "|" + receipt.getStringExtra("CALLER"));
            assertTrue(gateway.received.get(0), gateway.received.get(0).startsWith("/api/payProcessAPI.jsp MID=nicepay00m&Moid=O300&"));
            String record = null;
            for (String r : session.server.received) {
                if (r.startsWith("101/153/127 ")) {
                    record = r;
                }
            }
            assertNotNull(session.server.received.toString(), record);
            assertTrue(record, record.startsWith("101/153/127 O300|Y|" + tid + "|" + tid + "|") && record.contains("|00000001|"));
        } finally {
            System.clearProperty("payment.gateway");
            gateway.stop();
        }
    }

    @Test
    public void shortCardNumberKeepsPayDisabled() {
        OrderDetailActivity a = open();
        type(a, R.id.et_cardNum1, "1234");
        type(a, R.id.et_cardNum2, "5678");
        type(a, R.id.et_cardNum3, "90");
        type(a, R.id.et_cardNum4, "3456");
        type(a, R.id.et_monthA2, "07");
        type(a, R.id.et_monthA3, "27");
        assertFalse(a.findViewById(R.id.ll_payButton).isEnabled());
    }

    @Test
    public void receiptScreenLoadsTheReceiptOfTheRequest() {
        // the extras the payment screens give the receipt screen
        Intent intent = new Intent().putExtra("VANCODE", "TID0001").putExtra("SID", "nicepay00m").putExtra("REQUESTNO", "R900")
                .putExtra("ORDERNO", "O300").putExtra("CALLER", "").putExtra("remainAmount", "");
        ReceiptActivity a = Robolectric.buildActivity(ReceiptActivity.class, intent).setup().get();
        android.webkit.WebView web = a.findViewById(2131297385);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://receipt.example/popup/payment/Default.aspx?TID0001") && url.contains("&tran_id=R900&group=FOODQUICK"));
    }
}
