package o;

/** The completion side of a task, as remote calls see it. */
public class noAnimation<TResult> extends Completer<TResult> {
}
