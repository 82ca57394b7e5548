/*
 * Holds a message either as a parsed object or as its serialized bytes, converting lazily and
 * caching the result under double-checked locking. getType serializes the held object once and
 * keeps the bytes, and replaceExecutor swaps in a new object and clears those bytes so they are
 * rebuilt on next demand. getSize prefers the cached bytes' size over asking the object. equals
 * compares objects when both sides hold one and bytes when neither does; otherwise it gives the
 * empty side a default instance of the other's class before comparing.
 */
package o;

import common.InvalidMessageException;

public class CachedValue {
    private static final ExtensionLookup POOL = ExtensionLookup.getEmptyRegistry();
    /**
     * Volatile so the unlocked first reads in getType and initExecutor see writes made under the
     * lock by other threads.
     */
    private volatile LiteMessage cachedExecutor;
    private volatile Poolable cachedType;
    private Poolable pending;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedValue)) {
            return false;
        }
        CachedValue other = (CachedValue) obj;
        LiteMessage value = this.cachedExecutor;
        LiteMessage otherValue = other.cachedExecutor;
        if (value == null && otherValue == null) {
            return getType().equals(other.getType());
        } else if (value != null && otherValue != null) {
            return value.equals(otherValue);
        } else {
            if (value != null) {
                return value.equals(other.initExecutor(LiteMessage.defaultInstanceOf(value.getClass())));
            }
            return initExecutor(LiteMessage.defaultInstanceOf(otherValue.getClass())).equals(otherValue);
        }
    }

    @Override
    public int hashCode() {
        return 1;
    }

    /**
     * Sets the held object to value only if none is held, also marking the bytes as EMPTY, and
     * returns whatever object is held afterwards. The second null check inside the lock keeps two
     * threads from both assigning.
     */
    private final LiteMessage initExecutor(LiteMessage value) {
        if (this.cachedExecutor == null) {
            synchronized (this) {
                if (this.cachedExecutor == null) {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        this.cachedExecutor = value;
                        this.cachedType = Poolable.EMPTY;
                    } catch (InvalidMessageException e) {
                        this.cachedExecutor = value;
                        this.cachedType = Poolable.EMPTY;
                    }
                }
            }
        }
        return this.cachedExecutor;
    }

    public final LiteMessage replaceExecutor(LiteMessage value) {
        LiteMessage previous = this.cachedExecutor;
        // Clearing cachedType drops bytes produced from the old object, so getType and getSize
        // reflect the new one.
        this.pending = null;
        this.cachedType = null;
        this.cachedExecutor = value;
        return previous;
    }

    public final int getSize() {
        if (this.cachedType != null) {
            return this.cachedType.size();
        }
        LiteMessage value = this.cachedExecutor;
        if (value != null) {
            return value.getSerializedSize();
        }
        // Zero when neither bytes nor an object are held.
        return 0;
    }

    public final Poolable getType() {
        if (this.cachedType != null) {
            return this.cachedType;
        }
        synchronized (this) {
            if (this.cachedType != null) {
                return this.cachedType;
            }
            // With no object held, the cached bytes become EMPTY and stay that way until
            // replaceExecutor clears them.
            if (this.cachedExecutor == null) {
                this.cachedType = Poolable.EMPTY;
            } else {
                this.cachedType = this.cachedExecutor.toBytes();
            }
            return this.cachedType;
        }
    }
}
