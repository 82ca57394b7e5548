package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import o.DispatchSession;
import o.LaunchedApp;

/** The Garvelia BLE reader payment screen, opened by 카드결제 on an order with the card module 블루투스 G7, with no reader attached. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp(); // the screen's 185 goes to the dispatch replacement, which declines it

    @Before
    public void setUp() {
        // the card module the options saved: 블루투스 G7
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("cardset", 2).commit();
    }

    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void withoutAReaderItAsksForOneAndReportsTheFailedConnect() throws Exception {
        PaymentActivity a = run.orderAction("O1004", "카드결제");
        assertEquals("9000", ((android.widget.TextView) a.findViewById(2131296941)).getText().toString());
        ReaderSelectActivity picker = run.follow(a);
        shadowOf(a).receiveResult(picker.getIntent(), Activity.RESULT_CANCELED, null);
        assertEquals("리더기가 등록되지 않았습니다. 리더기를 등록하세요.", alert());

        // the phone's paired reader picked: the screen opens it, and with no reader there the connect fails
        a = run.orderAction("O1004", "카드결제");
        picker = run.follow(a);
        LaunchedApp.press(picker, "기기 검색");
        LaunchedApp.press(picker, "MSM2000-01");
        LaunchedApp.press(picker, "확인");
        shadowOf(a).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("리더기가 응답하지 않습니다. 리더기 상태를 확인하세요.", alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cashReceiptRefusesABadPhoneOrBusinessNumberAndShowsTheDecline() throws Exception {
        PaymentActivity a = run.orderAction("O1002", "카드결제"); // a cash order: its cash receipt
        ((EditText) a.findViewById(2131296566)).setText("0101234");
        a.findViewById(2131296942).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialogFragment dialog = (MessageDialogFragment) a.getSupportFragmentManager().findFragmentByTag("PhoneNumber");
        assertEquals("전화번호를 확인하세요", dialog.message);
        assertTrue(a.findViewById(2131296942).isEnabled());

        a.findViewById(2131296716).performClick(); // business number
        ((EditText) a.findViewById(2131296566)).setText("1234567890");
        a.findViewById(2131296942).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (MessageDialogFragment) a.getSupportFragmentManager().findFragmentByTag("BusinessNumber");
        assertEquals("사업자번호를 확인하세요", dialog.message);
        assertTrue(a.findViewById(2131296942).isEnabled());

        ((EditText) a.findViewById(2131296566)).setText("1234567891");
        a.findViewById(2131296942).performClick();
        DispatchSession.idleUntil(() -> "승인 거절".equals(alert()));
        assertEquals("승인 거절", alert());
    }
}
