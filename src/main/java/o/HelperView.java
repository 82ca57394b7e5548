package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import app.Widget;

/**
 * Base of views that only carry a solver widget (barriers and the like): they read their attributes
 * once, are not drawn, and resolve start/end sides by the layout direction.
 */
public abstract class HelperView extends View {
    protected Widget helperWidget;

    public HelperView(Context context) {
        super(context);
        initAttrs(null);
    }

    public HelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public HelperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    protected void initAttrs(AttributeSet attrs) {
    }

    /** Gives helperWidget the layout direction this view has now. */
    protected void setupView() {
        if (helperWidget != null) {
            applyLayoutDirection(helperWidget, getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        }
    }

    public void applyLayoutDirection(Widget widget, boolean isRtl) {
    }
}
