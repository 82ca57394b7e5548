package o;

/**
 * A pending operation whose result can be read once it has finished.
 */
public abstract class ResultTask<TResult> extends downsampleOf<TResult> {
    /** The result of the finished operation; a failure is thrown wrapped in a TaskExecutionException. */
    public abstract TResult getResult();
}
