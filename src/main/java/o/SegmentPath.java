package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * One piece of a shape's outline (a corner or an edge) in its own frame: lines and arcs from a
 * start point, kept so they can be placed on a path with a matrix.
 */
public final class SegmentPath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float startAngle;
    public float endAngle;
    private final List<float[]> operations = new ArrayList<>();

    public SegmentPath() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public void reset(float x, float y, float startAngle, float sweep) {
        this.startX = x;
        this.startY = y;
        this.endX = x;
        this.endY = y;
        this.startAngle = startAngle;
        this.endAngle = (startAngle + sweep) % 360.0f;
        operations.clear();
    }

    public void lineTo(float x, float y) {
        operations.add(new float[]{x, y});
        endX = x;
        endY = y;
    }

    /** Adds the arc of the oval (left, top, right, bottom) from startAngle over sweepAngle degrees. */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        operations.add(new float[]{left, top, right, bottom, startAngle, sweepAngle});
        double end = Math.toRadians(startAngle + sweepAngle);
        endX = (left + right) * 0.5f + (right - left) / 2.0f * (float) Math.cos(end);
        endY = (top + bottom) * 0.5f + (bottom - top) / 2.0f * (float) Math.sin(end);
        endAngle = (startAngle + sweepAngle + 360.0f) % 360.0f;
    }

    /**
     * Appends the operations to the path, each point mapped by the matrix. The matrices used here
     * only translate and turn by quarter turns, so an arc's oval maps to an oval and its angles
     * turn with the matrix.
     */
    public void applyToPath(Matrix matrix, Path path) {
        float[] point = new float[2];
        float[] unit = {0.0f, 0.0f, 1.0f, 0.0f};
        matrix.mapPoints(unit);
        float rotation = (float) Math.toDegrees(Math.atan2(unit[3] - unit[1], unit[2] - unit[0]));
        RectF oval = new RectF();
        for (float[] op : operations) {
            if (op.length == 2) {
                point[0] = op[0];
                point[1] = op[1];
                matrix.mapPoints(point);
                path.lineTo(point[0], point[1]);
            } else {
                oval.set(op[0], op[1], op[2], op[3]);
                matrix.mapRect(oval);
                path.arcTo(oval, op[4] + rotation, op[5], false);
            }
        }
    }
}
