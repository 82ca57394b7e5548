/*
 * Event transport that turns each event into a SendRequest and hands it to the scheduler with a
 * callback. The request is built from the context, backend name, encoding and payload transformer
 * fixed at construction, plus the event itself.
 */
package app;

import internal.EventTransport;
import internal.ScheduleCallback;
import internal.TransportEvent;

public final class SchedulingTransport<T> implements EventTransport<T>
{
    private final TransportContext context;
    private final String backendName;
    private final EventEncoding encoding;
    private final PayloadTransformer<T, byte[]> transformer;
    private final EventScheduler scheduler;
    
    public SchedulingTransport(final TransportContext context, final String backendName, final EventEncoding encoding, final PayloadTransformer<T, byte[]> transformer, final EventScheduler scheduler) {
        this.context = context;
        this.backendName = backendName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.scheduler = scheduler;
    }
    
    @Override
    public final void send(final TransportEvent<T> event) {
        // send is schedule with the default callback, so both paths build the same request.
        this.schedule(event, ScheduleCallbacks.Default.INSTANCE);
    }
    
    @Override
    public final void schedule(final TransportEvent<T> event, final ScheduleCallback callback) {
        // A new request is built on every call, and only the event and callback differ between
        // calls.
        this.scheduler.schedule(new SendRequest.Builder().setTransportContext(this.context).setEvent(event).setTransportName(this.backendName).setTransformer(this.transformer).setEncoding(this.encoding).build(), callback);
    }
}
