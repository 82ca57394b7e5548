package o;

import android.graphics.RectF;

/** Size of a corner for the given bounds. */
public interface CornerSize extends CornerSizeSource {
    float _access$200(RectF bounds);

    @Override
    default float getSize(RectF bounds) {
        return _access$200(bounds);
    }
}
