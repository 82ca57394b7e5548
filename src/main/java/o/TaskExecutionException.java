package o;

/** Thrown by ResultTask.getResult when the task failed; the cause is the task's failure. */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
