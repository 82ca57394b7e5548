/*
 * Works on a black-and-white BitGrid to find and read a grid region in an image. The matrix is
 * kept together with an ImageRegions.Detector built from it. findCrossings traces a straight line
 * across the matrix and counts colour changes along it. Its results are LineTrace values, which
 * ByCrossings sorts by crossing count. createAvailability resamples a quadrilateral, given by its
 * four corner points, into a regular grid of a chosen size, and contains and increment help screen
 * candidate points and tally how often each one is seen.
 */
package o;

import app.BitGrid;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class GridLocator {
    public final BitGrid availability;
    public final ImageRegions.Detector grid;

    public GridLocator(BitGrid bitMatrix) throws DetectionException {
        this.availability = bitMatrix;
        // The detector is built from the same matrix, and its constructor may throw
        // DetectionException.
        this.grid = new ImageRegions.Detector(bitMatrix);
    }

    public final boolean contains(KeepName point) {
        // A point exactly on the right or bottom edge, at width or height, counts as outside.
        return point.x >= 0.0f && point.x < ((float) this.availability.width) && point.y > 0.0f && point.y < ((float) this.availability.height);
    }

    public static void increment(Map<KeepName, Integer> table, KeepName key) {
        Integer count = (Integer) table.get(key);
        // A missing key starts at 1, so the map holds how many times each point was added.
        table.put(key, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
    }

    public static BitGrid createAvailability(BitGrid image, KeepName topLeft, KeepName bottomLeft, KeepName bottomRight, KeepName topRight, int dimensionX, int dimensionY) throws DetectionException {
        ImageSampler transform = ImageSampler.getInstance();
        // Destination corners sit at cell centres: for 21 by 21 they are (0.5,0.5), (20.5,0.5),
        // (20.5,20.5) and (0.5,20.5), matched in order to topLeft, topRight, bottomRight and
        // bottomLeft.
        float f = ((float) dimensionX) - 0.5f;
        return transform.sample(image, dimensionX, dimensionY, 0.5f, 0.5f, f, 0.5f, f, ((float) dimensionY) - 0.5f, 0.5f, ((float) dimensionY) - 0.5f, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y);
    }

    // Walks the line between the two points (Bresenham) and counts colour changes along it.
    public final LineTrace findCrossings(KeepName start, KeepName end) {
        int fromX = (int) start.x;
        int fromY = (int) start.y;
        int toX = (int) end.x;
        int toY = (int) end.y;
        // For steep lines x and y are swapped so the loop always steps along the longer axis; the
        // isBlack calls swap them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Error starts at minus half of dx, gains dy on each step and moves y when it goes
        // positive. For (0,0) to (4,2): dx is 4, dy is 2 and error starts at -2, so the pixels
        // read are (0,0), (1,0), (2,1) and (3,1); the end pixel is never read.
        int error = (-dx) / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int crossings = 0;
        // Crossings are counted against the start pixel's colour, so a line of one colour gives 0.
        boolean previousValue = this.availability.isBlack(steep ? fromY : fromX, steep ? fromX : fromY);
        while (fromX != toX) {
            boolean isExternal = this.availability.isBlack(steep ? fromY : fromX, steep ? fromX : fromY);
            if (isExternal != previousValue) {
                crossings++;
                previousValue = isExternal;
            }
            error += dy;
            if (error > 0) {
                // Stops instead of stepping y past the target row.
                if (fromY == toY) {
                    break;
                }
                fromY += yStep;
                error -= dx;
            }
            fromX += xStep;
        }
        return new LineTrace(start, end, crossings, (byte) 0);
    }

    public static final class LineTrace {
        public final int crossings;
        public final KeepName end;
        public final KeepName start;

        LineTrace(KeepName from, KeepName to, int crossingCount, byte b) {
            this(from, to, crossingCount);
        }

        private LineTrace(KeepName from, KeepName to, int crossingCount) {
            this.start = from;
            this.end = to;
            this.crossings = crossingCount;
        }

        @Override
        public final String toString() {
            return this.start + "/" + this.end + '/' + this.crossings;
        }
    }

    public static final class ByCrossings implements Serializable, Comparator {
        private ByCrossings() {
        }

        public ByCrossings(byte b) {
            this();
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            LineTrace l1 = (LineTrace) obj;
            LineTrace l2 = (LineTrace) obj2;
            // Sorts in ascending order of crossings; counts from findCrossings start at 0 and only
            // grow, so this subtraction cannot overflow.
            return l1.crossings - l2.crossings;
        }
    }
}
