package o;

/** Marks the package-private constructor of setTrimPathOffset. */
final class ValueListBuilderMarker {
    private ValueListBuilderMarker() {
    }
}
