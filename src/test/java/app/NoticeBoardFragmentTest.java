package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.DispatchSession;

@RunWith(RobolectricTestRunner.class)
public class NoticeBoardFragmentTest {
    @Rule
    public final DispatchSession session = new DispatchSession();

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

        // Tapping the row asks the server to open the post (168) and then shows it.
        row.itemView.findViewById(R.id.row_boardImage).performClick();
        DispatchSession.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertTrue(session.server.received.stream().anyMatch(r -> r.startsWith("101/168/118 1|")));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(o.BoardWebActivity.class.getName(), opened.getComponent().getClassName());
    }
}
