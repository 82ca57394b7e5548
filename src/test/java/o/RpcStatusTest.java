package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RpcStatusTest {
    @Test
    public void parsesCodeAndMessage() throws Exception {
        RpcStatus status = RpcStatus.getDefaultInstance().getParserForType().parseFrom(new byte[] {0x08, 0x05, 0x12, 0x02, 'h', 'i'});
        assertEquals(5, status.getCode());
        assertEquals("hi", status.getMessage());
        assertEquals(6, status.toByteArray().length);
    }
}
