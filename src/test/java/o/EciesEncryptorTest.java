package o;

import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import org.junit.Test;

public class EciesEncryptorTest {
    @Test
    public void acceptsKeysOnTheCurveAndRefusesOthers() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
        new EciesEncryptor(key, new byte[0], "info", 0, new EncryptionParameters());

        ECPoint w = key.getW();
        ECPoint offCurve = new ECPoint(w.getAffineX(), w.getAffineY().add(java.math.BigInteger.ONE));
        ECPoint outOfRange = new ECPoint(w.getAffineX().add(((java.security.spec.ECFieldFp) key.getParams().getCurve().getField()).getP()), w.getAffineY());
        for (ECPoint bad : new ECPoint[] {offCurve, outOfRange, ECPoint.POINT_INFINITY}) {
            assertThrows(GeneralSecurityException.class,
                    () -> new EciesEncryptor(withPoint(key.getParams(), bad), new byte[0], "info", 0, new EncryptionParameters()));
        }
    }

    private static ECPublicKey withPoint(ECParameterSpec params, ECPoint point) {
        return new ECPublicKey() {
            @Override public ECPoint getW() { return point; }
            @Override public ECParameterSpec getParams() { return params; }
            @Override public String getAlgorithm() { return "EC"; }
            @Override public String getFormat() { return null; }
            @Override public byte[] getEncoded() { return null; }
        };
    }
}
