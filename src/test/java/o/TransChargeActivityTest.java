package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void showsTheShopsChargeAndTheTransfersResult() throws Exception {
        // a long press on the rider's order, 이체: the server's 996 reply carries the order's shop and fee
        TransChargeActivity activity = run.orderAction("O1004", "이체");
        assertEquals("두리분식", ((TextView) activity.findViewById(2131297200)).getText().toString());
        assertEquals("3,000", ((TextView) activity.findViewById(2131297201)).getText().toString());
        DispatchSession session = run.session;

        ((EditText) activity.findViewById(2131296408)).setText("10000");
        ShadowAlertDialog.reset(); // the main screen's own dialogs are not the transfer's answer
        activity.findViewById(2131297230).performClick();
        DispatchSession.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(session.server.received.stream().anyMatch(r -> r.startsWith("101/131/112 ") && r.endsWith("|C01|S02|10000")));
        assertEquals("이체 성공", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
