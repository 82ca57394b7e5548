package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Icon of a service row in layout/service_item.
 */
public class IconView extends ImageView {
    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
