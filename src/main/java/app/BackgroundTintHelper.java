package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps a view's background tint and puts it on every background the view gets.
 */
final class BackgroundTintHelper {
    private final View view;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;

    BackgroundTintHelper(View view) {
        this.view = view;
    }

    /** Takes the tint the platform read from the view's attributes. */
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        this.tintList = view.getBackgroundTintList();
        this.tintMode = view.getBackgroundTintMode();
    }

    void setSupportBackgroundTintList(ColorStateList tint) {
        this.tintList = tint;
        applySupportBackgroundTint();
    }

    ColorStateList getSupportBackgroundTintList() {
        return tintList;
    }

    void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        applySupportBackgroundTint();
    }

    PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintMode;
    }

    void onSetBackgroundDrawable(Drawable background) {
        applySupportBackgroundTint();
    }

    void onSetBackgroundResource(int resId) {
        applySupportBackgroundTint();
    }

    void applySupportBackgroundTint() {
        if (view.getBackground() == null) {
            return;
        }
        if (tintList != null && view.getBackgroundTintList() != tintList) {
            view.setBackgroundTintList(tintList);
        }
        if (tintMode != null && view.getBackgroundTintMode() != tintMode) {
            view.setBackgroundTintMode(tintMode);
        }
    }
}
