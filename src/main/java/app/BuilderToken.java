package app;

/** Marks the package-private constructors of the generated builders. */
final class BuilderToken {
    private BuilderToken() {
    }
}
