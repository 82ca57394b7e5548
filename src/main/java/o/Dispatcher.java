package o;

/**
 * Saves one pending entry, choosing insert or update.
 */
final class Dispatcher implements Runnable {
    private final StoreOwner owner;
    private final PendingEntry task;

    Dispatcher(StoreOwner picasso, PendingEntry task) {
        this.owner = picasso;
        this.task = task;
    }

    @Override
    public final void run() {
        // The store must be open before writing.
        this.owner.store.checkOpen();
        // Entries without an id are new and get inserted, the rest are updated
        if (this.task.entry.getId() == null) {
            this.owner.store.insert(this.task);
        } else {
            this.owner.store.update(this.task);
        }
    }
}
