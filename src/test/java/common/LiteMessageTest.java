package common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.AlphaSettings;
import app.AlphaValue;
import app.NamedEntry;

import org.junit.Test;

public class LiteMessageTest {
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void messagesWriteAndParseBackEqual() throws Exception {
        FlagsMessage flags = FlagsMessage.newFlagsBuilder().setFlags(5).build();
        byte[] wire = flags.toByteArray();
        assertArrayEquals(bytes(0x08, 5), wire);
        FlagsMessage parsed = FlagsMessage.parseFrom(ByteBlock.copyFrom(wire), ExtensionLookup.getEmptyRegistry());
        assertEquals(flags, parsed);
        assertEquals(5, parsed.getFlags());
        assertNotEquals(flags, FlagsMessage.getInstance());

        // a builder for the type starts empty; the message's own values come with toBuilder
        PayloadMessage payload = PayloadMessage.newBuilder().setMode(2).build();
        assertEquals(2, payload.getMode());
        assertEquals(0, payload.newBuilderForType().build().getMode());

        AlphaSettings settings = AlphaSettings.newBuilder().setAlpha(AlphaValue.getDefaultInstance()).build();
        AlphaSettings settingsBack = LiteMessage.parseFrom(AlphaSettings.newBuilder().build(), settings.toByteArray(), ExtensionLookup.getEmptyRegistry());
        assertEquals(settings, settingsBack);
        assertTrue(settingsBack.hasAlpha());

        // version 3, enabled, name "a", value "b", label "c"
        byte[] entryWire = bytes(0x08, 3, 0x10, 1, 0x1a, 1, 'a', 0x22, 1, 'b', 0x2a, 1, 'c');
        NamedEntry entry = LiteMessage.parseFrom(defaultEntry(), entryWire, ExtensionLookup.getEmptyRegistry());
        assertArrayEquals(entryWire, entry.toByteArray());
        assertEquals(entry, LiteMessage.parseFrom(defaultEntry(), entry.toByteArray(), ExtensionLookup.getEmptyRegistry()));
    }

    private static NamedEntry defaultEntry() {
        return LiteMessage.getDefaultInstance(NamedEntry.class);
    }

    @Test
    public void readerRejectsBadInput() {
        byte[][] bad = {
                bytes(0x0a, 5, 'a'),                                     // length 5, one byte left: truncated
                bytes(0x00, 1),                                          // field number 0: bad tag
                bytes(0x08, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01), // 11-byte varint
                bytes(0x08, 0x80),                                       // varint cut off
                bytes(0x0f),                                             // wire type 7
        };
        String[] expected = {"truncated", "invalid tag", "malformed varint", "truncated", "invalid wire type"};
        for (int i = 0; i < bad.length; i++) {
            try {
                FlagsMessage.parseFrom(ByteBlock.copyFrom(bad[i]), ExtensionLookup.getEmptyRegistry());
                fail("accepted case " + i);
            } catch (Exception e) {
                assertTrue(e.getClass().getName(), e instanceof InvalidMessageException);
                assertTrue(i + ": " + e.getMessage(), e.getMessage().toLowerCase().contains(expected[i]));
            }
        }
    }
}
