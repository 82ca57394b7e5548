package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class KeyFactoriesTest {
    @Test
    public void randomAndParamsFactoriesMakeVersionZeroKeys() throws Exception {
        KeyFormatHandler<RandomKeyFormat, RandomKey> random = new RandomKeyManager().keyFactory();
        ByteData randomFormat = ByteData.of(RandomKeyFormat.newBuilder().build().toByteArray());
        RandomKey a = random.newKey(randomFormat);
        assertEquals(0, a.getVersion());
        assertEquals(32, a.getKeyValue().size());
        assertNotEquals(a.getKeyValue(), random.newKey(randomFormat).getKeyValue());
        assertEquals(a, RandomKey.parseFrom(ByteData.of(a.toByteArray()), ParseRegistry.getDefault()));

        ParamsKeyFormat format = ParamsKeyFormat.newBuilder().build();
        ParamsKey key = new ParamsKeyManager().keyFactory().newKey(ByteData.of(format.toByteArray()));
        assertEquals(0, key.getVersion());
        assertEquals(format, key.getParams());
    }
}
