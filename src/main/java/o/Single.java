package o;

/**
 * Base of the single-value sources: subscribing hands the observer to GLSurfaceView, which each
 * source implements.
 */
public abstract class Single<T> implements SingleSource<T> {

    @Override
    public final void _access$200(ForwardingCondition<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        GLSurfaceView(observer);
    }

    public abstract void GLSurfaceView(ForwardingCondition<? super T> observer);
}
