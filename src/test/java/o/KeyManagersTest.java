package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class KeyManagersTest {
    private static final byte[] PLAIN = {10, 20, 30};
    private static final byte[] AAD = {1};

    private static void assertInvalid(ProtoKeyManager<ProtoMessage> manager, ProtoMessage key) {
        try {
            manager.validateKey(key);
            fail("invalid key accepted");
        } catch (GeneralSecurityException expected) {
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void xChaChaPolyManagerMakesKeysAndRefusesBadOnes() throws Exception {
        XChaChaPolyKeyManager manager = new XChaChaPolyKeyManager();
        XChaChaPolyKey key = (XChaChaPolyKey) manager.newKey(XChaChaPolyKeyFormat.getDefaultInstance().toByteString());
        assertEquals(0, key.getVersion());
        assertEquals(32, key.getKeyValue().size());
        AeadCipher aead = (AeadCipher) manager.getPrimitive(key.toByteString(), AeadCipher.class);
        assertArrayEquals(PLAIN, aead.decrypt(aead.encrypt(PLAIN, AAD), AAD));

        ProtoKeyManager raw = manager;
        assertInvalid(raw, XChaChaPolyKey.newBuilder().setVersion(1).setKeyValue(key.getKeyValue()).build());
        assertInvalid(raw, XChaChaPolyKey.newBuilder().setKeyValue(ProtoBytes.copyFrom(new byte[16])).build());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void kmsAeadRoundTripsThroughLocalKeyService() throws Exception {
        kms.LocalKeyService service = new kms.LocalKeyService();
        app.ClientRegistry.add(service);
        String uri = service.createKey("orders");
        KmsAeadManager manager = new KmsAeadManager();
        KmsKeyFormat format = KmsKeyFormat.newBuilder().setKeyUri(uri).build();
        KmsKey key = (KmsKey) manager.newKey(format.toByteString());
        assertEquals(uri, key.getParams().getKeyUri());
        AeadCipher aead = (AeadCipher) manager.getPrimitive(key.toByteString(), AeadCipher.class);
        byte[] ct = aead.encrypt(PLAIN, AAD);
        assertArrayEquals(PLAIN, ((AeadCipher) manager.getPrimitive(key.toByteString(), AeadCipher.class)).decrypt(ct, AAD));
        ct[ct.length - 1] ^= 1;
        try {
            aead.decrypt(ct, AAD);
            fail("changed ciphertext accepted");
        } catch (GeneralSecurityException expected) {
        }

        assertInvalid((ProtoKeyManager) manager, KmsKey.newBuilder().setVersion(1).setParams(format).build());
        KmsKey unknown = KmsKey.newBuilder().setParams(KmsKeyFormat.newBuilder().setKeyUri("local-kms://missing").build()).build();
        try {
            manager.getPrimitive(unknown.toByteString(), AeadCipher.class);
            fail("unknown remote key accepted");
        } catch (GeneralSecurityException expected) {
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void macKeyFactoryMakesKeysAndRefusesBadFormats() throws Exception {
        KeyFactory factory = new KeyFactory(new MacKeyFactory(null, MacKeyFormat.class));
        ScaleParams params = ScaleParams.newBuilder().setScale(ScaleKind.SHA256).setValue(16).build();
        MacKeyFormat format = MacKeyFormat.newBuilder().setKeyBytes(params).setKeySize(32).build();
        MacKey key = (MacKey) factory.createKey(ByteSequence.copyFrom(format.toByteArray()));
        assertEquals(0, key.getVersion());
        assertEquals(32, key.getTag().size());
        assertEquals(params, key.getKeyBytes());

        ScaleParams[] badParams = {
                ScaleParams.newBuilder().setScale(ScaleKind.SHA256).setValue(9).build(),
                ScaleParams.newBuilder().setScale(ScaleKind.SHA1).setValue(21).build(),
                ScaleParams.newBuilder().setScale(ScaleKind.UNKNOWN_HASH).setValue(16).build(),
        };
        MacKeyFormat[] bad = {
                MacKeyFormat.newBuilder().setKeyBytes(params).setKeySize(8).build(),
                MacKeyFormat.newBuilder().setKeyBytes(badParams[0]).setKeySize(32).build(),
                MacKeyFormat.newBuilder().setKeyBytes(badParams[1]).setKeySize(32).build(),
                MacKeyFormat.newBuilder().setKeyBytes(badParams[2]).setKeySize(32).build(),
        };
        for (MacKeyFormat f : bad) {
            try {
                factory.createKey(ByteSequence.copyFrom(f.toByteArray()));
                fail("bad format accepted: " + f);
            } catch (GeneralSecurityException expected) {
            }
        }
    }
}
