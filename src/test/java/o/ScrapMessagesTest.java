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
        ScrapPayload parsed = ScrapPayload.parseFrom(new MessageBytes(payload.toByteArray()), new EmptyExtensionRegistry());
        assertEquals(payload, parsed);

        TransformMessage recyclable = TransformMessage.newBuilder().setTransform(new MessageBytes(new byte[] {1, 2, 3})).build();
        TransformMessage back = TransformMessage.parseFrom(new MessageBytes(recyclable.toByteArray()), new EmptyExtensionRegistry());
        assertArrayEquals(new byte[] {1, 2, 3}, back.getTransform().toByteArray());

        FlagsMessage flags = FlagsMessage.parseFrom(new MessageBytes(new byte[] {0x08, 0x05}), new EmptyExtensionRegistry());
        assertEquals(5, flags.getBitField());
    }
}
