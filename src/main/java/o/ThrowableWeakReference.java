package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

final class ThrowableWeakReference extends WeakReference<Throwable> {
    private final int hash;

    public ThrowableWeakReference(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        Objects.requireNonNull(throwable, "The referent cannot be null");
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        if (this == other) {
            return true;
        }
        ThrowableWeakReference that = (ThrowableWeakReference) other;
        if (this.hash != that.hash || get() != that.get()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
