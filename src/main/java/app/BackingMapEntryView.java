package app;

import java.util.Iterator;

final class BackingMapEntryView extends BackingMapView {
    private final BackingMap source;

    BackingMapEntryView(BackingMap backingMap) {
        super(backingMap);
        this.source = backingMap;
    }

    @Override
    public final Iterator iterator() {
        return new BackingMapIterator(this.source);
    }
}
