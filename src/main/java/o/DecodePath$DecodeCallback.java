/*
 * Maps each Throwable, held only through a weak key, to a synchronized list of throwables recorded
 * against it. Lists stay outside the Throwable itself. Their entries are purged after the garbage
 * collector enqueues the Throwable's key.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class DecodePath$DecodeCallback
{
    private final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> cache;
    private final ReferenceQueue<Throwable> queue;
    
    DecodePath$DecodeCallback() {
        // Initial capacity 16 and load factor 0.75 are the usual map defaults; concurrency level
        // 10 sizes the map for about ten concurrent updating threads.
        this.cache = new ConcurrentHashMap<WeakThrowableKey, List<Throwable>>(16, 0.75f, 10);
        this.queue = new ReferenceQueue<Throwable>();
    }
    
    public final List<Throwable> getSuppressedExceptions(final Throwable referent, final boolean b) {
        // Before each lookup, drains the reference queue and removes the keys it yields, so
        // entries for collected Throwables do not pile up.
        for (Reference<? extends Throwable> reference = this.queue.poll(); reference != null; reference = this.queue.poll()) {
            this.cache.remove(reference);
        }
        // The probe key is built without the queue, so a probe is never enqueued or purged; only
        // the key actually stored is registered with the queue.
        final WeakThrowableKey key = new WeakThrowableKey(referent, null);
        final List<Throwable> list = this.cache.get(key);
        if (list != null) {
            return list;
        }
        // Vector gives a synchronized list. putIfAbsent lets two racing callers agree on one list:
        // the one that loses returns the list already stored.
        final Vector<Throwable> vector = new Vector<Throwable>(2);
        final List<Throwable> list2 = this.cache.putIfAbsent(new WeakThrowableKey(referent, this.queue), vector);
        if (list2 == null) {
            return vector;
        }
        return list2;
    }
}
