package o;

/**
 * Runs tasks somewhere else (another thread, a looper, ...). _access$400 schedules one task and
 * returns the handle that cancels it.
 */
public abstract class Scheduler {
    public abstract Disposable _access$400(Runnable task);
}
