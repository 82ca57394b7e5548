package app;

/** Builds the provider's schedulers once the capacity scheduler is stored. */
public final class SchedulerWarmup {
    private static volatile boolean started;

    private SchedulerWarmup() {}

    public static void initialize() {
        if (!started) {
            started = true;
            SchedulerProvider.getScheduler();
        }
    }
}
