package o;

import android.database.ContentObserver;
import android.os.Handler;

/** Drops the values read from the services settings provider when the provider reports a change. */
final class GservicesObserver extends ContentObserver {
    private final AttributeStrategy$KeyPool owner;

    GservicesObserver(AttributeStrategy$KeyPool owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        GservicesQuery.invalidate();
    }
}
