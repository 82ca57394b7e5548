package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root view of layout/service_item, which ServiceItemBindingImpl binds.
 */
public class ItemRootLayout extends LinearLayout {
    public ItemRootLayout(Context context) {
        super(context);
    }

    public ItemRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
