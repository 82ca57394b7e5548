package o;

/** Extension registry handed to the key message parsers; no extensions are registered. */
public final class ParseRegistry extends common.ExtensionLookup {
    private static final ParseRegistry EMPTY = new ParseRegistry();

    private ParseRegistry() {
    }

    public static ParseRegistry getEmpty() {
        return EMPTY;
    }
}
