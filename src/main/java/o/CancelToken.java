package o;

/** Cancels work that was started for a connection attempt. */
public interface CancelToken {
    void cancel();
}
