package o;

/** The formats of the one-dimensional readers. */
public enum isLimitAdTrackingEnabled {
    CODE_39
}
