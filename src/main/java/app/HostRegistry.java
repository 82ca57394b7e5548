package app;

/** Process-wide settings of the measurement components: the log tag and the scheduler their logs go to. */
public final class HostRegistry {
    private static volatile String logTag;
    private static volatile Scheduler scheduler;

    private HostRegistry() {
    }

    public static String getLogTag() {
        return logTag;
    }

    public static void setLogTag(String tag) {
        logTag = tag;
    }

    public static Scheduler getScheduler() {
        return scheduler;
    }

    public static void setScheduler(Scheduler value) {
        scheduler = value;
    }
}
