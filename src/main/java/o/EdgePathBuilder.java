/*
 * Builds a closed Path around a rectangle whose four corners and four edges come from a
 * ShapeModel. A first pass draws each corner's shape into a local segment and sets two matrices.
 * One matrix moves the segment to that corner of the bounds, rotated by (i+1)*90 degrees; the
 * other sits at the corner's mapped end point. A second pass goes round the corners in order,
 * appending each corner and then the edge from its end to the next corner's start, and reports
 * both to an optional listener. Scratch arrays and segments are reused across steps and calls, so
 * one instance holds mutable state between builds.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class EdgePathBuilder {
    /**
     * Per-corner segments in local, unrotated coordinates, refilled on every build.
     */
    private final SegmentPath[] edges = new SegmentPath[4];
    /**
     * Per-corner transforms into bounds coordinates: translate to the corner point, then rotate by
     * (i+1)*90 degrees.
     */
    private final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Per-corner transforms for the edge that follows corner i, anchored at that corner's mapped
     * end point.
     */
    private final Matrix[] cornerMatrices = new Matrix[4];
    private final PointF tempPoint = new PointF();
    private final SegmentPath tempEdge = new SegmentPath();
    /**
     * Scratch point buffers; mapPoints overwrites them in place, so values must be reloaded before
     * each mapping.
     */
    private final float[] tempPoints = new float[2];
    private final float[] tempPoints2 = new float[2];

    /**
     * Receives each drawn segment with the matrix that places it; the int is the corner index, 0
     * to 3.
     */
    public interface EdgeListener {
        void onCornerDrawn(SegmentPath segmentPath, Matrix matrix, int i);

        void onEdgeDrawn(SegmentPath segmentPath, Matrix matrix, int i);
    }

    /**
     * Bundles the inputs of one buildPath call so the helper methods share them.
     */
    static final class ShapeParams {
        public final EdgeListener listener;
        public final ShapeModel state;
        public final float radius;
        public final RectF bounds;
        public final Path path;

        ShapeParams(ShapeModel shapeModel, float f, RectF rectF, EdgeListener edgeListener, Path path) {
            this.listener = edgeListener;
            this.state = shapeModel;
            this.radius = f;
            this.bounds = rectF;
            this.path = path;
        }
    }

    public EdgePathBuilder() {
        for (int i = 0; i < 4; i++) {
            this.edges[i] = new SegmentPath();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    public final void buildPath(ShapeModel shapeModel, float f, RectF rectF, EdgeListener edgeListener, Path path) {
        // Clears any earlier contents of the caller's path before the new outline is added.
        path.rewind();
        ShapeParams shapeParams = new ShapeParams(shapeModel, f, rectF, edgeListener, path);
        // All four corners and their matrices must be ready before any edge is drawn, because each
        // edge needs the start point of the next corner.
        for (int i = 0; i < 4; i++) {
            setEdgeMatrix(shapeParams, i);
            buildOuterEdge(i);
        }
        // Corner i is appended, then the edge from corner i to corner (i+1) % 4; the last edge
        // leads back to corner 0, and close() ends the outline.
        for (int i2 = 0; i2 < 4; i2++) {
            appendEdge(shapeParams, i2);
            addCorner(shapeParams, i2);
        }
        path.close();
    }

    // Index 0 is the top right corner, then clockwise: bottom right, bottom left, top left.
    private void setEdgeMatrix(ShapeParams shapeParams, int i) {
        CornerSizeSource cornerSize;
        ShapeModel shapeModel = shapeParams.state;
        if (i == 1) {
            cornerSize = shapeModel.bottomRightSize;
        } else if (i == 2) {
            cornerSize = shapeModel.bottomLeftSize;
        } else {
            // Any index other than 1, 2 or 3 falls back to the top right size.
            cornerSize = i != 3 ? shapeModel.topRightSize : shapeModel.topLeftSize;
        }
        // The corner treatment for index i draws a 90-degree sweep into edges[i], using the radius
        // and the size it gets from the bounds.
        ShapeModel shapeModel2 = shapeParams.state;
        (i != 1 ? i != 2 ? i != 3 ? shapeModel2.topRightCorner : shapeModel2.topLeftCorner : shapeModel2.bottomLeftCorner : shapeModel2.bottomRightCorner)
                .buildCornerPath(this.edges[i], 90.0f, shapeParams.radius, cornerSize.getSize(shapeParams.bounds));
        // Rotation per corner: i=0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 360 degrees.
        float f = (float) ((i + 1) * 90);
        this.edgeMatrices[i].reset();
        RectF rectF = shapeParams.bounds;
        PointF pointF = this.tempPoint;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    pointF.set(rectF.right, rectF.top);
                } else {
                    pointF.set(rectF.left, rectF.top);
                }
            } else {
                pointF.set(rectF.left, rectF.bottom);
            }
        } else {
            pointF.set(rectF.right, rectF.bottom);
        }
        // Because preRotate is applied after setTranslate, points are rotated about the local
        // origin first and then moved to the corner.
        this.edgeMatrices[i].setTranslate(this.tempPoint.x, this.tempPoint.y);
        this.edgeMatrices[i].preRotate(f);
    }

    private void buildOuterEdge(int i) {
        float[] fArr = this.tempPoints;
        // The corner's local end point, mapped into bounds coordinates, becomes the origin of the
        // edge that follows.
        fArr[0] = this.edges[i].endX;
        fArr[1] = this.edges[i].endY;
        this.edgeMatrices[i].mapPoints(fArr);
        this.cornerMatrices[i].reset();
        Matrix matrix = this.cornerMatrices[i];
        float[] fArr2 = this.tempPoints;
        matrix.setTranslate(fArr2[0], fArr2[1]);
        // Uses the same rotation as the corner's matrix, so the edge continues in the direction
        // the corner leaves off.
        this.cornerMatrices[i].preRotate((float) ((i + 1) * 90));
    }

    private void appendEdge(ShapeParams shapeParams, int i) {
        float[] fArr = this.tempPoints;
        fArr[0] = this.edges[i].startX;
        fArr[1] = this.edges[i].startY;
        this.edgeMatrices[i].mapPoints(fArr);
        // Corner 0 starts the path with moveTo; later corners are joined by lineTo from the
        // previous edge's end.
        if (i == 0) {
            Path path = shapeParams.path;
            float[] fArr2 = this.tempPoints;
            path.moveTo(fArr2[0], fArr2[1]);
        } else {
            Path path2 = shapeParams.path;
            float[] fArr3 = this.tempPoints;
            path2.lineTo(fArr3[0], fArr3[1]);
        }
        this.edges[i].applyToPath(this.edgeMatrices[i], shapeParams.path);
        if (shapeParams.listener != null) {
            shapeParams.listener.onCornerDrawn(this.edges[i], this.edgeMatrices[i], i);
        }
    }

    private void addCorner(ShapeParams shapeParams, int i) {
        // The next corner index wraps around, so corner 3 pairs with corner 0.
        int i2 = (i + 1) % 4;
        float[] fArr = this.tempPoints;
        fArr[0] = this.edges[i].endX;
        fArr[1] = this.edges[i].endY;
        this.edgeMatrices[i].mapPoints(fArr);
        float[] fArr2 = this.tempPoints2;
        fArr2[0] = this.edges[i2].startX;
        fArr2[1] = this.edges[i2].startY;
        this.edgeMatrices[i2].mapPoints(fArr2);
        float[] fArr3 = this.tempPoints;
        float f = fArr3[0];
        float[] fArr4 = this.tempPoints2;
        // Distance from this corner's end to the next corner's start, slightly shortened and never negative.
        float hypot = Math.max((float) Math.hypot((double) (f - fArr4[0]), (double) (fArr3[1] - fArr4[1])) - 0.001f, 0.0f);
        // For example, an end at (100, 10) and a next start at (100, 90) give an edge length of 80
        // − 0.001 = 79.999.
        RectF rectF = shapeParams.bounds;
        float[] fArr5 = this.tempPoints;
        fArr5[0] = this.edges[i].endX;
        fArr5[1] = this.edges[i].endY;
        this.edgeMatrices[i].mapPoints(fArr5);
        // Distance from the edge's start to the bounds' centre: measured along x after corners 1
        // and 3, and along y after corners 0 and 2.
        float abs = (i == 1 || i == 3) ? Math.abs(rectF.centerX() - this.tempPoints[0]) : Math.abs(rectF.centerY() - this.tempPoints[1]);
        // The scratch segment is reset before each edge so nothing carries over from the previous
        // edge.
        this.tempEdge.reset(0.0f, 0.0f, 270.0f, 0.0f);
        // Edge after corner i: 0 is the right edge, 1 bottom, 2 left and 3 top; its treatment
        // receives the length, the centre distance and the radius.
        ShapeModel shapeModel = shapeParams.state;
        (i != 1 ? i != 2 ? i != 3 ? shapeModel.rightEdge : shapeModel.topEdge : shapeModel.leftEdge : shapeModel.bottomEdge)
                .transform(hypot, abs, shapeParams.radius, this.tempEdge);
        this.tempEdge.applyToPath(this.cornerMatrices[i], shapeParams.path);
        if (shapeParams.listener != null) {
            shapeParams.listener.onEdgeDrawn(this.tempEdge, this.cornerMatrices[i], i);
        }
    }
}
