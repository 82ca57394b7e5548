package app;

/**
 * Tracks the results still pending on a connection; handed to each {@link ApiCallHandler} when it is delivered.
 */
public final class PendingResultTracker {
}
