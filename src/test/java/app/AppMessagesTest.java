package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppMessagesTest {
    @Test
    public void messagesWriteAndParseBackEqual() {
        // bits 7, transformType "xy"
        byte[] dataWire = {0x08, 7, 0x12, 2, 'x', 'y'};
        DataMessage data = DataMessage.newBuilder(ByteData.of(dataWire), null);
        assertEquals(7, data.getBits());
        assertEquals("xy", data.getTransformType().toStringUtf8());
        assertArrayEquals(dataWire, data.toByteArray());
        assertEquals(data, DataMessage.newBuilder(ByteData.of(data.toByteArray()), null));

        IndexedMessage indexed = IndexedMessage.newBuilder().setIndex(5).setOptions(OptionsMessage.getDefaultInstance()).build();
        IndexedMessage indexedBack = IndexedMessage.parseFrom(new ByteValue(indexed.toByteArray()), ParseRegistry.getDefault());
        assertEquals(indexed, indexedBack);
        assertEquals(OptionsMessage.getDefaultInstance(), indexedBack.getOptions());
        assertEquals(5, indexedBack.getIndex());
        assertEquals(7, new ConfigBuilder((BuilderToken) null).setFlags(7).build().getBits());

        TimingRecord timing = TimingRecord.newBuilder().setStateFlags(32).setTimingFunction(TimingFunction.getDefaultInstance()).build();
        TimingRecord timingBack = TimingRecord.parse(ByteData.of(timing.toByteArray()), ParseRegistry.getDefault());
        assertEquals(timing, timingBack);
        assertEquals(32, timingBack.getStateFlags());
    }
}
