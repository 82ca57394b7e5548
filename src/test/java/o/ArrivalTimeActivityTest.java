package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArrivalTimeActivityTest {
    @Rule
    public final DispatchSession session = new DispatchSession();

    private ArrivalTimeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArrivalTimeActivity.class)
                .putExtra("branch", "강남지사").putExtra("orderDate", "20261216")
                .putExtra("orderNumber", "O1004").putExtra("shopName", "두리분식");
        return Robolectric.buildActivity(ArrivalTimeActivity.class, intent).setup().get();
    }

    @Test
    public void setsTheArrivalTimeAndShowsItWhenOpenedAgain() throws Exception {
        ArrivalTimeActivity activity = open();
        ((EditText) activity.findViewById(R.id.input)).setText("12");
        activity.findViewById(R.id.okButton).performClick();
        DispatchSession.idleUntil(activity::isFinishing);
        assertEquals("도착시간이 설정되었습니다.", ShadowToast.getTextOfLatestToast());

        // the query on the next opening gets the 12 minutes just set
        ArrivalTimeActivity again = open();
        TextView noTime = again.findViewById(R.id.noTimeText);
        DispatchSession.idleUntil(() -> noTime.getText().toString().contains("12분"));
        assertEquals("두리분식 도착 12분 후", noTime.getText().toString());
        assertTrue(((TextView) again.findViewById(R.id.infoText)).getText().toString().contains("12"));
    }
}
