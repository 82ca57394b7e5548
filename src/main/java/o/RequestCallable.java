/*
 * Runs as a Callable. It checks that the owner's store is open, then returns the DAO's lookup for
 * the query's key.
 */
package o;

import java.util.concurrent.Callable;

final class RequestCallable implements Callable {
    private final StoreOwner owner;
    private final EntryQuery request;

    RequestCallable(StoreOwner picasso, EntryQuery request) {
        this.owner = picasso;
        this.request = request;
    }

    @Override
    public final Object call() {
        this.owner.store.checkOpen();
        return this.owner.store.getDao().find(this.request.key);
    }
}
