package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.DispatchSession;
import o.LaunchedApp;

@RunWith(RobolectricTestRunner.class)
public class NoticeBoardFragmentTest {
    @Rule
    public final LaunchedApp run = new LaunchedApp();

    /** The notice tab asks for the "IN" posts (167) as soon as the socket service is bound and lists what the server sent. */
    @Test
    public void listsTheNoticesTheServerSent() throws Exception {
        // the main screen's 게시판 button: the board with its notice tab shown first
        BoardActivity host = run.tap(run.main(), "게시판");
        DispatchSession session = run.session;
        DispatchSession.idleUntil(() -> host.getSupportFragmentManager().getFragments().size() == 2);
        NoticeBoardFragment notices = (NoticeBoardFragment) host.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = notices.getView().findViewById(R.id.board_recyclerView);
        DispatchSession.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(session.server.received.stream().anyMatch(r -> r.startsWith("101/167/118 1|5|PRIRIMEX|IN|")));
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("안전 교육", ((TextView) row.itemView.findViewById(R.id.selection_title_view)).getText().toString());
        assertEquals("20261214", ((TextView) row.itemView.findViewById(R.id.subtitle_view)).getText().toString());

        // A tap on the post's row asks the server to open the post (168) and then shows it.
        LaunchedApp.press(host, "안전 교육");
        DispatchSession.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertTrue(session.server.received.stream().anyMatch(r -> r.startsWith("101/168/118 1|")));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(o.BoardWebActivity.class.getName(), opened.getComponent().getClassName());

        // the 업그레이드 tab shows the update posts ("IU")
        LaunchedApp.press(host, "업그레이드");
        assertEquals(1, ((ViewPager) host.findViewById(R.id.board_pager)).getCurrentItem());
        RecyclerView updates = host.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.board_recyclerView);
        DispatchSession.idleUntil(() -> updates.getAdapter().getItemCount() == 1);
        assertEquals(1, updates.getAdapter().getItemCount());
    }
}
