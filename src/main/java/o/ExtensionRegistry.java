package o;

/** Extension registry handed to the message parsers; no extensions are registered. */
public final class ExtensionRegistry extends common.ExtensionLookup {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
