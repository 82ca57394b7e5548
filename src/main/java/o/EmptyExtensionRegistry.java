package o;

/** Extension registry passed when parsing the scrap/flag messages; they declare no extensions. */
public final class EmptyExtensionRegistry extends common.ExtensionLookup {
    EmptyExtensionRegistry() {
    }
}
