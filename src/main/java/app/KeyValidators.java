package app;

import java.security.GeneralSecurityException;

/** Key version check of the key type handlers. */
final class KeyValidators {
    private KeyValidators() {
    }

    static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        o.KeyValidators.validateVersion(candidate, maxExpected);
    }
}
