/*
 * Shows two bold white-on-colour count badges at the right edge of a RelativeLayout, one pinned to
 * the top and one to the bottom. The constructor builds both TextViews, adds them as children and
 * hides them. After that, only setCount changes what is shown: it updates the top badge's text and
 * shows the badge only when the count is positive. The bottom badge keeps the text it was given
 * from bottomCount at construction.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BadgeView extends RelativeLayout
{	
    /**
     * Alpha 192 of 255 makes each badge colour about three quarters opaque, so the content behind
     * shows through.
     */
    public static int colorRed = Color.argb(192, 192, 0, 0);
    public static int colorBlue = Color.argb(192, 0, 0, 192);
    public static int colorPink = Color.argb(192, 255, 64, 128);
    public static int colorLightBlue = Color.argb(192, 0, 169, 255);
    private static int colorWhite = Color.rgb(255, 255, 255);

    public TextView topView;
    public TextView bottomView;
    
    public GradientDrawable topBackground;
    public GradientDrawable bottomBackground;

    /**
     * Backs the top badge. It starts at 0, which matches the badge being hidden at first.
     */
    private int count = 0;
    public int bottomCount = 0;

    public BadgeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        // Badge at the top right.
        topView = new TextView(context);
        topView.setText(String.valueOf(this.count));
        
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 10 from the top and right edges of this layout.
        topParams.setMargins(0, 10, 10, 0);
        topParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		topView.setLayoutParams(topParams);  
		topView.setBackgroundColor(colorRed);
		topView.setTextSize(18);
		topView.setTextColor(colorWhite);
		topView.setPadding(20, 0, 20, 0);
		topView.setTypeface(null, Typeface.BOLD);
		
		addView(topView);
    	
    	topBackground = new GradientDrawable();
    	// Stays hidden until setCount receives a positive value.
    	topView.setVisibility(View.GONE);

    	// Badge at the bottom right.
    	bottomView = new TextView(context);
    	// bottomCount is read only here, so setting the field later does not by itself update the
    	// view.
    	bottomView.setText(String.valueOf(this.bottomCount));
    	
    	RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	bottomParams.setMargins(0, 10, 10, 10);
    	bottomParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    	bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    	bottomView.setLayoutParams(bottomParams);  
    	bottomView.setBackgroundColor(colorBlue);
    	bottomView.setTextSize(18);
    	bottomView.setTextColor(colorWhite);
    	bottomView.setPadding(20, 0, 20, 0);
    	bottomView.setTypeface(null, Typeface.BOLD);
    	
    	addView(bottomView);
    	bottomView.setVisibility(View.GONE);
    	
    	bottomBackground = new GradientDrawable();
    	
    	setGravity(Gravity.RIGHT | Gravity.TOP);    
    }	    
        
    public final void setCount(int count)
    {
    	this.count = count;
    	topView.setText(String.valueOf(count));
    	
    	// Zero and negative counts hide the badge. For example, setCount(3) shows 3, while
    	// setCount(0) sets the text to 0 but hides the badge.
    	if(this.count > 0)
    	{
    		topView.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		topView.setVisibility(View.GONE);
    	}    	
    }
}
