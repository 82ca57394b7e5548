package o;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns touch gestures into onSwipeLeft, onSwipeRight, onSwipeUp, onSwipeDown and onTap. Subclasses override these empty
 * hooks.
 */
public class SwipeTouchListener implements View.OnTouchListener
{
	private final GestureDetector detector;
	
	public SwipeTouchListener(Context context)
	{
		this.detector = new GestureDetector(context, new TapAndFlingListener());
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		return this.detector.onTouchEvent(event);
	}
	
	public void onSwipeLeft(){}
	public void onSwipeRight(){}
	public void onSwipeUp(){}
	public void onSwipeDown(){}
	public void onTap(){}
	
	final class TapAndFlingListener extends GestureDetector.SimpleOnGestureListener
	{
		private SwipeTouchListener owner;
		
		private TapAndFlingListener()
		{
			this.owner = SwipeTouchListener.this;			
		}
		
		/**
		 * Returning true claims the gesture. Without it the detector never reports taps or flings.
		 */
		@Override
		public final boolean onDown(MotionEvent event) { return true; }
		
		@Override
		public final boolean onSingleTapConfirmed(MotionEvent event)
		{
			this.owner.onTap();
			return true;
		}
		
		@Override
		public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY)
		{
			boolean result = false;
			
			try
			{
				float diffY = event2.getY() - event1.getY();
				float diffX = event2.getX() - event1.getX();
				
				// The larger of the two movements decides the direction, and both distance and
				// speed must exceed 100. For example, dx 150 and dy 40 at high speed is a right swipe.
				if(Math.abs(diffX) > Math.abs(diffY))
				{
					if(Math.abs(diffX) > 100 && Math.abs(velocityX) > 100)
					{
						if(diffX > 0)
						{
							this.owner.onSwipeRight();
						}
						else
						{
							this.owner.onSwipeLeft();
						}
					}					
				}				
				else if(Math.abs(diffY) > 100 && Math.abs(velocityY) > 100)
				{
					if(diffY > 0)
					{
						this.owner.onSwipeDown();
					}
					else
					{
						this.owner.onSwipeUp();
					}
				}
				
				result = true;
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return result;
		}
	}
}
