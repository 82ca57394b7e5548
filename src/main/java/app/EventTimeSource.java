package app;

/** Gives the time (epoch millis) at which the events of a transport context may be sent next. */
public interface EventTimeSource {
    long getEventTime(TransportContext context);
}
