package o;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** Owns an entry store; saves and look-ups run as tasks on the given executor. */
public final class StoreOwner {
    final Store store;
    private final Executor executor;

    public StoreOwner(Store store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }

    /** Saves the entry: inserted when it has no id, else updated. */
    public final void save(PendingEntry entry) {
        this.executor.execute(new Dispatcher(this, entry));
    }

    /** Looks up the entry stored under the query's key; the task's result is null when there is none. */
    @SuppressWarnings("unchecked")
    public final FutureTask<PendingEntry.Entry> find(EntryQuery query) {
        FutureTask<PendingEntry.Entry> task = new FutureTask<>(new RequestCallable(this, query));
        this.executor.execute(task);
        return task;
    }

    /** Entries by id; each new entry gets the next id. Reads and writes need the store open. */
    public static final class Store {
        private final Map<Long, PendingEntry.Entry> rows = new LinkedHashMap<>();
        private final Dao dao = new Dao(this);
        private long nextId = 1L;
        private boolean open = true;

        final synchronized void checkOpen() {
            if (!this.open) {
                throw new IllegalStateException("Cannot access a closed store");
            }
        }

        final synchronized void insert(PendingEntry pending) {
            pending.entry.setId(this.nextId++);
            this.rows.put(pending.entry.getId(), pending.entry);
        }

        /** Replaces the stored entry of the same id; an id not stored changes nothing. */
        final synchronized void update(PendingEntry pending) {
            if (this.rows.containsKey(pending.entry.getId())) {
                this.rows.put(pending.entry.getId(), pending.entry);
            }
        }

        final Dao getDao() {
            return this.dao;
        }

        public final synchronized void close() {
            this.open = false;
        }
    }

    /** Reads entries of a store. */
    static final class Dao {
        private final Store store;

        Dao(Store store) {
            this.store = store;
        }

        final PendingEntry.Entry find(String key) {
            synchronized (this.store) {
                for (PendingEntry.Entry entry : this.store.rows.values()) {
                    if (entry.getKey().equals(key)) {
                        return entry;
                    }
                }
                return null;
            }
        }
    }
}
