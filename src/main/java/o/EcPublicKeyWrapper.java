/*
 * Keeps an EC public key in a single final field.
 */
package o;

import java.security.interfaces.ECPublicKey;

public final class EcPublicKeyWrapper {
    private final ECPublicKey publicKey;

    public EcPublicKeyWrapper(ECPublicKey eCPublicKey) {
        this.publicKey = eCPublicKey;
    }
}
