package o;

/** The ReleaseHandler in place until another is set. */
final class DefaultReleaseHandler implements ReleaseHandler {
}
