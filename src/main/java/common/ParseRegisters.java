package common;

/** State handed through one parse of a byte array. */
final class ParseRegisters {
    final ExtensionLookup extensionRegistry;

    ParseRegisters(ExtensionLookup extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
