package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;

import org.junit.Test;

public class ProtoRuntimeTest {
    @SuppressWarnings("unchecked")
    @Test
    public void mapFieldsMergeIntoCopiesOfFrozenMaps() {
        MapOperations maps = new MapOperations();
        LiteMap<String, Integer> frozen = (LiteMap<String, Integer>) maps.newEmpty(null);
        frozen.put("a", 1);
        maps.freezeAndReturn(frozen);
        try {
            frozen.put("b", 2);
            fail("frozen map changed");
        } catch (UnsupportedOperationException expected) {
        }

        LiteMap<String, Integer> other = LiteMap.<String, Integer>emptyMap().mutableCopy();
        other.put("b", 2);
        Map<String, Integer> merged = (Map<String, Integer>) maps.merge(frozen, other);
        assertNotSame(frozen, merged);
        assertEquals(1, frozen.size());
        assertEquals(2, merged.size());
        assertSame(frozen, maps.merge(frozen, LiteMap.emptyMap()));
    }

    @Test
    public void schemasAndMessageInfoAreLookedUpPerClass() {
        Schema<MeasuredDimensions> schema = TypeAdapterCache.getInstance().getSchema(MeasuredDimensions.class);
        assertSame(schema, TypeAdapterCache.getInstance().getSchemaForMessage(MeasuredDimensions.getDefaultInstance()));
        assertTrue(schema.equals(MeasuredDimensions.getDefaultInstance(), MeasuredDimensions.getDefaultInstance()));
        assertEquals(0, schema.getSerializedSize(MeasuredDimensions.getDefaultInstance()));

        LiteMessageInfoProvider provider = LiteMessageInfoProvider.getInstance();
        assertTrue(provider.supports(CatalogProtos.Catalog.class));
        assertFalse(provider.supports(MeasuredDimensions.class));
        try {
            provider.messageInfoFor(MeasuredDimensions.class);
            fail("unsupported class accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
