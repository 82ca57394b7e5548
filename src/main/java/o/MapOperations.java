/*
 * Map schema for LiteMap values passed as Object. Each operation casts its argument to LiteMap and
 * works through that map's mutability: freezeAndReturn freezes a map in place, newEmpty returns a
 * writable map, and merge writes into the target only when it is mutable, using a mutable copy
 * otherwise.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class MapOperations implements MapSchema {
   @Override
   public final Map<?, ?> asMap(Object map) {
      return (LiteMap)map;
   }

   @Override
   public final MapMetadata<?, ?> convertToEntries(Object defaultEntry) {
      LiteMapEntry entry = (LiteMapEntry)defaultEntry;
      throw new NoSuchMethodError();
   }

   @Override
   public final Map<?, ?> asMapView(Object map) {
      return (LiteMap)map;
   }

   @Override
   public final boolean isNotFrozen(Object map) {
      // True exactly when the map reports that it is not mutable.
      return !((LiteMap)map).isMutable();
   }

   @Override
   public final Object freezeAndReturn(Object map) {
      ((LiteMap)map).makeImmutable();
      return map;
   }

   @Override
   public final Object newEmpty(Object defaultEntry) {
      // The default entry is ignored; the result is a mutable copy of the shared empty map, so
      // callers may write to it.
      return LiteMap.emptyMap().mutableCopy();
   }

   @Override
   public final Object merge(Object target, Object source) {
      LiteMap merged = (LiteMap)target;
      LiteMap other = (LiteMap)source;
      // An empty source returns the target object untouched, even if it is immutable. Otherwise an
      // immutable target is replaced by its mutableCopy before mergeFrom runs, so the returned
      // object can differ from the one passed in, and callers must use the return value.
      if (!other.isEmpty()) {
         merged = merged.isMutable()?merged:merged.mutableCopy();
         merged.mergeFrom(other);
      }

      return merged;
   }

   @Override
   public final int firstValueOrZero(int fieldNumber, Object map, Object defaultEntry) {
      LiteMap liteMap = (LiteMap)map;
      LiteMapEntry entry = (LiteMapEntry)defaultEntry;
      if(liteMap.isEmpty()) {
         return 0;
      } else {
         Iterator iterator = liteMap.entrySet().iterator();
         if(!iterator.hasNext()) {
            return 0;
         } else {
            Map.Entry mapEntry = (Map.Entry)iterator.next();
            mapEntry.getKey();
            mapEntry.getValue();
            throw new NoSuchMethodError();
         }
      }
   }
}
