package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScrapMessagesTest {
    @Test
    public void scrapMessagesRoundTripThroughBytes() {
        ScrapPayloadBuilder builder = ScrapPayload.newBuilder().setMaxSize(300).setScrapFlags(ScrapFlags.getDefaultInstance());
        ScrapPayload payload = builder.build();
        builder.setMaxSize(1);
        assertEquals(300, payload.getMaxSize());
        ScrapPayload parsed = ScrapPayload.parseFrom(new isScaleOnlyOrNoTransform(payload.toByteArray()), new runGenerators());
        assertEquals(payload, parsed);

        isRecyclable recyclable = isRecyclable.newBuilder().setTransform(new isScaleOnlyOrNoTransform(new byte[] {1, 2, 3})).build();
        isRecyclable back = isRecyclable.parseFrom(new isScaleOnlyOrNoTransform(recyclable.toByteArray()), new runGenerators());
        assertArrayEquals(new byte[] {1, 2, 3}, back.getTransform().toByteArray());

        FlagsMessage flags = FlagsMessage.parseFrom(new isScaleOnlyOrNoTransform(new byte[] {0x08, 0x05}), new runGenerators());
        assertEquals(5, flags.getBitField());
    }
}
