package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.DispatchSession;

@RunWith(RobolectricTestRunner.class)
public class NoticeBoardFragmentTest {
    private DispatchSession session;

    @Before
    public void setUp() throws Exception {
        session = new DispatchSession();
    }

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    /** The notice tab asks for the "IN" posts (167) as soon as the socket service is bound and lists what the server sent. */
    @Test
    public void listsTheNoticesTheServerSent() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeBoardFragment notices = new NoticeBoardFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notices).commitNow();
        RecyclerView list = notices.getView().findViewById(R.id.board_recyclerView);
        DispatchSession.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(session.server.received.stream().anyMatch(r -> r.startsWith("101/167/118 1|5|PRIRIMEX|IN|")));
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("안전 교육", ((TextView) row.itemView.findViewById(R.id.selection_title_view)).getText().toString());
        assertEquals("20261214", ((TextView) row.itemView.findViewById(R.id.subtitle_view)).getText().toString());
    }
}
