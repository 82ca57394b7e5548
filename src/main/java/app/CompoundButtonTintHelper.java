package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Keeps a compound button's button tint and puts it on every button drawable the button gets.
 */
final class CompoundButtonTintHelper {
    private final CompoundButton view;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;

    CompoundButtonTintHelper(CompoundButton view) {
        this.view = view;
    }

    /** Takes the tint the platform read from the view's attributes. */
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        this.tintList = view.getButtonTintList();
        this.tintMode = view.getButtonTintMode();
    }

    void setSupportButtonTintList(ColorStateList tint) {
        this.tintList = tint;
        applyButtonTint();
    }

    ColorStateList getSupportButtonTintList() {
        return tintList;
    }

    void setSupportButtonTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        applyButtonTint();
    }

    void onSetButtonDrawable() {
        applyButtonTint();
    }

    /** The platform already counts the button drawable in the left padding. */
    int getCompoundPaddingLeft(int superValue) {
        return superValue;
    }

    private void applyButtonTint() {
        if (tintList != null) {
            view.setButtonTintList(tintList);
        }
        if (tintMode != null) {
            view.setButtonTintMode(tintMode);
        }
    }
}
