/*
 * A content observer that turns every change it receives into one notifyChange call on a callback.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class AttributeStrategy$Key extends ContentObserver {
    private final ChangeCallback callback;

    AttributeStrategy$Key(ChangeCallback callbackParam, Handler handlerParam) {
        // With a null handler, onChange is invoked directly rather than posted to a handler's
        // thread.
        super(null);

        this.callback = callbackParam;
    }

    // DEVNOTE: send change notifications to the callback.
    @Override
    public final void onChange(boolean selfChange) {
        // The selfChange flag is not consulted.
        this.callback.notifyChange();
    }
}
