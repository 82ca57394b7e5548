package app;

/** Schedules the upload of a transport context's stored events, retried by attempt number. */
public interface WorkScheduler {
    void schedule(TransportContext context, int attemptNumber);

    void schedule(TransportContext context, int attemptNumber, boolean isSchedulingOperationFromThePast);
}
