package o;

/**
 * Receives the outcome of a single-value source: first the handle that cancels it
 * (_access$500), then either the value (_access$300) or the failure (GLSurfaceView).
 */
public interface ForwardingCondition<T> {
    void _access$500(Disposable disposable);

    void _access$300(T value);

    void GLSurfaceView(Throwable error);
}
