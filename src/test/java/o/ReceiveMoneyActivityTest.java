package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** 분할결제 on an order: the amount keypad (RemainMoney, TotalMoney: the order's amount), then the card payment of that part. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveMoneyActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    /** Taps the keypad's keys by what they show. */
    private static void press(Activity a, String... keys) {
        for (String key : keys) {
            LaunchedApp.press(a, key);
        }
    }

    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void partAmountMustBeAtLeast1000AndAtMostTheOrdersAndGoesToTheCardPayment() throws Exception {
        ReceiveMoneyActivity a = run.orderAction("O1004", "분할결제");
        assertEquals("9,000 원", ((TextView) a.findViewById(2131297294)).getText().toString());
        press(a, "지움", "5", "0", "0", "확인");
        assertEquals("금액을 1000원 이상 입력 하십시오.", alert());
        press(a, "0", "0", "확인");
        assertEquals("최대금액은 9,000원을 넘을수 없습니다.", alert());
        press(a, "←", "확인");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // the main screen takes the amount and asks the server for the order's card payment
        shadowOf(run.main()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        CardPaymentActivity pay = run.follow(run.main());
        assertEquals("O1004", pay.getIntent().getStringExtra("ORDERNO"));
        assertTrue(pay.getIntent().getBooleanExtra("DUTCHPAY", false));
        assertEquals("5,000 원", ((TextView) pay.findViewById(R.id.total_price)).getText().toString());
    }
}
