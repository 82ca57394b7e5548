/*
 * Collection view of a FieldMap whose iterator() returns a new BackingMapIterator over that same
 * map on each call.
 */
package app;

import java.util.Iterator;

final class BackingMapEntryView extends BackingMapView {
    private final FieldMap source;

    BackingMapEntryView(FieldMap backingMap) {
        super(backingMap);
        this.source = backingMap;
    }

    @Override
    public final Iterator iterator() {
        return new BackingMapIterator(this.source);
    }
}
