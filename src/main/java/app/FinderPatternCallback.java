package app;

/**
 * Told of each new finder-pattern candidate.
 */
public interface FinderPatternCallback {
    void onPatternFound(PatternCenter center);
}
