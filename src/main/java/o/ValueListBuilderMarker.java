package o;

/** Marks the package-private constructor of ValueListBuilder. */
final class ValueListBuilderMarker {
    private ValueListBuilderMarker() {
    }
}
