package o;

import static org.junit.Assert.*;

import android.graphics.Path;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapePathTest {

    /** Keeps what the builder draws. */
    static final class RecordingPath extends Path {
        final List<float[]> lines = new ArrayList<>();
        final List<float[]> arcs = new ArrayList<>();
        float[] start;

        @Override
        public void moveTo(float x, float y) {
            start = new float[]{x, y};
            super.moveTo(x, y);
        }

        @Override
        public void lineTo(float x, float y) {
            lines.add(new float[]{x, y});
            super.lineTo(x, y);
        }

        @Override
        public void arcTo(RectF oval, float startAngle, float sweepAngle, boolean forceMoveTo) {
            arcs.add(new float[]{oval.left, oval.top, oval.right, oval.bottom, startAngle, sweepAngle});
            super.arcTo(oval, startAngle, sweepAngle, forceMoveTo);
        }
    }

    @Test
    public void cornersAndCradleEdgeDrawTheOutline() {
        RectF bounds = new RectF(0, 0, 200, 100);
        ShapeModel plain = new ShapeModel();
        RecordingPath square = new RecordingPath();
        new EdgePathBuilder().buildPath(plain, 1.0f, bounds, null, square);
        // Sharp corners, straight edges: starts at the top right corner and visits every corner.
        assertArrayEquals(new float[]{200, 0}, square.start, 0.01f);
        assertTrue(square.arcs.isEmpty());
        assertTrue(visits(square, 200, 100) && visits(square, 0, 100) && visits(square, 0, 0));

        ShapeModel rounded = new ShapeModel();
        rounded.topRightCorner = new ShapeModel.RoundedCorner();
        rounded.topRightSize = new ConstantCornerSize(10);
        rounded.topEdge = new CradleEdgeTreatment(8, 4, 0);
        ((CradleEdgeTreatment) rounded.topEdge).edgeLength = 40;
        List<Integer> edges = new ArrayList<>();
        RecordingPath path = new RecordingPath();
        new EdgePathBuilder().buildPath(rounded, 1.0f, bounds, new EdgePathBuilder.EdgeListener() {
            @Override
            public void onCornerDrawn(SegmentPath segmentPath, android.graphics.Matrix matrix, int i) {
            }

            @Override
            public void onEdgeDrawn(SegmentPath segmentPath, android.graphics.Matrix matrix, int i) {
                edges.add(i);
            }
        }, path);
        assertEquals(List.of(0, 1, 2, 3), edges);
        // The rounded corner starts 10 left of the top right corner and ends 10 below it.
        assertArrayEquals(new float[]{190, 0}, path.start, 0.01f);
        float[] corner = path.arcs.get(0);
        assertArrayEquals(new float[]{180, 0, 200, 20}, new float[]{corner[0], corner[1], corner[2], corner[3]}, 0.01f);
        // The cradle: a circle of (40 + 16) / 2 = 28 around the top edge's middle, dipping into the shape.
        float[] cradle = path.arcs.get(2);
        assertEquals(100, (cradle[0] + cradle[2]) / 2, 0.01f);
        assertEquals(56, cradle[2] - cradle[0], 0.01f);
        assertEquals(28, cradle[3], 0.01f);
        assertEquals(4, path.arcs.size());

        // A cradle of no width leaves the edge straight.
        ((CradleEdgeTreatment) rounded.topEdge).edgeLength = 0;
        RecordingPath straight = new RecordingPath();
        new EdgePathBuilder().buildPath(rounded, 1.0f, bounds, null, straight);
        assertEquals(1, straight.arcs.size());
    }

    private static boolean visits(RecordingPath path, float x, float y) {
        for (float[] p : path.lines) {
            if (Math.abs(p[0] - x) < 0.01f && Math.abs(p[1] - y) < 0.01f) return true;
        }
        return false;
    }
}
