package o;

/** Turns a finished task into the result of the task that continues it. */
public interface ContinuationFunction<TResult, TContinuationResult> {
    TContinuationResult then(ResultTask<TResult> task) throws Exception;
}
