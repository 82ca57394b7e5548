package o;

import java.util.Map;

/** Operations on the maps of map fields, each given with its field's default entry. */
interface MapSchema {
    Map<?, ?> asMap(Object map);

    Map<?, ?> asMapView(Object map);

    MapMetadata<?, ?> convertToEntries(Object defaultEntry);

    boolean isNotFrozen(Object map);

    Object freezeAndReturn(Object map);

    Object newEmpty(Object defaultEntry);

    Object merge(Object target, Object source);

    int firstValueOrZero(int fieldNumber, Object map, Object defaultEntry);
}
