package app;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the running loads of a view model; clear() stops them all and the bag can be used again.
 */
public final class DisposableBag {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final boolean add(DisposableItem disposable) {
        return this.disposables.add(disposable);
    }

    public final void clear() {
        this.disposables.clear();
    }
}
