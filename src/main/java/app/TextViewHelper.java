package app;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Keeps a text view's compound drawables in the view's drawable state, so their tints follow it.
 */
final class TextViewHelper {
    private final TextView view;

    TextViewHelper(TextView view) {
        this.view = view;
    }

    /** The platform reads the compound drawable attributes itself. */
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    void applyCompoundDrawablesTints() {
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null && drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
        }
    }
}
