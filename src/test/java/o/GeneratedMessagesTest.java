package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class GeneratedMessagesTest {
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private static <T> T parse(Class<T> cls, byte[] wire) throws Exception {
        return common.MessageSchema.of(cls).parse(cls, wire);
    }

    @Test
    public void messagesWriteAndParseBackEqual() throws Exception {
        // flags 5, spec { value 7 }
        byte[] specsWire = bytes(0x08, 5, 0x12, 2, 0x08, 7);
        MeasureSpecs specs = MeasureSpecs.parseFrom(ByteSequence.copyFrom(specsWire), ExtensionLookup.getEmptyRegistry());
        assertEquals(5, specs.getFlags());
        assertEquals(7, specs.getSpec().getValue());
        assertArrayEquals(specsWire, specs.toByteArray());

        LabelAlphaModeMessage input = LabelAlphaModeMessage.newBuilder().setLabel("ok").build();
        assertEquals(input, parse(LabelAlphaModeMessage.class, input.toByteArray()));

        ValueListMessage values = new ValueListBuilder(null).addValue(ValueMessage.getDefaultInstance()).addValue(ValueMessage.getDefaultInstance()).build();
        ValueListMessage valuesBack = parse(ValueListMessage.class, values.toByteArray());
        assertEquals(2, valuesBack.getValues().size());
        assertEquals(values, valuesBack);

        IndexedTransformMessage position = new IndexedTransformBuilder(null).setOptions(TransformOptions.getDefaultInstance()).build();
        assertEquals(position, parse(IndexedTransformMessage.class, position.toByteArray()));
        assertEquals(3, new IndexedTransformBuilder(null).setIndex(3).build().getIndex());
        assertEquals(5, GenericTransitionOptions.getBuilder().setFlags(5).build().getFlags());

        Measurement measurement = Measurement.getDebugFlags().setMethod(MeasurementMethod.onDetachedFromWindow()).setOption(MeasurementOptionMessage.init()).build();
        assertEquals(measurement, parse(Measurement.class, measurement.toByteArray()));

        SettingsOverrideMessage scrap = SettingsOverrideMessage.getDebugFlags().withLimit(SettingsMessage.getRenderMode()).build();
        assertEquals(scrap, parse(SettingsOverrideMessage.class, scrap.toByteArray()));

        Options options = Options.newBuilder().setDiskCache(FlagSet.getDefaultInstance()).build();
        assertEquals(options, Options.parseFrom(ByteSequence.copyFrom(options.toByteArray()), ExtensionLookup.getEmptyRegistry()));

        // listeners added after build go to a copy of the shared empty list, which stays empty
        ListenerRegistry registry = ListenerRegistry.newBuilder().build();
        ListenerRegistry.addListener(registry, UserInputListener.getDefaultInstance());
        ListenerRegistry.addListener(registry, UserInputListener.getDefaultInstance());
        ListenerRegistry registryBack = parse(ListenerRegistry.class, registry.toByteArray());
        assertEquals(2, registryBack.zze.size());
        assertEquals(registry, registryBack);
        assertEquals(0, ListenerRegistry.newBuilder().build().zze.size());

        try {
            MeasureSpecs.parseFrom(ByteSequence.copyFrom(bytes(0x12, 5, 0x08)), ExtensionLookup.getEmptyRegistry());
            fail("truncated message accepted");
        } catch (Exception e) {
            assertTrue(e.getClass().getName(), e instanceof common.InvalidMessageException);
        }
    }
}
