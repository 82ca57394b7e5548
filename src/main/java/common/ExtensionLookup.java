package common;

/** Registry of extensions used while parsing; messages here declare none, so it stays empty. */
public class ExtensionLookup {
    private static final ExtensionLookup EMPTY = new ExtensionLookup();

    protected ExtensionLookup() {
    }

    public static ExtensionLookup getEmptyRegistry() {
        return EMPTY;
    }
}
