package o;

/** A finished task as a failure listener sees it. */
public final class TaskOutcome {
    private final PendingOperation<?> task;

    public TaskOutcome(PendingOperation<?> task) {
        this.task = task;
    }

    /** The task's failure, null when it did not fail. */
    public final Exception getException() {
        return task.handle();
    }
}
