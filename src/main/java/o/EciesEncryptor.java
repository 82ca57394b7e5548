/*
 * Stores an EC public key with payload bytes, an info string and encryption parameters for an
 * Encryptor.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EciesEncryptor implements Encryptor {
    private final EcPublicKeyWrapper publicKey;
    private final byte[] payload;
    private final String info;
    private final EncryptionParameters parameters;

    public EciesEncryptor(ECPublicKey eCPublicKey, byte[] bArr, String str, int i, EncryptionParameters parameters) throws GeneralSecurityException {
        // Runs before any field is set, so an exception from CurveChecks.validatePublicKey stops
        // construction with nothing stored.
        CurveChecks.validatePublicKey(eCPublicKey.getW(), eCPublicKey.getParams().getCurve());
        this.publicKey = new EcPublicKeyWrapper(eCPublicKey);
        this.payload = bArr;
        this.info = str;
        this.parameters = parameters;
    }
}
