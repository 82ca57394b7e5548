package o;

import android.graphics.RectF;

/** Size of a shape's corner for the given bounds. */
public interface CornerSizeSource {
    float getSize(RectF bounds);
}
