package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CookTimeActivityTest {
    @Rule
    public final DispatchSession session = new DispatchSession();

    @Test
    public void refusesAnEmptyTimeAndSendsAValidOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CookTimeActivity.class)
                .putExtra("branch", "강남지사").putExtra("currentCookTime", "15")
                .putExtra("orderNumber", "O1004").putExtra("shopName", "두리분식");
        CookTimeActivity activity = Robolectric.buildActivity(CookTimeActivity.class, intent).setup().get();
        int before = session.server.received.size();

        // empty: only a toast, nothing sent
        activity.findViewById(R.id.button_next).performClick();
        assertEquals("조리시간을 입력하세요.", ShadowToast.getTextOfLatestToast());
        DispatchSession.idleUntil(() -> false);
        assertEquals(before, session.server.received.size());

        ((EditText) activity.findViewById(R.id.popup_time_et)).setText("25");
        activity.findViewById(R.id.button_next).performClick();
        DispatchSession.idleUntil(activity::isFinishing);
        assertTrue(session.server.received.get(before).startsWith("101/170/122 1|O1004|25|"));
        assertEquals("조리시간 변경을 요청하였습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
