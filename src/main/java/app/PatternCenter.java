package app;

import o.KeepName;

/**
 * A finder-pattern center with its estimated module size and how many scans confirmed it.
 */
public final class PatternCenter extends KeepName {
    public final float estimatedModuleSize;
    public final int count;

    public PatternCenter(float x, float y, float estimatedModuleSize) {
        this(x, y, estimatedModuleSize, 1);
    }

    private PatternCenter(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

    /**
     * True when the row i and column j lie within a module of this center and the module size is
     * about the same.
     */
    public boolean aboutEquals(float moduleSize, float i, float j) {
        if (Math.abs(i - y) <= moduleSize && Math.abs(j - x) <= moduleSize) {
            float sizeDiff = Math.abs(moduleSize - estimatedModuleSize);
            return sizeDiff <= 1.0f || sizeDiff <= estimatedModuleSize;
        }
        return false;
    }

    /**
     * Averages this center with a new sighting, weighted by the number of sightings so far.
     */
    public PatternCenter combineEstimate(float i, float j, float newModuleSize) {
        int combinedCount = count + 1;
        float combinedX = (count * x + j) / combinedCount;
        float combinedY = (count * y + i) / combinedCount;
        float combinedModuleSize = (count * estimatedModuleSize + newModuleSize) / combinedCount;
        return new PatternCenter(combinedX, combinedY, combinedModuleSize, combinedCount);
    }
}
