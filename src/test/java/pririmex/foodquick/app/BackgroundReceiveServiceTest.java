package pririmex.foodquick.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import o.ActiveActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class BackgroundReceiveServiceTest {

    /** Started as MainActivity starts it, the new-order panel is put over other apps; a fast swipe down slides it away. */
    @Test
    public void overlayOpensAndASwipeDownDismissesIt() {
        BackgroundReceiveService service = Robolectric.buildService(BackgroundReceiveService.class).create().startCommand(0, 1).get();
        assertTrue(ActiveActivityHolder.overlayRunning);
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        assertEquals(1, views.size());
        View panel = views.get(0).findViewById(R.id.overlayLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, panel.getVisibility());

        long t = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int i = 1; i <= 4; i++) {
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 210, 100 + i * 100, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, panel.getVisibility());
    }
}
