package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArrivalTimeActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Test
    public void setsTheArrivalTimeAndShowsItWhenOpenedAgain() throws Exception {
        // a long press on the rider's order, 도착시간: the server's 996 reply names the screen, the order's shop and branch
        ArrivalTimeActivity activity = run.orderAction("O1004", "도착시간");
        assertEquals("두리분식", ((TextView) activity.findViewById(R.id.shopText)).getText().toString());
        assertEquals("강남지사", ((TextView) activity.findViewById(R.id.branchText)).getText().toString());
        ((EditText) activity.findViewById(R.id.input)).setText("12");
        activity.findViewById(R.id.okButton).performClick();
        DispatchSession.idleUntil(activity::isFinishing);
        assertEquals("도착시간이 설정되었습니다.", ShadowToast.getTextOfLatestToast());

        // the query on the next opening gets the 12 minutes just set
        ArrivalTimeActivity again = run.orderAction("O1004", "도착시간");
        TextView noTime = again.findViewById(R.id.noTimeText);
        DispatchSession.idleUntil(() -> noTime.getText().toString().contains("12분"));
        assertEquals("두리분식 도착 12분 후", noTime.getText().toString());
        assertTrue(((TextView) again.findViewById(R.id.infoText)).getText().toString().contains("12"));
    }
}
