package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Rules for a field that holds a cancel handle. Once the field is cancelled it holds CANCELLED,
 * and every handle put in after that is cancelled at once.
 */
public final class FutureCallback {
    static final Disposable CANCELLED = new Disposable() {
        @Override
        public void _access$400() {
        }
    };

    private FutureCallback() {
    }

    /**
     * Sets the handle if the field is still empty. Otherwise cancels the new handle and returns
     * false.
     */
    public static boolean GLSurfaceView(AtomicReference<Disposable> field, Disposable handle) {
        if (field.compareAndSet(null, handle)) {
            return true;
        }
        handle._access$400();
        return false;
    }

    /**
     * Puts the handle in place of the current one without cancelling that one. Returns false,
     * cancelling the handle, if the field was cancelled.
     */
    public static boolean _access$200(AtomicReference<Disposable> field, Disposable handle) {
        while (true) {
            Disposable current = field.get();
            if (current == CANCELLED) {
                if (handle != null) {
                    handle._access$400();
                }
                return false;
            }
            if (field.compareAndSet(current, handle)) {
                return true;
            }
        }
    }

    /**
     * Cancels the field and the handle it held. Returns false if it was cancelled already.
     */
    public static boolean _access$500(AtomicReference<Disposable> field) {
        Disposable current = field.getAndSet(CANCELLED);
        if (current == CANCELLED) {
            return false;
        }
        if (current != null) {
            current._access$400();
        }
        return true;
    }
}
