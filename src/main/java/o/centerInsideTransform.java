package o;

/**
 * Called with the task once it has finished.
 */
public interface centerInsideTransform<TResult> {
    void onComplete(downsampleOf<TResult> task);
}
