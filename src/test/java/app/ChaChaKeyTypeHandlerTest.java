package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class ChaChaKeyTypeHandlerTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void makesKeysWhoseAeadRoundTripsAndRefusesBadKeys() throws Exception {
        ChaChaKeyTypeHandler handler = new ChaChaKeyTypeHandler();
        ChaChaKeyMessage key = (ChaChaKeyMessage) handler.keyFactory().newKey(new ByteSource(ChaChaKeyFormatMessage.newBuilder().build().toByteArray()));
        assertEquals(32, key.getKeyValue().size());
        ChaChaAead aead = handler.getPrimitive(new ByteSource(key.toByteArray()));
        byte[] plain = {4, 5, 6};
        byte[] ct = aead.encrypt(plain, new byte[]{9});
        assertArrayEquals(plain, aead.decrypt(ct, new byte[]{9}));
        ct[13] ^= 1;
        try {
            aead.decrypt(ct, new byte[]{9});
            fail("changed ciphertext accepted");
        } catch (GeneralSecurityException expected) {
        }

        ChaChaKeyMessage[] bad = {
                ChaChaKeyMessage.newBuilder().setVersion(1).setKeyValue(key.getKeyValue()).build(),
                ChaChaKeyMessage.newBuilder().setKeyValue(ByteData.of(new byte[16])).build(),
        };
        for (ChaChaKeyMessage b : bad) {
            try {
                handler.getPrimitive(new ByteSource(b.toByteArray()));
                fail("bad key accepted");
            } catch (GeneralSecurityException expected) {
            }
        }
    }
}
