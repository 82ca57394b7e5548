package app;

/** A task as its completion listeners see it once it has finished. */
public interface PendingTask<TResult> {
    /** True when the task finished with a result (not failed, not canceled). */
    boolean isSuccessful();
}
