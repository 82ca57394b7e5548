package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A view whose background tint can be set on any platform version.
 */
public interface BackgroundTintable {
    void setSupportBackgroundTintList(ColorStateList tint);

    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);

    PorterDuff.Mode getSupportBackgroundTintMode();
}
