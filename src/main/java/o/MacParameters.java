package o;

import java.security.Key;

/** A MAC algorithm name with the key it is initialised with. */
final class MacParameters {
    final String key;
    final Key keySpec;

    MacParameters(String algorithm, Key keySpec) {
        this.key = algorithm;
        this.keySpec = keySpec;
    }
}
