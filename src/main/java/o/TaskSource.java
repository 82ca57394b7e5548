package o;

/** Completion side of the task an operation runs for. */
public class TaskSource<TResult> extends ResultSink {
}
