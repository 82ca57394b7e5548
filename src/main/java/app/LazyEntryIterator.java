/*
 * Wraps an iterator over map entries, returning each entry as it is unless its value is a
 * LazyValue, in which case a new LazyEntry around it is returned; hasNext and remove go straight
 * to the wrapped iterator.
 */
package app;

import java.util.Iterator;
import java.util.Map;

final class LazyEntryIterator<K> implements Iterator {
   private Iterator<Map.Entry<K, Object>> iterator;

   public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
      this.iterator = iterator;
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      Map.Entry entry = this.iterator.next();
      if(entry.getValue() instanceof LazyValue) {
         return new LazyEntry<>(entry);
      }

      return entry;
   }

   @Override
   public final void remove() {
      this.iterator.remove();
   }
}
