package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A compound button whose button drawable tint can be set on any platform version.
 */
public interface ButtonTintable {
    void setSupportButtonTintList(ColorStateList tint);

    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
