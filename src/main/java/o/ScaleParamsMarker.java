package o;

/** Marks the package-private constructor of ScaleParamsBuilder. */
final class ScaleParamsMarker {
    private ScaleParamsMarker() {
    }
}
