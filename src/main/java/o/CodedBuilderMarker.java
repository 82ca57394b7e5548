package o;

/** Marks the package-private constructor of CodedBuilder. */
final class CodedBuilderMarker {
    private CodedBuilderMarker() {
    }
}
