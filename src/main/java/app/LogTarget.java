package app;

/** One level of the log writer, with whether its lines skip logcat or the scheduled health log. */
public final class LogTarget {
    private final LogWriter writer;
    private final int level;
    private final boolean skipLogcat;
    private final boolean skipSchedule;

    LogTarget(LogWriter writer, int level, boolean skipLogcat, boolean skipSchedule) {
        this.writer = writer;
        this.level = level;
        this.skipLogcat = skipLogcat;
        this.skipSchedule = skipSchedule;
    }

    public final void log(String message) {
        this.writer.log(this.level, this.skipLogcat, this.skipSchedule, message, null, null, null);
    }

    public final void log(String message, Object value) {
        this.writer.log(this.level, this.skipLogcat, this.skipSchedule, message, value, null, null);
    }

    public final void log(String message, Object value1, Object value2) {
        this.writer.log(this.level, this.skipLogcat, this.skipSchedule, message, value1, value2, null);
    }

    public final void log(String message, Object value1, Object value2, Object value3) {
        this.writer.log(this.level, this.skipLogcat, this.skipSchedule, message, value1, value2, value3);
    }
}
