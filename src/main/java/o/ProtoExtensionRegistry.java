package o;

/** Extension registry handed to the key parsers; no extensions are registered. */
public final class ProtoExtensionRegistry extends common.ExtensionLookup {
    private static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();

    private ProtoExtensionRegistry() {
    }

    public static ProtoExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
