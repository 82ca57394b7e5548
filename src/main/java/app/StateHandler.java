/*
 * Looper handler for the API client's state manager. Message 1 carries a StateTask that runs
 * against the owner, message 2 carries a RuntimeException rethrown on the looper thread, and other
 * ids are logged as warnings.
 */
package app;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import o.ApiClientImpl;
import o.TracingHandler;

public final class StateHandler extends TracingHandler {
    private final ApiClientImpl owner;

    public StateHandler(ApiClientImpl stateManager, Looper looper) {
        super(looper);
        this.owner = stateManager;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                // Rethrowing here makes an exception passed in by another thread propagate on this
                // looper thread.
                throw ((RuntimeException) message.obj);
            }
            int unknownWhat = message.what;
            // 31 is only the initial builder capacity; longer text still grows the buffer.
            StringBuilder sb = new StringBuilder(31);
            sb.append("Unknown message id: ");
            sb.append(unknownWhat);
            Log.w("GACStateManager", sb.toString());
            return;
        }
        ((StateTask) message.obj).runIfCurrent(this.owner);
    }
}
