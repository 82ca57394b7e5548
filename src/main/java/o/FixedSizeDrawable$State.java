package o;

import android.graphics.RectF;

/** A shape model as GradientBorderDrawable reads it: its corner size and whether it is a plain rounded rectangle. */
public class FixedSizeDrawable$State extends ShapeModel {
    /** The size of the top-left corner, which a rounded rectangle uses for every corner. */
    public final CornerSize getRenderMode = bounds -> topLeftSize.getSize(bounds);

    /**
     * True when the shape is a rounded rectangle in these bounds: straight edges, all four corner
     * sizes equal, and the corners all rounded (or all of size 0).
     */
    public boolean _access$200(RectF bounds) {
        ImageTransformer[] edges = {topEdge, rightEdge, bottomEdge, leftEdge};
        for (ImageTransformer edge : edges) {
            if (edge.getClass() != ImageTransformer.class) {
                return false;
            }
        }
        float size = topLeftSize.getSize(bounds);
        if (topRightSize.getSize(bounds) != size || bottomRightSize.getSize(bounds) != size
                || bottomLeftSize.getSize(bounds) != size) {
            return false;
        }
        if (size == 0.0f) {
            return true;
        }
        return topLeftCorner instanceof RoundedCorner && topRightCorner instanceof RoundedCorner
                && bottomRightCorner instanceof RoundedCorner && bottomLeftCorner instanceof RoundedCorner;
    }
}
