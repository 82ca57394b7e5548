package internal;

/**
 * Told the result of a status-only call once it is in.
 */
public abstract class StatusResultCallback {
    public abstract void onResult(StatusResult result);
}
