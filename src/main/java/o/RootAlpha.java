package o;

/** Status of a key in a key set. */
public enum RootAlpha {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED
}
