package o;

/** How a primitive's output is prefixed with its key's id. */
public enum MonitorFactory {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
