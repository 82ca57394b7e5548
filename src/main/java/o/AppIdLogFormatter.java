package o;

/** Wraps an app id for a log line. */
final class AppIdLogFormatter {
    private AppIdLogFormatter() {
    }

    /** The id as it is written into the log; null stays null. */
    static Object describe(String appId) {
        return appId;
    }
}
