package o;

/** Marker argument of the package-private isAdapterPositionUnknown constructor. */
final class TransformBuilderMarker {
    private TransformBuilderMarker() {
    }
}
