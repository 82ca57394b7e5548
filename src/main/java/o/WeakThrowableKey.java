package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak key for a throwable: equal only to a key of the same throwable, hashed by identity.
 */
final class WeakThrowableKey extends WeakReference<Throwable> {
    private final int hash;

    WeakThrowableKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        if (this == other) {
            return true;
        }
        WeakThrowableKey key = (WeakThrowableKey) other;
        return this.hash == key.hash && get() == key.get();
    }
}
