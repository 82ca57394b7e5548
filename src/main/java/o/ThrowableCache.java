/*
 * Keeps a per-throwable list of suppressed throwables, keyed by weak references so collected
 * throwables do not pin their lists.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableCache {
   /**
    * Concurrency level 10 lets several threads update the map at once.
    */
   private final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> suppressedCache = new ConcurrentHashMap<>(16, 0.75F, 10);
   private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

   public final List<Throwable> getSuppressedList(Throwable throwable, boolean flag) {
      while(true) {
         // Drop entries whose throwables have been collected before looking up.
         Reference reference = this.referenceQueue.poll();
         if (reference == null) {
            // This key is made without the queue, since it is only used for the lookup and is
            // never stored.
            WeakThrowableKey lookupKey = new WeakThrowableKey(throwable, null);
            List<Throwable> existing = this.suppressedCache.get(lookupKey);
            if (existing != null) {
               return existing;
            } else {
               Vector<Throwable> created = new Vector<>(2);
               // putIfAbsent settles a race: if another thread stored a list first, that list is
               // returned and this new one is dropped.
               existing = this.suppressedCache.putIfAbsent(new WeakThrowableKey(throwable, this.referenceQueue), created);
               return existing == null ? created : existing;
            }
         }

         // The polled reference is the stored key itself, so it removes that entry directly.
         this.suppressedCache.remove(reference);
      }
   }
}
