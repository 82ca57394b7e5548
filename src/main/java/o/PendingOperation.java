package o;

/**
 * A pending operation's result, as its completion listeners see it once it has finished.
 */
public abstract class PendingOperation<TResult> {
    /** True once the operation has finished with a result (not failed, not canceled). */
    public abstract boolean _access$400();

    /** True once the operation has finished, whatever the outcome. */
    public abstract boolean isReady();

    /** Takes the failure of a finished operation (null when it did not fail), marking it seen. */
    public abstract Exception handle();
}
