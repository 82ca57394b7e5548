package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import gateway.PaymentGateway;

/** The card payment and card cancel screens, opened with the extras MainActivity gives them. */
@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {
    @Rule
    public final DispatchSession session = new DispatchSession();
    private PaymentGateway gateway;

    @Before
    public void setUp() throws Exception {
        gateway = PaymentGateway.start(0);
        System.setProperty("payment.gateway", gateway.base());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("payment.gateway");
        gateway.stop();
    }

    private static Intent payIntent(String vanCode, String pgId, String pgGbn, String money) {
        Intent intent = new Intent();
        intent.putExtra("VAN_ID", "V001");
        intent.putExtra("PG_ID", pgId);
        intent.putExtra("ORDERNO", "O100");
        intent.putExtra("MONEY", money);
        intent.putExtra("SHOPNAME", "샘플분식");
        intent.putExtra("INSUNGVANCODE", vanCode);
        intent.putExtra("CUSTOMERCONTACT", "01011112222");
        intent.putExtra("BUSINESSNUMBER", "1234567890");
        intent.putExtra("INSUNGPGGBN", pgGbn);
        intent.putExtra("INSUNGPGKIND", "");
        intent.putExtra("ORDERCCCODE", "C1");
        intent.putExtra("KGOTP", "");
        return intent;
    }

    private static void sign(View pad) {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 90, 70, 0));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void fillCard(Activity a, String last) {
        type(a, R.id.EditText01, "1234");
        type(a, R.id.EditText02, "5678");
        type(a, R.id.EditText03, "9012");
        type(a, R.id.EditText04, last);
        type(a, R.id.expiry_month, "07");
        type(a, R.id.expiry_year, "27");
    }

    private static String message(AlertDialog dialog) {
        CharSequence text = shadowOf(dialog).getMessage();
        return text == null ? "" : text.toString();
    }

    private static AlertDialog awaitDialog(String text) throws InterruptedException {
        DispatchSession.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message(ShadowAlertDialog.getLatestAlertDialog()).contains(text));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String received(String prefix) {
        for (String r : session.server.received) {
            if (r.startsWith(prefix)) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void keyedInPaymentGoesToTheVanAndTheDeclineShows() throws Exception {
        // VAN 140 with reader group A takes keyed-in cards only
        ActivityController<CardPaymentActivity> c = Robolectric.buildActivity(CardPaymentActivity.class, payIntent("140", "", "A", "15000")).setup();
        CardPaymentActivity a = c.get();
        fillCard(a, "3456");
        sign(a.findViewById(R.id.signature));
        a.findViewById(R.id.pay_now_button).performClick();

        AlertDialog dialog = awaitDialog("승인 거절");
        String sent = received("101/105/");
        assertNotNull(session.server.received.toString(), sent);
        assertTrue(sent, sent.contains("|15000|FOOD|") && sent.contains("|1234567890123456|07|27|"));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void gatewayApprovalIsReportedAndReturned() throws Exception {
        gateway.approve = true;
        ActivityController<CardPaymentActivity> c = Robolectric.buildActivity(CardPaymentActivity.class, payIntent("900", "PG01", "N", "23000")).setup();
        CardPaymentActivity a = c.get();
        // the module picker offers keyed-in entry (index 3) for VAN 900 with a PG id
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        fillCard(a, "3456");
        sign(a.findViewById(R.id.signature));
        a.findViewById(R.id.pay_now_button).performClick();

        AlertDialog dialog = awaitDialog("정상 승인");
        String post = gateway.received.get(0);
        assertTrue(post, post.startsWith("/jinpg/card/approval.do ") && post.contains("card_no=1234567890123456") && post.contains("amount=23000") && post.contains("card_valid_ym=2707"));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        DispatchSession.idleUntil(() -> received("101/120/103") != null);
        assertTrue(received("101/120/103").startsWith("101/120/103 O100|Y|"));
    }

    @Test
    public void paymentRefusesSmallAmountsAndShortCards() throws Exception {
        CardPaymentActivity a = Robolectric.buildActivity(CardPaymentActivity.class, payIntent("140", "", "A", "500")).setup().get();
        fillCard(a, "3456");
        sign(a.findViewById(R.id.signature));
        a.findViewById(R.id.pay_now_button).performClick();
        assertEquals("금액을 확인 해 주세요.", message(ShadowAlertDialog.getLatestAlertDialog()));

        a = Robolectric.buildActivity(CardPaymentActivity.class, payIntent("140", "", "A", "5000")).setup().get();
        type(a, R.id.EditText01, "1234");
        type(a, R.id.EditText02, "56");
        type(a, R.id.expiry_month, "07");
        type(a, R.id.expiry_year, "27");
        sign(a.findViewById(R.id.signature));
        a.findViewById(R.id.pay_now_button).performClick();
        assertEquals("카드번호를 확인해주세요.", message(ShadowAlertDialog.getLatestAlertDialog()));
        assertTrue(a.findViewById(R.id.pay_now_button).isEnabled());
        assertEquals(null, received("101/105/"));
    }

    @Test
    public void swipeReaderWithoutItsNativeLibrariesLeavesTheScreenUsable() {
        CardPaymentActivity a = Robolectric.buildActivity(CardPaymentActivity.class, payIntent("900", "PG01", "N", "23000")).setup().get();
        // the audio-jack reader's libraries are not on this machine: no reader starts, nothing is read
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, a.mode);
        assertTrue(!a.isFinishing() && a.cardInfo.isEmpty());
    }

    private static Intent cancelIntent(String vanCode) {
        Intent intent = new Intent();
        intent.putExtra("SID", "S001");
        intent.putExtra("ISPG", true);
        intent.putExtra("ORDERNO", "O200");
        intent.putExtra("TUID", "T123");
        intent.putExtra("ORGAPPYMD", "20261215");
        intent.putExtra("AMOUNT", "12000");
        intent.putExtra("CARDORDERNO", "CO200");
        intent.putExtra("SHOPNAME", "샘플분식");
        intent.putExtra("INSUNGVANCODE", vanCode);
        intent.putExtra("BUSINESSNUMBER", "1234567890");
        intent.putExtra("INSUNGPGGBN", "A");
        intent.putExtra("INSUNGPGKIND", "");
        intent.putExtra("ORDERCCCODE", "C1");
        intent.putExtra("KGOTP", "");
        return intent;
    }

    private static void fillCancelCard(Activity a) {
        type(a, R.id.cardnumber1, "1234");
        type(a, R.id.cardnumber2, "5678");
        type(a, R.id.cardnumber3, "9012");
        type(a, R.id.cardnumber4, "345");
        ((EditText) a.findViewById(R.id.cardnumber4)).append("6");
        type(a, R.id.cardmonth, "07");
        type(a, R.id.cardyear, "27");
    }

    @Test
    public void keyedInCancelGoesToTheVanAndTheDeclineShows() throws Exception {
        CardCancelActivity a = Robolectric.buildActivity(CardCancelActivity.class, cancelIntent("140")).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        fillCancelCard(a);
        sign(a.findViewById(R.id.signatureview));
        a.findViewById(R.id.btn_done).performClick();

        AlertDialog dialog = awaitDialog("승인 거절");
        String sent = received("101/106/");
        assertNotNull(session.server.received.toString(), sent);
        assertTrue(sent, sent.contains("|T123|") && sent.contains("|12000|"));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void gatewayCancelApprovalIsReportedAndReturned() throws Exception {
        gateway.approve = true;
        CardCancelActivity a = Robolectric.buildActivity(CardCancelActivity.class, cancelIntent("900")).setup().get();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        fillCancelCard(a);
        sign(a.findViewById(R.id.signatureview));
        a.findViewById(R.id.btn_done).performClick();

        AlertDialog dialog = awaitDialog("정상 취소");
        String post = gateway.received.get(0);
        assertTrue(post, post.startsWith("/jinpg/card/cancel.do ") && post.contains("org_tuid=T123") && post.contains("amount=12000"));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
