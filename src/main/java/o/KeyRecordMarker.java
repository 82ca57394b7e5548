package o;

/** Marks the package-private constructor of KeyRecordBuilder. */
final class KeyRecordMarker {
    private KeyRecordMarker() {
    }
}
