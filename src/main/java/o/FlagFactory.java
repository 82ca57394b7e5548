package o;

/** Source that a ConfigFlag was made by. */
final class FlagFactory {
}
