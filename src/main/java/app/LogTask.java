package app;

/**
 * Writes one warning or error, masked, to the stored health log: "2", the level's letter, the writer's
 * marker and version, ":" and the message; a line over 1024 characters keeps only the message's start.
 */
final class LogTask implements Runnable {
    private static final String LEVELS = "01VDIWEA?";
    private final LogWriter writer;
    private final int level;
    private final String message;
    private final Object value1;
    private final Object value2;
    private final Object value3;

    LogTask(LogWriter writer, int level, String message, Object value1, Object value2, Object value3) {
        this.writer = writer;
        this.level = level;
        this.message = message;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public final void run() {
        if (this.writer.marker == '\0') {
            this.writer.marker = 'C';
        }
        if (this.writer.timestamp < 0L) {
            this.writer.timestamp = this.writer.host.getConfig().getVersionCode();
        }
        String line = "2" + LEVELS.charAt(this.level) + this.writer.marker + this.writer.timestamp + ":"
                + LogWriter.formatMessage(true, this.message, this.value1, this.value2, this.value3);
        if (line.length() > 1024) {
            line = this.message.substring(0, Math.min(1024, this.message.length()));
        }
        this.writer.host.getStorage().addHealthLine(line);
    }
}
