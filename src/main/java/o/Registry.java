package o;

/** Extension registry handed to the private key parser; no extensions are registered. */
public final class Registry extends common.ExtensionLookup {
    private static final Registry GLOBAL = new Registry();

    private Registry() {
    }

    public static Registry globalInstance() {
        return GLOBAL;
    }
}
