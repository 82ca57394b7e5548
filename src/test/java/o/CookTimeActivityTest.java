package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CookTimeActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    @Test
    public void refusesAnEmptyTimeAndSendsAValidOne() throws Exception {
        // a long press on the rider's order, 조리시간: the server's 996 reply names the screen and the order's shop
        CookTimeActivity activity = run.orderAction("O1004", "조리시간");
        assertEquals("두리분식", activity.getIntent().getStringExtra("shopName"));
        assertEquals("10", activity.getIntent().getStringExtra("currentCookTime"));
        DispatchSession session = run.session;
        int before = session.server.received.size();

        // empty: only a toast, nothing sent
        activity.findViewById(R.id.button_next).performClick();
        assertEquals("조리시간을 입력하세요.", ShadowToast.getTextOfLatestToast());
        DispatchSession.idleUntil(() -> false);
        assertTrue(session.server.received.stream().noneMatch(r -> r.startsWith("101/170/")));

        // letters: the range alert, nothing sent
        ((EditText) activity.findViewById(R.id.popup_time_et)).setText("abc");
        activity.findViewById(R.id.button_next).performClick();
        assertEquals("조리시간은 5분 이상 40분 이하로 입력하세요", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(session.server.received.stream().noneMatch(r -> r.startsWith("101/170/")));

        ((EditText) activity.findViewById(R.id.popup_time_et)).setText("25");
        activity.findViewById(R.id.button_next).performClick();
        DispatchSession.idleUntil(activity::isFinishing);
        assertTrue(session.server.received.subList(before, session.server.received.size()).stream().anyMatch(r -> r.startsWith("101/170/122 1|O1004|25|")));
        assertEquals("조리시간 변경을 요청하였습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
