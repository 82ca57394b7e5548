/*
 * Keeps, in a final field, a Callbacks instance that creates and disposes AdapterUpdates.UpdateOp
 * objects.
 */
package o;

final class CallbackHolder {
    final Callbacks callbacks;

    interface Callbacks {
        AdapterUpdates.UpdateOp create(int i, int i2, int i3, Object obj);

        void dispose(AdapterUpdates.UpdateOp op);
    }

    CallbackHolder(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
