package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class UnknownFieldSetTest {
    private static final class Recorder implements FieldWriter {
        final Order.Direction order;
        final List<String> calls = new ArrayList<>();

        Recorder(Order.Direction order) {
            this.order = order;
        }

        @Override
        public Order.Direction getOrder() {
            return order;
        }

        @Override
        public void writeField(int fieldNumber, Object value) {
            calls.add("field " + fieldNumber);
        }

        @Override
        public void writeVarint64(int fieldNumber, long value) {
            calls.add("varint " + fieldNumber + "=" + value);
        }

        @Override
        public void writeFixed64(int fieldNumber, long value) {
            calls.add("fixed64 " + fieldNumber + "=" + value);
        }

        @Override
        public void writeFixed32(int fieldNumber, int value) {
            calls.add("fixed32 " + fieldNumber + "=" + value);
        }

        @Override
        public void writeBytes(int fieldNumber, ByteString value) {
            calls.add("bytes " + fieldNumber + "=" + value.size());
        }

        @Override
        public void writeStartGroup(int fieldNumber) {
            calls.add("start " + fieldNumber);
        }

        @Override
        public void writeEndGroup(int fieldNumber) {
            calls.add("end " + fieldNumber);
        }
    }

    @Test
    public void keepsWritesAndSizesUnknownFields() throws Exception {
        FieldSet group = FieldSet.newInstance();
        group.storeField((5 << 3) | 5, 7);
        FieldSet fields = FieldSet.newInstance();
        fields.storeField((1 << 3), 300L);
        fields.storeField((2 << 3) | 1, 1L);
        fields.storeField((3 << 3) | 2, ByteString.copyFrom(new byte[] {1, 2, 3}));
        fields.storeField((4 << 3) | 3, group);
        // varint 300: 1 + 2, fixed64: 1 + 8, bytes: 1 + 1 + 3, group: 2 tags + fixed32 (1 + 4)
        assertEquals(3 + 9 + 5 + 2 + 5, fields.getSerializedSize());

        Recorder ascending = new Recorder(Order.Direction.ASCENDING);
        fields.writeTo(ascending);
        assertEquals(Arrays.asList("varint 1=300", "fixed64 2=1", "bytes 3=3", "start 4", "fixed32 5=7", "end 4"), ascending.calls);
        Recorder descending = new Recorder(Order.Direction.DESCENDING);
        fields.writeTo(descending);
        assertEquals(Arrays.asList("end 4", "fixed32 5=7", "start 4", "bytes 3=3", "fixed64 2=1", "varint 1=300"), descending.calls);

        FieldSet merged = FieldSet.mergeFrom(fields, group);
        assertNotEquals(fields, merged);
        assertEquals(merged, FieldSet.mergeFrom(fields, group));

        FieldSet bad = FieldSet.newInstance();
        bad.storeField((6 << 3) | 4, 0);
        try {
            bad.getSerializedSize();
            fail("end-group wire type accepted");
        } catch (IllegalStateException expected) {
        }
        fields.makeImmutable();
        try {
            fields.storeField(8, 1L);
            fail("immutable set changed");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            FieldSet.getDefaultInstance().storeField(8, 1L);
            fail("default instance changed");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
