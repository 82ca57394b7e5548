/*
 * Contract for a state owner that exposes an item, a count, two state holders and a processing
 * step over a disk cache adapter.
 */
package o;

public interface SourceExecutor extends StateOwner {
    Poolable getItem();

    int getCount();

    void process(DiskCacheAdapter adapter) throws DiskCacheAdapter.Failure;

    StateHolder getLifecycle();

    StateHolder getSavedStateRegistry();
}
