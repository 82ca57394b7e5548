package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    /** A search over two days lists the rider's server messages of those days (request 123, screen MESSAGELIST). */
    @Test
    public void listsTheMessagesTheServerSentForTheDates() throws Exception {
        MessageListActivity activity = run.tap(R.id.messageButton);
        DispatchSession session = run.session;
        ListView list = activity.findViewById(R.id.lv_message_list);
        DispatchSession.idleUntil(() -> list.getAdapter() != null);
        ((Button) activity.findViewById(R.id.bt_start_month_calendar)).setText("2026-12-15");
        ((Button) activity.findViewById(R.id.bt_month_calendar)).setText("2026-12-16");
        int before = session.server.received.size();
        activity.findViewById(R.id.bt_search).performClick();
        DispatchSession.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(session.server.received.subList(before, session.server.received.size()).stream().anyMatch(r -> r.startsWith("101/123/105 20261215|20261216")));
        ListAdapter adapter = list.getAdapter();
        assertNotNull(adapter);
        assertEquals(2, adapter.getCount());
        assertEquals("오늘 오후 비 예보가 있습니다. 안전운행 하세요.", ((TextView) adapter.getView(0, null, list)).getText().toString());
        assertEquals("강남지사 회의는 17시입니다.", ((TextView) adapter.getView(1, null, list)).getText().toString());
    }
}
