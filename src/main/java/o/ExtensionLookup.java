package o;

/** Extension registry of this package's message parsers; no extensions are registered. */
public class ExtensionLookup extends common.ExtensionLookup {
    private static final ExtensionLookup EMPTY = new ExtensionLookup();

    protected ExtensionLookup() {
    }

    public static ExtensionLookup getEmptyRegistry() {
        return EMPTY;
    }

    /** The extension of a message type with the given field number, or null when none is registered. */
    Object findExtension(ProtoMessage containingType, int fieldNumber) {
        return null;
    }
}
