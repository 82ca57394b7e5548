/*
 * Keeps RegistryEntry.Extension objects looked up by a containing object's identity plus an int
 * number. Two instances are exposed: getEmpty returns one backed by an immutable empty map, and
 * getShared lazily creates one through InternalCacheDiskCacheFactory.createInstance. Both use
 * double-checked locking on the class object with volatile fields, so only the first callers take
 * the lock. getEntry is the only read path shown and it never changes the map.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DiskCacheWriteLocker$WriteLockPool {
    private static final DiskCacheWriteLocker$WriteLockPool EMPTY;
    private static volatile DiskCacheWriteLocker$WriteLockPool cachedEmpty;
    private static volatile DiskCacheWriteLocker$WriteLockPool sharedPool;
    // Entries keyed by the identity of the containing object and a number.
    private final Map<IdentityKey, RegistryEntry.Extension<?, ?>> entries;

    /**
     * Reads the volatile field once into a local and rechecks it under the class lock before
     * copying EMPTY in; EMPTY is built by the static initializer, so the result is never null.
     */
    public static DiskCacheWriteLocker$WriteLockPool getEmpty() {
        DiskCacheWriteLocker$WriteLockPool writeLockPool = cachedEmpty;
        if (writeLockPool == null) {
            synchronized (DiskCacheWriteLocker$WriteLockPool.class) {
                writeLockPool = cachedEmpty;
                if (writeLockPool == null) {
                    writeLockPool = DiskCacheWriteLocker$WriteLockPool.EMPTY;
                    cachedEmpty = writeLockPool;
                }
            }
        }
        return writeLockPool;
    }

    public static DiskCacheWriteLocker$WriteLockPool getShared() {
        final Class<DiskCacheWriteLocker$WriteLockPool> clazz = DiskCacheWriteLocker$WriteLockPool.class;
        DiskCacheWriteLocker$WriteLockPool writeLockPool = DiskCacheWriteLocker$WriteLockPool.sharedPool;
        if (writeLockPool != null) {
            return writeLockPool;
        }
        synchronized (clazz) {
            writeLockPool = DiskCacheWriteLocker$WriteLockPool.sharedPool;
            if (writeLockPool != null) {
                return writeLockPool;
            }
            // Creation happens inside the lock so concurrent first callers all get the same
            // instance; the volatile write publishes it to later readers that skip the lock.
            writeLockPool = InternalCacheDiskCacheFactory.createInstance(DiskCacheWriteLocker$WriteLockPool.class);
            DiskCacheWriteLocker$WriteLockPool.sharedPool = writeLockPool;
        }
        return writeLockPool;
    }

    /**
     * Builds a fresh IdentityKey for each lookup and returns null when nothing is stored for that
     * object and number, which is every case on the empty pool; the cast is unchecked.
     */
    public final <ContainingType extends ExtendableType> RegistryEntry.Extension<ContainingType, ?>
    getEntry(final ContainingType containingType, final int n) {
        return (RegistryEntry.Extension<ContainingType, ?>) entries.get(new IdentityKey(containingType, n));
    }

    DiskCacheWriteLocker$WriteLockPool() {
        entries = new HashMap<IdentityKey, RegistryEntry.Extension<?, ?>>();
    }

    /**
     * The boolean only selects this constructor; Collections.emptyMap() is immutable.
     */
    private DiskCacheWriteLocker$WriteLockPool(final boolean b) {
        entries = Collections.emptyMap();
    }

    static {
        EMPTY = new DiskCacheWriteLocker$WriteLockPool(true);
    }

    // Compares the key object by identity, not by equals().
    static final class IdentityKey {
        private final Object identityObject;
        private final int index;

        IdentityKey(final Object identityObject, final int index) {
            this.identityObject = identityObject;
            this.index = index;
        }

        @Override
        public final int hashCode() {
            // Multiplies the identity hash by 65535 and adds the index, with int overflow simply
            // wrapping; for example, identity hash 2 and index 3 give 131073.
            return System.identityHashCode(identityObject) * 65535 + index;
        }

        @Override
        public final boolean equals(final Object o) {
            if (!(o instanceof IdentityKey)) {
                return false;
            }
            final IdentityKey identityKey = (IdentityKey) o;
            // Reference equality keeps two equal but distinct objects apart, and pairs with
            // identityHashCode so that equal keys always hash alike.
            return identityObject == identityKey.identityObject && index == identityKey.index;
        }
    }
}
