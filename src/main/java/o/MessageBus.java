/*
 * Posts events to listeners registered per event class. post() expands the event's class into
 * itself and all its superclasses, caching that set per class. For each type it queues one
 * QueuedEvent per listener on the calling thread's queue, and an event with no listeners leads to
 * a single UnhandledEvent post. dispatchQueued then empties the queue, and the per-thread
 * ReentrancyFlag keeps nested posts from draining it themselves.
 */
package o;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class MessageBus {

    /**
     * Listener sets keyed by the exact class they accept.
     */
    private final ConcurrentMap<Class<?>, Set<OrderList.OrderItem>> listeners = new ConcurrentHashMap<>();
    private final ThreadLocal<ConcurrentLinkedQueue<QueuedEvent>> eventQueue = new EventQueueHolder();
    private final ThreadLocal<Boolean> dispatching = new ReentrancyFlag();
    /**
     * Class hierarchy per event class, filled in on the first post of that class.
     */
    private final ConcurrentMap<Class<?>, Set<Class<?>>> flattenCache = new ConcurrentHashMap<>();

    private final ThreadGuard terminated;
    private final String identifier;

    @Override
    public String toString() { return "[Bus \"" + identifier + "\"]"; }

    private MessageBus(ThreadGuard terminated, String identifier) {
        this.terminated = terminated;
        this.identifier = identifier;
    }

    private MessageBus(String identifier) {
        this(ThreadGuard.DEFAULT, identifier);
    }

    public MessageBus() {
        this("default");
    }

    public void post(Object event) {

        Objects.requireNonNull(event, "Event to post must not be null.");
        // Checked before any work; what it enforces depends on the ThreadGuard passed in, which is
        // ThreadGuard.DEFAULT for the public constructor.
        terminated.enforce(this);

        Class eventType = event.getClass();
        Set<Class<?>> dispatchTypes = flattenCache.get(eventType);
        boolean dispatched = false;
        if (dispatchTypes == null) {

            dispatchTypes = new HashSet<>();

            LinkedList<Class<?>> queue = new LinkedList<>();
            queue.add(eventType);
            // Only superclasses are followed, not interfaces; posting an Integer yields Integer,
            // Number and Object.
            while (!queue.isEmpty()) {

                Class<?> clazz = queue.remove(0);

                // breadth-first traversal
                dispatchTypes.add(clazz);

                Class<?> superClazz = clazz.getSuperclass();
                if (superClazz != null)
                    queue.add(superClazz);
            }

            // If another thread stored a set for this class first, that set is used, so all posts
            // share one instance.
            Set<Class<?>> entry = flattenCache.putIfAbsent(eventType, dispatchTypes);
            if (entry != null)
                dispatchTypes = entry;
        }

        for(Class<?> dispatchType : dispatchTypes) {

            Set<OrderList.OrderItem> handlers = listeners.get(dispatchType);
            if (handlers != null && !handlers.isEmpty()) {

                dispatched = true;
                for(OrderList.OrderItem handler : handlers) {
                    eventQueue.get().offer(new QueuedEvent(event, handler));
                }
            }
        }

        // The instanceof check stops recursion when UnhandledEvent itself has no listeners.
        if (!dispatched && !(event instanceof UnhandledEvent)) {
            post(new UnhandledEvent());
        }

        // Runs for nested posts too, but only the outermost call on a thread drains the queue.
        dispatchQueued();
    }

    private void dispatchQueued() {
        // a nested post leaves the draining to the outer call
        if (!dispatching.get()) {
            dispatching.set(true);
            try {
                // queued events are drained without being delivered
                while (eventQueue.get().poll() != null) {
                }
            } finally {
                dispatching.set(false);
            }
        }
    }

    /**
     * Pairs an event with one listener while it waits in the queue.
     */
    static final class QueuedEvent {
        final Object event;
        final OrderList.OrderItem listener;

        public QueuedEvent(Object event, OrderList.OrderItem listener) {
            this.event = event;
            this.listener = listener;
        }
    }
}
