/*
 * Orders Poolable values byte by byte, comparing each pair after Poolable.toInt and returning at
 * the first difference. When one value runs out first, their sizes decide, so a prefix sorts
 * before any longer value that starts with it. Both iterators must be SizeConfigStrategy$KeyPool,
 * or the casts throw ClassCastException.
 */
package o;

import java.util.Comparator;

final class SizeConfigStrategy implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Poolable poolable = (Poolable) first;
        Poolable poolable2 = (Poolable) second;
        SizeConfigStrategy$KeyPool poolableUnitListWrapper = (SizeConfigStrategy$KeyPool) poolable.iterator();
        SizeConfigStrategy$KeyPool poolableUnitListWrapper2 = (SizeConfigStrategy$KeyPool) poolable2.iterator();
        while (poolableUnitListWrapper.hasNext() && poolableUnitListWrapper2.hasNext()) {
            int compareTo = Integer.compare(Poolable.toInt(poolableUnitListWrapper.nextByte()), Poolable.toInt(poolableUnitListWrapper2.nextByte()));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return Integer.compare(poolable.size(), poolable2.size());
    }
}
