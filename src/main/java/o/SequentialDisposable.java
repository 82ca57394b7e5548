package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one cancel handle at a time; a handle put in after _access$400 is cancelled at once.
 */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    @Override
    public final void _access$400() {
        FutureCallback._access$500(this);
    }
}
