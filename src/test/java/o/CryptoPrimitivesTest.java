package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.junit.Test;

public class CryptoPrimitivesTest {
    static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    static void assertRefused(AeadCipher aead, byte[] ciphertext, byte[] aad) {
        try {
            aead.decrypt(ciphertext, aad);
            fail("tampered input accepted");
        } catch (GeneralSecurityException expected) {
        }
    }

    static void assertAeadWorks(AeadCipher aead) throws Exception {
        byte[] plain = "order 1042 paid".getBytes(StandardCharsets.UTF_8);
        byte[] aad = {1, 2, 3};
        byte[] ct = aead.encrypt(plain, aad);
        assertArrayEquals(plain, aead.decrypt(ct, aad));
        assertArrayEquals(new byte[0], aead.decrypt(aead.encrypt(new byte[0], new byte[0]), new byte[0]));
        byte[] body = ct.clone();
        body[ct.length / 2] ^= 1;
        assertRefused(aead, body, aad);
        byte[] tag = ct.clone();
        tag[ct.length - 1] ^= (byte) 0x80;
        assertRefused(aead, tag, aad);
        assertRefused(aead, ct, new byte[]{1, 2, 4});
        assertRefused(aead, new byte[10], aad);
    }

    @Test
    public void aesGcmAndXChaChaPolyRoundTripAndRefuseChanges() throws Exception {
        assertAeadWorks(new AesGcmAead(new byte[16]));
        assertAeadWorks(new AesGcmAead(hex("000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f")));
        assertAeadWorks(new XChaChaPolyAead(hex("808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f")));
        try {
            new AesGcmAead(new byte[20]);
            fail("20-byte AES key accepted");
        } catch (InvalidAlgorithmParameterException expected) {
        }
    }

    @Test
    public void poly1305MatchesRfc8439() {
        byte[] key = hex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b");
        byte[] tag = KeyedMac.compute(key, "Cryptographic Forum Research Group".getBytes(StandardCharsets.US_ASCII));
        assertArrayEquals(hex("a8061dc1305136c6c22b8baf0c0127a9"), tag);
    }

    @Test
    public void aesCmacAndTruncatedMacVerifyAndRefuse() throws Exception {
        AesCmac cmac = new AesCmac(hex("2b7e151628aed2a6abf7158809cf4f3c"));
        // RFC 4493 examples 1 and 2
        assertArrayEquals(hex("bb1d6929e95937287fa37d129b756746"), cmac.computeMac(new byte[0], 16));
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), cmac.computeMac(hex("6bc1bee22e409f96e93d7e117393172a"), 16));
        assertEquals(10, cmac.computeMac(new byte[40], 10).length);
        try {
            cmac.computeMac(new byte[1], 17);
            fail("17-byte tag accepted");
        } catch (InvalidAlgorithmParameterException expected) {
        }

        TruncatedMac mac = new TruncatedMac(cmac, 12);
        byte[] data = "settlement".getBytes(StandardCharsets.UTF_8);
        byte[] tag = cmac.computeMac(data, 12);
        mac.verify(tag, data);
        tag[0] ^= 1;
        try {
            mac.verify(tag, data);
            fail("wrong tag accepted");
        } catch (GeneralSecurityException expected) {
        }
        try {
            new TruncatedMac(cmac, 9);
            fail("9-byte tag size accepted");
        } catch (InvalidAlgorithmParameterException expected) {
        }
    }
}
