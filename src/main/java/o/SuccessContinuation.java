package o;

/** Turns the result of a finished task into the next task. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    ResultTask<TContinuationResult> then(TResult result) throws Exception;
}
