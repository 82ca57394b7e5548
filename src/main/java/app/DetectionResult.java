package app;

import java.util.List;
import o.KeepName;

/**
 * The grid a detector scanned and the corner points of each symbol it found there.
 */
public final class DetectionResult {
    public final BitGrid grid;
    public final List<KeepName[]> points;

    public DetectionResult(BitGrid grid, List<KeepName[]> points) {
        this.grid = grid;
        this.points = points;
    }
}
