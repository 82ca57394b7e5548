package o;

/** Extension registry handed to the AES-CMAC key format parser; no extensions are registered. */
public final class ProtoRegistry extends common.ExtensionLookup {
    private static final ProtoRegistry EMPTY = new ProtoRegistry();

    private ProtoRegistry() {
    }

    public static ProtoRegistry emptyRegistry() {
        return EMPTY;
    }
}
