package o;

/** Extension registry passed when parsing the scrap/flag messages; they declare no extensions. */
public final class runGenerators extends common.ExtensionLookup {
    runGenerators() {
    }
}
