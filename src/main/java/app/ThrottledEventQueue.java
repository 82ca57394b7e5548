/*
 * Collects disposable items in a public bag that is emptied when the component is cleared, and
 * gives subclasses a time gate based on SystemClock.uptimeMillis. Items enter through
 * addDisposable, and onCleared empties the bag before the parent's clearing runs.
 */
package app;

import android.os.SystemClock;

import o.NullChecks;

public class ThrottledEventQueue extends ClearableComponent {
    public final DisposableBag queue = new DisposableBag();
    private long lastTimeMillis;

    public final void addDisposable(DisposableItem disposable) {
        NullChecks.checkParameterNotNull(disposable, "disposable");
        queue.add(disposable);
    }

    @Override
    public final void onCleared() {
        queue.clear();
        super.onCleared();
    }

    /** Stores the current time and tells whether more than 700 ms passed since the previous call. */
    protected final boolean hasIntervalElapsed() {
        // lastTimeMillis starts at 0, so the first call returns true once uptime exceeds 700 ms.
        // The time is saved even on a false result: calls at 1000, 1500 and 2000 ms give false
        // twice, because each gap is only 500 ms.
        long uptimeMillis = SystemClock.uptimeMillis();
        long previousMillis = lastTimeMillis;
        lastTimeMillis = uptimeMillis;
        return uptimeMillis - previousMillis > 700;
    }
}
