package o;

/** Anchors the screen-reporting flag type. */
public final class StringLoader {
    private StringLoader() {
    }

    /** Screen-reporting flags. */
    public interface StreamFactory {
        boolean isManualScreenViewLoggingEnabled();

        boolean isAutomaticReportingDisabled();

        boolean isSupported();
    }
}
