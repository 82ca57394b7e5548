package binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root view of the toolbar layout that ToolbarBindingImpl binds.
 */
public class RootLayout extends LinearLayout {
    public RootLayout(Context context) {
        super(context);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
