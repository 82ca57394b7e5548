package app;

import io.reactivex.disposables.Disposable;

/**
 * A running load or subscription that can be stopped.
 */
public interface DisposableItem extends Disposable {
}
