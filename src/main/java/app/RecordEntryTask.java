/*
 * Runnable that captures an entry's fields when it is built and, when run, stores a record under
 * the tag in the host service's store.
 */
package app;

final class RecordEntryTask implements Runnable {
    private final EntryMonitor monitor;
    private final String name;
    private final String tag;
    private final String extra;
    private final long timestamp;

    RecordEntryTask(EntryMonitor monitor, String name, String tag, String extra, long timestamp) {
        this.monitor = monitor;
        this.name = name;
        this.tag = tag;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        String name = this.name;
        // A null name stores null under the tag instead of building a record.
        if (name == null) {
            this.monitor.host.getService().getStore().putEntry(this.tag, null);
            return;
        }
        // The record takes its arguments in the order extra, name, timestamp.
        EntryRecord entry = new EntryRecord(this.extra, name, this.timestamp);
        this.monitor.host.getService().getStore().putEntry(this.tag, entry);
    }
}
