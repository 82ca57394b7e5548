package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.junit.Test;

public class FixedSizeKeyFactoryTest {
    private static ByteBlock format(int keySize) {
        return ByteBlock.copyFrom(KeyFormat.newBuilder().setKeySize(keySize).build().toByteArray());
    }

    @Test
    public void makesSixtyFourByteKeysAndRefusesOtherSizesAndVersions() throws Exception {
        KeyTypeManager manager = new KeyTypeManager();
        KeyProto key = manager.keyFactory().newKey(format(64));
        manager.validateKey(key);
        assertEquals(0, key.getVersion());
        assertEquals(64, key.getKeyValue().size());
        assertNotEquals(key, manager.keyFactory().newKey(format(64)));
        try {
            manager.keyFactory().newKey(format(32));
            fail("32-byte format accepted");
        } catch (InvalidAlgorithmParameterException e) {
            assertTrue(e.getMessage().contains("32"));
        }
        try {
            manager.validateKey(KeyProto.newBuilder().setVersion(1).setKeyValue(key.getKeyValue()).build());
            fail("version 1 accepted");
        } catch (GeneralSecurityException expected) {
        }
    }
}
