package o;

import java.security.GeneralSecurityException;

/** Name under which AES-CMAC and the private key managers reach the key checks. */
final class KeyValidator extends KeyValidators {
    private KeyValidator() {
    }

    /** A private key is valid with version 0 and a private value. */
    static void validate(TemplateParser key) throws GeneralSecurityException {
        validateVersion(key.getVersion(), 0);
        if (key.getKeyValue().isEmpty()) {
            throw new GeneralSecurityException("invalid private key: no key value");
        }
    }
}
