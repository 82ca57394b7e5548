package o;

import android.graphics.Path;
import android.graphics.RectF;

/** The shape outline builder under the name GradientBorderDrawable calls it by. */
final class BorderPathBuilder extends EdgePathBuilder {
    final void _access$300(ShapeModel shape, float interpolation, RectF bounds, EdgeListener listener, Path path) {
        buildPath(shape, interpolation, bounds, listener, path);
    }
}
