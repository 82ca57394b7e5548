package o;

/** Marker argument of the package-private builder constructors of the flag messages. */
final class FlagsBuilderMarker {
    private FlagsBuilderMarker() {
    }
}
