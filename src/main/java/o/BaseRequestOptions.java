/*
 * Runnable that, while holding the entry's lock, clears the entry's binding flag. If the entry's
 * connection is not shut down, it logs a connect message and binds the resource to that
 * connection.
 */
package o;

final class BaseRequestOptions implements Runnable {
    private final ResourceEncoderRegistry$Entry entry;
    private final GifDrawableResource resource;

    BaseRequestOptions(ResourceEncoderRegistry$Entry context, GifDrawableResource tracker) {
        entry = context;
        resource = tracker;
    }

    @Override
    public final void run() {
        // Locking the entry keeps this run serialized with other code that synchronizes on the
        // same entry.
        synchronized (this.entry) {
            // The flag is cleared before the shutdown check, so a shut-down connection still ends
            // with the flag false but no bind.
            ResourceEncoderRegistry$Entry.setBinding(this.entry, false);
            var openSettings = !this.entry.connection.isShutDown();

            ResourceEncoderRegistry$Entry connection;
            
            // The connect message is logged before the bind call.
            if (openSettings) {
                connection = this.entry;
                connection.connection.getLogger()
                        .getChannel()
                        .info("Connected to service");
                connection = this.entry;
                connection.connection.bind(this.resource);
            }

            return;
        }
    }
}
