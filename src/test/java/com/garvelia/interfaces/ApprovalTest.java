package com.garvelia.interfaces;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import gateway.GarveliaHost;

/** The Garvelia approval client against the declining host on loopback (garvelia.host). */
public class ApprovalTest {
    private GarveliaHost host;

    @Before
    public void setUp() throws Exception {
        host = GarveliaHost.start(0);
        System.setProperty("garvelia.host", host.address());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("garvelia.host");
        host.stop();
    }

    private static byte[] packet() {
        byte[] packet = new byte[4096];
        Arrays.fill(packet, (byte) 32);
        packet[4] = 2;
        System.arraycopy("K01200N".getBytes(), 0, packet, 5, 7);
        return packet;
    }

    @Test
    public void requestIsSentEncryptedAndTheEmptyAnswerFails() {
        // as PaymentActivity's ApprovalTask calls it: the named host, recvType 5, a 4096-byte packet
        int result = new Approval().request("210.181.28.137", 9565, 5, packet(), new byte[4096], 10000);
        // the answer carries no message sealed with the session key: "no decrypted data"
        assertEquals(-6, result);
        assertEquals(1, host.received.size());
        // marker byte + the 1024-bit RSA block, and SEED-CBC of marker + packet (4097 bytes padded)
        assertEquals("129/4112", host.received.get(0));
    }

    @Test
    public void badArgumentsAreRefusedBeforeConnecting() {
        Approval approval = new Approval();
        assertEquals(-1, approval.request("210.181.28.137", 9565, 5, packet(), new byte[1024], 10000));
        assertEquals(-1, approval.request("210.181.28.137", 9565, 5, new byte[0], new byte[4096], 10000));
        assertEquals(-1, approval.request("210.181.28.137", 9565, 10, new byte[3], new byte[4096], 10000));
        assertEquals(0, host.received.size());
    }
}
