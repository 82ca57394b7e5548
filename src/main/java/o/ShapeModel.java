package o;

/**
 * A shape's four corners (treatment and size) and four edges, read by {@link EdgePathBuilder}.
 * Corners are sharp and edges straight until set otherwise.
 */
public class ShapeModel {
    /** Draws a corner in its own frame, the corner at the origin, from (0, size) to (size, 0). */
    public static class CornerTreatment {
        /** A sharp corner: the outline runs through the corner point. */
        public void buildCornerPath(SegmentPath path, float angle, float interpolation, float size) {
            path.reset(0.0f, 0.0f, 180.0f, 180.0f - angle);
        }
    }

    /** A corner rounded by a quarter circle of the corner's size. */
    public static final class RoundedCorner extends CornerTreatment {
        @Override
        public void buildCornerPath(SegmentPath path, float angle, float interpolation, float size) {
            float radius = size * interpolation;
            path.reset(0.0f, radius, 180.0f, 180.0f - angle);
            path.addArc(0.0f, 0.0f, radius * 2.0f, radius * 2.0f, 180.0f, angle);
        }
    }

    public CornerTreatment topLeftCorner = new CornerTreatment();
    public CornerTreatment topRightCorner = new CornerTreatment();
    public CornerTreatment bottomRightCorner = new CornerTreatment();
    public CornerTreatment bottomLeftCorner = new CornerTreatment();
    public CornerSizeSource topLeftSize = new ConstantCornerSize(0.0f);
    public CornerSizeSource topRightSize = new ConstantCornerSize(0.0f);
    public CornerSizeSource bottomRightSize = new ConstantCornerSize(0.0f);
    public CornerSizeSource bottomLeftSize = new ConstantCornerSize(0.0f);
    public ImageTransformer topEdge = new ImageTransformer();
    public ImageTransformer rightEdge = new ImageTransformer();
    public ImageTransformer bottomEdge = new ImageTransformer();
    public ImageTransformer leftEdge = new ImageTransformer();
}
