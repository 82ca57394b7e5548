package common;

/** Extension registry handed to PayloadMessage's parser; no extensions are registered. */
public final class ExtensionRegistry extends ExtensionLookup {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
