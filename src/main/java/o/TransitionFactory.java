/*
 * Specialises a keyed collection container so that every value group is a Set: the superclass's
 * collection hooks are overridden to create sets through the abstract createSet, wrap them as
 * WrappedSet and make read-only views with Collections.unmodifiableSet. Public entries, asMap, put
 * and equals delegate to the superclass, with entries narrowed to a Set.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

abstract class TransitionFactory<K, V> extends getResourceTransition<K, V> implements assertBackgroundThread<K, V> {
    abstract Set<V> createSet();

    @Override
    Collection<V> createCollection() {
        return createSet();
    }

    @Override
    <E> Collection<E> unmodifiableCollection(Collection<E> collection) {
        // The raw cast holds only because createCollection hands the superclass sets from
        // createSet; passing any other collection type here throws ClassCastException.
        return Collections.unmodifiableSet((Set) collection);
    }

    @Override
    Collection<V> wrapCollection(K k, Collection<V> collection) {
        return new WrappedSet(k, (Set) collection);
    }

    protected TransitionFactory(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public final Set<Map.Entry<K, V>> entries() {
        // Narrowing to Set relies on the superclass building its entry collection from the sets
        // made above.
        return (Set) super.entryCollection();
    }

    @Override
    public final Map<K, Collection<V>> asMap() {
        return super.asMap();
    }

    @Override
    public final boolean put(K k, V v) {
        return super.put(k, v);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
}
