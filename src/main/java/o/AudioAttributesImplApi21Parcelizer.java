/*
 * Background task that, when run, tells the observer's host adapter to notify an update with a
 * null argument.
 */
package o;

final class AudioAttributesImplApi21Parcelizer extends BackgroundTask {
    private final SingleGeneratedAdapterObserver observer;

    AudioAttributesImplApi21Parcelizer(SingleGeneratedAdapterObserver adaptersRecycler, TaskExecutor backgroundExecutor) {
        super(backgroundExecutor);
        observer = adaptersRecycler;
    }

    @Override
    public final void runTask() {
        // Reaches through observer.host.adapter, so both must be non-null when the task runs.
        observer.host.adapter.notifyUpdate(null);
    }
}
