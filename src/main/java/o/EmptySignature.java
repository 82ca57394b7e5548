/*
 * Specialises its base class to a set of map entries. The delegate is exposed under its generic
 * map type. The collection the base creates is a SynchronizedSet, which is why queueEvent can cast
 * it to a Set.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class EmptySignature<K, V>extends obtainVersionSignature<K, V>implements ObjectKey<K, V> {
    EmptySignature(assertBackgroundThread<K, V> m, SizeReadyCallback<? super K> p) {
        super(m, p);
    }

    @Override
    public final assertBackgroundThread<K, V> setDebugFlags() {
        // Returns the base class's delegate cast to the map type.
        return (assertBackgroundThread)this.delegate;
    }

    @Override
    public final getBytesToRead requestRender() {
        return (assertBackgroundThread)this.delegate;
    }

    @Override
    public final Set<Map.Entry<K, V>> queueEvent() {
        return (Set)super.collection();
    }

    @Override
    final Collection createCollection() {
        // Supplying a Set here is what makes the cast in queueEvent hold.
        return new EmptySignature.SynchronizedSet();
    }

    final class SynchronizedSet extends obtainVersionSignature<K, V>.GLSurfaceView implements Set {
        SynchronizedSet() {
            super();
        }

        @Override
        public final int hashCode() {
            // hashCode and equals both go through createQueue's set helpers, so the two agree with
            // each other.
            return createQueue.setHashCode(this);
        }

        @Override
        public final boolean equals(Object other) {
            return createQueue.setEquals(this, other);
        }
    }
}
