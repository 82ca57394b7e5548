/*
 * Switches its children from a horizontal row to a vertical stack when the row does not fit, and
 * back when the width grows. onMeasure measures horizontally and calls applyStacking when the
 * result is flagged too small, then measures again. applyStacking flips orientation, gravity and
 * spacer visibility and reverses the child order. onMeasure also derives a minimum height from the
 * first visible child.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class StackableLinearLayout extends LinearLayout {
    /**
     * Holds the width of the previous measure while stacking is allowed; -1 makes the first width
     * count as growth.
     */
    private int lastWidth = -1;
    /**
     * Records whether stacking is allowed, read from the styleable attribute with a default of
     * true; the actual stacked state is the orientation itself.
     */
    private boolean stacked;

    public StackableLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet, Helpers.styleable.stackableLayout);
        LayoutHelper.initAttributes(this, context, Helpers.styleable.stackableLayout, attributeSet, a, 0, 0);
        this.stacked = a.getBoolean(Helpers.styleable.stackableLayoutAllowStacking, true);
        a.recycle();
    }

    public void setAllowStacking(boolean allow) {
        if (this.stacked != allow) {
            this.stacked = allow;
            // Turning stacking off while stacked restores the horizontal row at once.
            if (!allow && getOrientation() == 1) {
                applyStacking(false);
            }
            requestLayout();
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams lp;

        int width = MeasureSpec.getSize(widthMeasureSpec);
        boolean stackingChanged = false;
        if (this.stacked) {
            // A wider layout may fit side by side again
            if (width > this.lastWidth && getOrientation() == LinearLayout.VERTICAL) {
                applyStacking(false);
            }
            this.lastWidth = width;
        }
        boolean forceRemeasurement = false;
        int initialWidthMeasureSpec = widthMeasureSpec;
        // Measures an exact horizontal width first as AT_MOST, because an EXACTLY spec never
        // yields the too-small state. The second pass then applies the real spec.
        if (getOrientation() != LinearLayout.VERTICAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            forceRemeasurement = true;
            initialWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        }
        super.onMeasure(initialWidthMeasureSpec, heightMeasureSpec);



        // Stacks children that overflowed the horizontal pass, and the flag forces a second
        // measure in the new orientation.
        if (this.stacked && getOrientation() != LinearLayout.VERTICAL && (getMeasuredWidthAndState() & View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL) {
            applyStacking(true);
            stackingChanged = true;
        }
        if (forceRemeasurement || stackingChanged) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // Finds the first visible child; bottomChild is reused below to hold the minimum height.
        int i = 0;
        int bottomChild = -1;
        while (i < getChildCount()) {
            if (getChildAt(i).getVisibility() == View.VISIBLE) {
                bottomChild = i;
                break;
            }
            i++;
        }
        if (bottomChild >= 0) {
            View child = getChildAt(bottomChild);
             lp = (LayoutParams) child.getLayoutParams();
            // Example: a top padding of 8, a child height of 48 and margins of 4 and 4 give 64.
            int minimumHeight = (getPaddingTop() + child.getMeasuredHeight()) + (lp.topMargin + lp.bottomMargin);
            if (getOrientation() == LinearLayout.VERTICAL) {
                int nextChild = -1;
                int count = getChildCount();
                for (int childIndex = bottomChild + 1; childIndex < count; childIndex++) {
                    if (getChildAt(childIndex).getVisibility() == View.VISIBLE) {
                        nextChild = childIndex;
                        break;
                    }
                }
                if (nextChild >= 0) {
                    // When stacked and another visible child follows, adds that child's top
                    // padding plus 16dp; at density 2.0 that is 32 pixels.
                    minimumHeight += getChildAt(nextChild).getPaddingTop() + ((int) (16.0f * getResources().getDisplayMetrics().density));
                }
            } else {
                minimumHeight += getPaddingBottom();
            }
            bottomChild = minimumHeight;
        } else {
            bottomChild = 0;
        }
        // With no visible child the minimum height is 0; setMinimumHeight runs only when the value
        // differs from what LayoutHelper.computeHeight reports.
        if (LayoutHelper.computeHeight(this) != bottomChild) {
            setMinimumHeight(bottomChild);
        }
    }

    /**
     * Never returns a negative minimum height.
     */
    public int getMinimumHeight() {
        return Math.max(0, super.getMinimumHeight());
    }

    private void applyStacking(boolean stacking) {
        setOrientation(stacking ? 1 : 0);
        // Stacked means vertical orientation with right gravity; unstacked means horizontal
        // orientation with bottom gravity.
        setGravity(stacking ? 5 : 80);
        View spacer = findViewById(com.naver.maps.map.R.id.spacer);
        if (spacer != null) {
            // The spacer, if present, is gone while stacked and invisible, still taking room, in a
            // row.
            spacer.setVisibility(stacking ? 8 : 4);
        }
        // Reverses the child order by bringing each child except the last to the front, from the
        // second-last down, so A,B,C becomes C,B,A. Every caller checks the orientation first, so
        // calls alternate and a second call restores the order.
        for (int i = getChildCount() - 2; i >= 0; i--) {
            bringChildToFront(getChildAt(i));
        }
    }
}
