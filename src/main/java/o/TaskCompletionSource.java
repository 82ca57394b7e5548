package o;

/** The completion side of a task, as remote calls see it. */
public class TaskCompletionSource<TResult> extends Completer<TResult> {
}
