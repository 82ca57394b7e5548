package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CatalogProtosTest {
    @Test
    public void catalogWritesAndParsesBackEqual() {
        byte[] wire = {
                0x10, 5,                                      // timestamp 5
                0x2a, 1, 'n',                                 // name "n"
                0x32, 6, 0x12, 1, 'k', 0x1a, 1, 'v',          // one label k=v
                0x3a, 3, 0x2a, 1, 't',                        // one settings entry, title "t"
        };
        MessageParser<CatalogProtos.Catalog> parser = new LiteMessage.DefaultInstanceParser<>(CatalogProtos.Catalog.getDefaultInstance());
        CatalogProtos.Catalog catalog = parser.parseFrom(wire);
        assertEquals(5, catalog.getTimestamp());
        assertEquals("n", catalog.getName());
        assertEquals("v", catalog.getLabelsList().get(0).getValue());
        assertEquals(1, catalog.getSettingsCount());
        assertArrayEquals(wire, catalog.toByteArray());
        assertEquals(catalog, parser.parseFrom(catalog.toByteArray()));

        CatalogProtos.Settings2 settings = catalog.getSettings(0);
        assertEquals("t", settings.getTitle());
        CatalogProtos.Catalog changed = ((CatalogProtos.Catalog.CatalogBuilder) catalog.toBuilder())
                .setSettings(0, ((CatalogProtos.Settings2.SettingsBuilder) settings.toBuilder()).setTitle("u"))
                .build();
        CatalogProtos.Catalog back = parser.parseFrom(changed.toByteArray());
        assertEquals(changed, back);
        assertNotEquals(catalog, back);
        assertEquals("u", back.getSettings(0).getTitle());
        assertEquals("t", catalog.getSettings(0).getTitle());
        assertEquals(0, back.getRequestsList().size());
    }

    @Test
    public void repeatedEmptyMessagesSurviveTheRoundTrip() {
        GeneratedAppGlideModule module = GeneratedAppGlideModule.init().addMargin(Margin.getDefaultInstance()).addMargin(Margin.getDefaultInstance()).build();
        assertArrayEquals(new byte[]{0x12, 0, 0x12, 0}, module.toByteArray());
        GeneratedAppGlideModule back = GeneratedAppGlideModule.parseFrom(module.toByteArray(), ExtensionRegistry.getEmptyRegistry());
        assertEquals(2, back.getMarginsCount());
        assertEquals(module, back);
    }
}
