package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import gateway.PaymentGateway;

/**
 * The card payment and card cancel screens, opened by 카드결제 and 카드취소 on one of the rider's orders. The order's
 * shop decides the way: S01 (VAN 900) pays through the PG's web approval, S02 (VAN 140, group A) keyed-in through the VAN.
 */
@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();
    private final DispatchSession session = run.session;
    private PaymentGateway gateway;

    @Before
    public void setUp() throws Exception {
        // the card module the options saved: 체크빌 (the VAN's card payment screen)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("cardset", 0).commit();
        gateway = PaymentGateway.start(0);
        System.setProperty("payment.gateway", gateway.base());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("payment.gateway");
        gateway.stop();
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
        CardPaymentActivity a = run.orderAction("O1004", "카드결제");
        fillCard(a, "3456");
        sign(a.findViewById(R.id.signature));
        a.findViewById(R.id.pay_now_button).performClick();

        AlertDialog dialog = awaitDialog("승인 거절");
        String sent = received("101/105/");
        assertNotNull(session.server.received.toString(), sent);
        assertTrue(sent, sent.contains("|O1004|") && sent.contains("|9000|FOOD|") && sent.contains("|1234567890123456|07|27|00|||PG0002|2345678901|"));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void gatewayApprovalIsReportedAndReturned() throws Exception {
        gateway.approve = true;
        CardPaymentActivity a = run.orderAction("O1003", "카드결제");
        // the module picker offers keyed-in entry (index 3) for VAN 900 with a PG id
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        fillCard(a, "3456");
        sign(a.findViewById(R.id.signature));
        a.findViewById(R.id.pay_now_button).performClick();

        AlertDialog dialog = awaitDialog("정상 승인");
        String post = gateway.received.get(0);
        assertTrue(post, post.startsWith("/jinpg/card/approval.do ") && post.contains("card_no=1234567890123456") && post.contains("amount=25000") && post.contains("order_no=O1003") && post.contains("card_valid_ym=2707"));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        DispatchSession.idleUntil(() -> received("101/120/103") != null);
        assertTrue(received("101/120/103").startsWith("101/120/103 O1003|Y|"));
    }

    @Test
    public void paymentRefusesAShortCardNumber() throws Exception {
        CardPaymentActivity a = run.orderAction("O1004", "카드결제");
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
    public void swipeReaderWithoutItsNativeLibrariesLeavesTheScreenUsable() throws Exception {
        CardPaymentActivity a = run.orderAction("O1003", "카드결제");
        // the audio-jack reader's libraries are not on this machine: no reader starts, nothing is read
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, a.mode);
        assertTrue(!a.isFinishing() && a.cardInfo.isEmpty());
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
        CardCancelActivity a = run.orderAction("O1004", "카드취소");
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        fillCancelCard(a);
        sign(a.findViewById(R.id.signatureview));
        a.findViewById(R.id.btn_done).performClick();

        AlertDialog dialog = awaitDialog("승인 거절");
        String sent = received("101/106/");
        assertNotNull(session.server.received.toString(), sent);
        assertTrue(sent, sent.contains("|O1004|") && sent.contains("|9000|") && sent.contains("|2345678901|"));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void gatewayCancelApprovalIsReportedAndReturned() throws Exception {
        gateway.approve = true;
        // the order's card transaction (the data's card record of O1001) is what is cancelled
        CardCancelActivity a = run.orderAction("O1001", "카드취소");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        fillCancelCard(a);
        sign(a.findViewById(R.id.signatureview));
        a.findViewById(R.id.btn_done).performClick();

        AlertDialog dialog = awaitDialog("정상 취소");
        String post = gateway.received.get(0);
        assertTrue(post, post.startsWith("/jinpg/card/cancel.do ") && post.contains("org_tuid=T20261214183000") && post.contains("amount=18000"));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
