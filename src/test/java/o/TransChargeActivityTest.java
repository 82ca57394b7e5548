package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The charge transfer screen, opened with the extras the main screen puts from a TRANSCHARGE packet. */
@RunWith(RobolectricTestRunner.class)
public class TransChargeActivityTest {
    @Rule
    public final DispatchSession session = new DispatchSession();

    @Test
    public void showsTheShopsChargeAndTheTransfersResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TransChargeActivity.class).putExtra("CENTERCODE", "C01").putExtra("CENTERNAME", "강남지사")
                .putExtra("SHOPCODE", "S01").putExtra("SHOPNAME", "행복치킨").putExtra("MYCHARGE", "45000");
        TransChargeActivity activity = Robolectric.buildActivity(TransChargeActivity.class, intent).setup().get();
        assertEquals("행복치킨", ((TextView) activity.findViewById(2131297200)).getText().toString());
        assertEquals("45,000", ((TextView) activity.findViewById(2131297201)).getText().toString());

        ((EditText) activity.findViewById(2131296408)).setText("10000");
        DispatchSession.idleUntil(() -> session.server.received.size() >= 1);
        activity.onTransCharge(null);
        DispatchSession.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(session.server.received.get(session.server.received.size() - 1).startsWith("101/131/112 "));
        assertTrue(session.server.received.get(session.server.received.size() - 1).endsWith("|C01|S01|10000"));
        assertEquals("이체 성공", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
