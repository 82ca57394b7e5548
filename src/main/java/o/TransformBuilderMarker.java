package o;

/** Marker argument of the package-private TransformMessageBuilder constructor. */
final class TransformBuilderMarker {
    private TransformBuilderMarker() {
    }
}
