package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class WireReaderTest {
    private static SizeStrategy$KeyPool reader(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return new SizeStrategy$KeyPool(bytes, 0, bytes.length, false);
    }

    private interface Read {
        void run(SizeStrategy$KeyPool r) throws Exception;
    }

    private static void assertRejects(String expected, SizeStrategy$KeyPool r, Read read) {
        try {
            read.run(r);
            fail("accepted: " + expected);
        } catch (Exception e) {
            assertTrue(e.getClass().getName(), e instanceof InvalidInputException);
            assertTrue(e.getMessage(), e.getMessage().contains(expected));
        }
    }

    @Test
    public void readsFieldsAndRejectsBadInput() throws Exception {
        // field 1 varint 150, field 2 sint32 -2, field 3 string "hi", field 4 fixed32 1
        SizeStrategy$KeyPool r = reader(0x08, 0x96, 0x01, 0x10, 3, 0x1a, 2, 'h', 'i', 0x25, 1, 0, 0, 0);
        assertEquals(8, r.readTag());
        assertEquals(150, r.readInt32());
        assertEquals(16, r.readTag());
        assertEquals(-2, r.readSInt32());
        assertEquals(26, r.readTag());
        assertEquals("hi", r.readStringRequireUtf8());
        assertEquals(37, r.readTag());
        assertEquals(1, r.readFixed32());
        assertEquals(0, r.readTag());
        assertEquals(14, r.getTotalBytesRead());

        assertRejects("invalid tag", reader(0x00, 1), SizeStrategy$KeyPool::readTag);
        assertRejects("malformed varint", reader(0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01), SizeStrategy$KeyPool::readInt64);
        assertRejects("malformed varint", reader(0x08, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01), x -> x.skipField(x.readTag()));
        assertRejects("ended unexpectedly", reader(5, 'a'), SizeStrategy$KeyPool::readString);
        assertRejects("ended unexpectedly", reader(1, 2), SizeStrategy$KeyPool::readFixed32);
        assertRejects("negative size", reader(0xff, 0xff, 0xff, 0xff, 0x0f), SizeStrategy$KeyPool::readBytes);
        assertRejects("invalid wire type", reader(0x0f), x -> x.skipField(x.readTag()));
        assertRejects("invalid UTF-8", reader(1, 0xff), SizeStrategy$KeyPool::readStringRequireUtf8);
    }
}
