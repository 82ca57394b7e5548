/*
 * Gives each thread its own event queue, created on first get().
 */
package o;

import java.util.concurrent.ConcurrentLinkedQueue;

final class EventQueueHolder extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return new ConcurrentLinkedQueue<>();
    }
}
