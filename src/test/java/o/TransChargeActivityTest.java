package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TransChargeActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    /** Enters the amount, taps 이체 and waits for the server's answer. */
    private static AlertDialog transfer(TransChargeActivity activity, String amount) throws Exception {
        ((EditText) activity.findViewById(2131296408)).setText(amount);
        ShadowAlertDialog.reset(); // the main screen's own dialogs are not the transfer's answer
        activity.findViewById(2131297230).performClick();
        DispatchSession.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void transfersFromTheBalanceTheSavingsScreenShowsAndRefusesABadAmount() throws Exception {
        // a long press on the rider's order, 이체: the server's 996 reply carries the order's shop and fee
        TransChargeActivity activity = run.orderAction("O1004", "이체");
        assertEquals("두리분식", ((TextView) activity.findViewById(2131297200)).getText().toString());
        assertEquals("3,000", ((TextView) activity.findViewById(2131297201)).getText().toString());

        AlertDialog refused = transfer(activity, "");
        assertEquals("이체 실패", shadowOf(refused).getTitle().toString());
        assertEquals("이체할 금액을 입력하세요", shadowOf(refused).getMessage().toString());
        refused = transfer(activity, "200000");
        assertEquals("잔액이 부족합니다 (잔액 152000원)", shadowOf(refused).getMessage().toString());

        AlertDialog done = transfer(activity, "10000");
        assertTrue(run.session.server.received.stream().anyMatch(r -> r.startsWith("101/131/112 ") && r.endsWith("|C01|S02|10000")));
        assertEquals("이체 성공", shadowOf(done).getTitle().toString());
        assertEquals("두리분식에 10000원을 이체했습니다. 잔액 142000원", shadowOf(done).getMessage().toString());

        TransferActivity savings = run.tap(run.tap(R.id.menuButton), R.id.openSafe);
        DispatchSession.idleUntil(() -> !((TextView) savings.findViewById(R.id.balanceAmount)).getText().toString().isEmpty());
        assertEquals("142,000", ((TextView) savings.findViewById(R.id.balanceAmount)).getText().toString());
    }
}
