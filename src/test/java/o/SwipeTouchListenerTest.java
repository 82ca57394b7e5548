package o;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeTouchListenerTest
{
	private final StringBuilder seen = new StringBuilder();

	private final SwipeTouchListener listener = new SwipeTouchListener(RuntimeEnvironment.getApplication())
	{
		@Override public void onSwipeLeft() { seen.append('L'); }
		@Override public void onSwipeRight() { seen.append('R'); }
	};

	private void drag(float fromX, float fromY, float toX, float toY)
	{
		View view = new View(RuntimeEnvironment.getApplication());
		long t = SystemClock.uptimeMillis();
		listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		for (int i = 1; i <= 4; i++)
		{
			float x = fromX + (toX - fromX) * i / 4, y = fromY + (toY - fromY) * i / 4;
			listener.onTouch(view, MotionEvent.obtain(t, t + i * 10, i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, y, 0));
		}
	}

	@Test
	public void fastHorizontalFlingsAreSwipesInTheirDirection()
	{
		drag(400, 500, 100, 520);
		drag(100, 500, 400, 480);
		assertEquals("LR", seen.toString());
	}

	@Test
	public void mostlyVerticalOrShortFlingsAreNoSwipe()
	{
		drag(300, 100, 250, 600);
		drag(300, 500, 250, 500);
		assertEquals("", seen.toString());
	}
}
