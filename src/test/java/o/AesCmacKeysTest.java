package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class AesCmacKeysTest {
    private static final byte[] DATA = {1, 2, 3};

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static SymmetricKey newKey(int keySize, int tagSize) throws GeneralSecurityException {
        KeyFactory factory = new KeyFactory(new MessageConverter(null, SymmetricKeyFormat.class));
        SymmetricKeyFormat format = SymmetricKeyFormat.newBuilder().setKeySize(keySize).setParams(CmacParams.newBuilder().setTagSize(tagSize).build()).build();
        return (SymmetricKey) factory.createKey(ByteSequence.copyFrom(format.toByteArray()));
    }

    @Test
    public void keyFactoryMakesKeysAndRefusesBadFormats() throws Exception {
        SymmetricKey key = newKey(32, 16);
        assertEquals(0, key.getVersion());
        assertEquals(32, key.getKey().size());
        assertEquals(16, key.getParams().getParams());

        int[][] bad = {{16, 16}, {32, 9}, {32, 17}};
        for (int[] sizes : bad) {
            try {
                newKey(sizes[0], sizes[1]);
                fail("bad format accepted: key " + sizes[0] + ", tag " + sizes[1]);
            } catch (GeneralSecurityException expected) {
            }
        }
    }

    @Test
    public void macOfKeyVerifiesItsTagsAndRefusesOthers() throws Exception {
        SymmetricKey key = newKey(32, 10);
        MacVerifier mac = (MacVerifier) new PayloadCipher(MacVerifier.class).getPrimitive(key);
        byte[] tag = new AesCmac(key.getKey().getKeyBytes()).computeMac(DATA, 10);
        mac.verify(tag, DATA);
        byte[][] wrong = {new AesCmac(key.getKey().getKeyBytes()).computeMac(DATA, 16), new AesCmac(newKey(32, 10).getKey().getKeyBytes()).computeMac(DATA, 10), tag.clone()};
        wrong[2][0] ^= 1;
        for (byte[] w : wrong) {
            try {
                mac.verify(w, DATA);
                fail("wrong tag accepted");
            } catch (GeneralSecurityException expected) {
            }
        }
    }
}
