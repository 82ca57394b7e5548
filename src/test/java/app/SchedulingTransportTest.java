package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import internal.ScheduleCallback;
import internal.TransportEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SchedulingTransportTest {
    @Test
    public void sendHandsTheEventToTheSchedulerWithTheTransportsSettings() {
        TransportContext context = BackendJobSchedulerTest.context("cct", TransportPriority.DEFAULT);
        List<SendRequest> requests = new ArrayList<>();
        List<ScheduleCallback> callbacks = new ArrayList<>();
        EventScheduler scheduler = (request, callback) -> { requests.add(request); callbacks.add(callback); };
        SchedulingTransport<String> transport = new SchedulingTransport<>(context, "FIREBASE_APPQUALITY", EventEncoding.of("json"),
                s -> s.getBytes(StandardCharsets.UTF_8), scheduler);

        transport.send(TransportEvent.of("crash"));
        ScheduleCallback mine = error -> { };
        transport.schedule(new TransportEvent<>(7, "anr"), mine);

        assertEquals(2, requests.size());
        SendRequest first = requests.get(0);
        assertSame(context, first.getTransportContext());
        assertEquals("FIREBASE_APPQUALITY", first.getTransportName());
        assertEquals(EventEncoding.of("json"), first.getEncoding());
        assertArrayEquals("crash".getBytes(StandardCharsets.UTF_8), first.getPayloadBytes());
        assertSame(ScheduleCallbacks.Default.INSTANCE, callbacks.get(0));
        assertEquals(Integer.valueOf(7), requests.get(1).getEvent().getCode());
        assertSame(mine, callbacks.get(1));
    }
}
