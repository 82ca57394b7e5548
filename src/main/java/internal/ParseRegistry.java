package internal;

/** Extension registry handed to the key parsers; no extensions are registered. */
public final class ParseRegistry extends common.ExtensionLookup {
    private static final ParseRegistry EMPTY = new ParseRegistry();

    private ParseRegistry() {
    }

    public static ParseRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
