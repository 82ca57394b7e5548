package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The amount keypad as MainActivity opens it for a part payment (RemainMoney, TotalMoney). */
@RunWith(RobolectricTestRunner.class)
public class ReceiveMoneyActivityTest {
    private static final int KEY0 = 2131296505, BACK = 2131296469, CONFIRM = 2131296463;

    private static void press(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void amountMustBeAtLeast1000AndAtMostTheTotal() {
        Intent intent = new Intent().putExtra("RemainMoney", "0").putExtra("TotalMoney", "20000");
        ReceiveMoneyActivity a = Robolectric.buildActivity(ReceiveMoneyActivity.class, intent).setup().get();
        // "0" preset, then 5 0 0: the leading zero stays, 0500 parses as 500
        press(a, KEY0 + 5, KEY0, KEY0, CONFIRM);
        assertEquals("금액을 1000원 이상 입력 하십시오.", alert());
        press(a, KEY0, KEY0, CONFIRM);
        assertEquals("최대금액은 20,000원을 넘을수 없습니다.", alert());
        press(a, BACK, CONFIRM);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(5000, Long.parseLong(shadowOf(a).getResultIntent().getStringExtra("MONEY")));
    }
}
