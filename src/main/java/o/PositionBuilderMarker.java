package o;

/** Marks the package-private constructor of isPendingInitialRun. */
final class PositionBuilderMarker {
    private PositionBuilderMarker() {
    }
}
