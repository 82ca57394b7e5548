/*
 * Runnable that, when run, gets the service from its ServiceProvider and calls load on it with the
 * shared AtomicReference it was given.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ResultPoster implements Runnable {
    private final ServiceProvider source;
    private final AtomicReference result;

    ResultPoster(ServiceProvider source, AtomicReference result) {
        this.source = source;
        this.result = result;
    }

    @Override
    public final void run() {
        source.getService().load(this.result);
    }
}
