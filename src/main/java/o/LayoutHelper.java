package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * View helpers that depend on the platform version.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** Keeps the attribute data for layout inspection, where the platform supports it (API 29+). */
    public static void initAttributes(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray a, int defStyleAttr, int defStyleRes) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, a, defStyleAttr, defStyleRes);
        }
    }

    public static int computeHeight(View view) {
        return view.getMinimumHeight();
    }
}
