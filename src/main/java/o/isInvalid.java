package o;

/** Marker argument of the package-private isAdapterPositionUnknown constructor. */
final class isInvalid {
    private isInvalid() {
    }
}
