package o;

/** Marks the package-private constructor of IndexedTransformBuilder. */
final class PositionBuilderMarker {
    private PositionBuilderMarker() {
    }
}
