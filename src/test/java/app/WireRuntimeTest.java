package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class WireRuntimeTest {
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private interface Read {
        void run() throws Exception;
    }

    private static void assertRejects(String expected, Read read) {
        try {
            read.run();
            fail("accepted: " + expected);
        } catch (Exception e) {
            assertTrue(e.getClass().getName(), e instanceof InvalidWireDataException);
            assertTrue(e.getMessage(), e.getMessage().contains(expected));
        }
    }

    @Test
    public void readsValuesAndMessagesAndRejectsBadInput() throws Exception {
        DecoderState state = new DecoderState();
        assertEquals(2, WireReader.readVarint32(bytes(0x96, 0x01), 0, state));
        assertEquals(150, state.intValue);
        assertEquals(2, WireReader.readVarint64(bytes(0xac, 0x02), 0, state));
        assertEquals(300L, state.longValue);
        assertEquals(3, WireReader.readStringUtf8(bytes(2, 'h', 'i'), 0, state));
        assertEquals("hi", state.objectValue);

        IntList packed = new IntList(10);
        assertEquals(4, WireReader.readPackedVarint32s(bytes(3, 1, 0x96, 0x01), 0, packed, state));
        assertEquals(Arrays.asList(1, 150), packed);

        // version 3, enabled, name "a", value "b", label "c", as a length-delimited field
        byte[] entry = bytes(0x08, 3, 0x10, 1, 0x1a, 1, 'a', 0x22, 1, 'b', 0x2a, 1, 'c');
        byte[] prefixed = new byte[entry.length + 1];
        prefixed[0] = (byte) entry.length;
        System.arraycopy(entry, 0, prefixed, 1, entry.length);
        assertEquals(prefixed.length, WireReader.readMessage(new MessageSchema<>(NamedEntry.class), prefixed, 0, prefixed.length, state));
        NamedEntry read = (NamedEntry) state.objectValue;
        assertEquals(common.MessageSchema.of(NamedEntry.class).parse(NamedEntry.class, entry), read);
        assertArrayEquals(entry, read.toByteArray());

        // unknown fields are kept: a varint, and a group holding a fixed32
        UnknownFields unknown = UnknownFields.newInstance();
        assertEquals(2, WireReader.skipField(0x08, bytes(0x08, 7), 1, 2, unknown, state));
        assertEquals(7, WireReader.skipField(0x0b, bytes(0x0b, 0x15, 1, 0, 0, 0, 0x0c), 1, 7, unknown, state));
        assertEquals(2, unknown.count);
        assertEquals(7L, unknown.objects[0]);
        assertEquals(1, ((UnknownFields) unknown.objects[1]).objects[0]);

        assertRejects("truncated", () -> WireReader.readBytes(bytes(5, 'a'), 0, new DecoderState()));
        assertRejects("truncated", () -> WireReader.readMessage(new MessageSchema<>(NamedEntry.class), prefixed, 0, prefixed.length - 1, new DecoderState()));
        assertRejects("negative size", () -> WireReader.readString(bytes(0xff, 0xff, 0xff, 0xff, 0x0f), 0, new DecoderState()));
        assertRejects("invalid tag", () -> WireReader.skipField(0x00, bytes(0, 1), 1, 2, UnknownFields.newInstance(), new DecoderState()));
        assertRejects("invalid tag", () -> WireReader.skipField(0x0f, bytes(0x0f, 1), 1, 2, UnknownFields.newInstance(), new DecoderState()));
        assertRejects("Failed to parse", () -> WireReader.skipField(0x0b, bytes(0x0b, 0x08, 1), 1, 3, UnknownFields.newInstance(), new DecoderState()));
        assertRejects("invalid UTF-8", () -> WireReader.readStringUtf8(bytes(1, 0xff), 0, new DecoderState()));
    }

    private static final class Holder {
        List<Integer> values;
    }

    @SuppressWarnings("deprecation")
    private static long offsetOf(String name) throws Exception {
        Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        return ((sun.misc.Unsafe) unsafeField.get(null)).objectFieldOffset(Holder.class.getDeclaredField(name));
    }

    @Test
    public void repeatedFieldsFreezeAndMerge() throws Exception {
        long offset = offsetOf("values");
        for (ListFieldHandler handler : new ListFieldHandler[] {ListFieldHandler.primary(), ListFieldHandler.secondary()}) {
            Holder mine = new Holder();
            Holder other = new Holder();
            mine.values = new IntList(10);
            other.values = new IntList(10);
            mine.values.add(1);
            other.values.add(2);
            handler.freeze(mine, offset);
            try {
                mine.values.add(3);
                fail("frozen list changed");
            } catch (UnsupportedOperationException expected) {
            }
            handler.merge(mine, other, offset);
            assertEquals(Arrays.asList(1, 2), mine.values);
            handler.<Integer>getList(mine, offset).add(3);
            assertEquals(Arrays.asList(1, 2, 3), mine.values);
        }
    }

    private static final class Field1 implements FieldInfo<Field1> {
        final int number;
        final boolean repeated;

        Field1(int number, boolean repeated) {
            this.number = number;
            this.repeated = repeated;
        }

        @Override
        public int getNumber() {
            return number;
        }

        @Override
        public FieldType getFieldType() {
            return FieldType.INT32;
        }

        @Override
        public boolean isRepeated() {
            return repeated;
        }

        @Override
        public int compareTo(Field1 other) {
            return Integer.compare(number, other.number);
        }
    }

    @Test
    public void fieldMapKeepsKeyOrderAndLocks() {
        SortedFieldMap<Field1, Object> map = new SortedFieldMap<>(16);
        List<Object> list = new ArrayList<>(Arrays.asList(1, 2));
        for (int number = 20; number >= 1; number--) {
            map.put(new Field1(number, number == 3), number == 3 ? list : number);
        }
        assertEquals(16, map.arraySize());
        Iterator<Map.Entry<Field1, Object>> descending = new BackingMapEntryView(map).iterator();
        for (int number = 20; number >= 1; number--) {
            assertEquals(number, descending.next().getKey().getNumber());
        }
        assertFalse(descending.hasNext());

        map.lock();
        try {
            ((List<Object>) map.get(new Field1(3, true))).add(3);
            fail("repeated field changed after lock");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            map.put(new Field1(21, false), 21);
            fail("locked map changed");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
