package o;

/** The extension fields an extendable message holds. */
final class ExtensionFields {
}
