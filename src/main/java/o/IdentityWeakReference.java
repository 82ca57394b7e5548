/*
 * Weak reference to a Throwable that compares by identity. The hash is the referent's identity
 * hash, captured at construction so that it stays fixed after the referent is cleared. Equality
 * needs the same class, the same hash and the same referent.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class IdentityWeakReference extends WeakReference<Throwable> {
    private final int identityHash;

    public IdentityWeakReference(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        this.identityHash = System.identityHashCode(th);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && (this == obj || (this.identityHash == ((IdentityWeakReference) obj).identityHash && get() == ((IdentityWeakReference) obj).get()));
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
