package app;

/** Extension registry handed to the parsers; no extensions are registered. */
public class ParseRegistry extends common.ExtensionLookup {
    private static final ParseRegistry DEFAULT = new ParseRegistry();

    protected ParseRegistry() {
    }

    public static ParseRegistry getDefault() {
        return DEFAULT;
    }
}
