package app;

/**
 * Holds a listener until it is cleared; notifications reach the listener only while it is held.
 * Its key identifies the registration.
 */
public final class ListenerHandle<L> {
    /** A call made on the listener. */
    public interface Notifier<L> {
        void notifyListener(L listener);
    }

    /** Identifies a listener registration: the same listener object and tag give an equal key. */
    public static final class ListenerKey<L> {
        private final L listener;
        private final String tag;

        ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> that = (ListenerKey<?>) other;
            return this.listener == that.listener && this.tag.equals(that.tag);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.listener) * 31 + this.tag.hashCode();
        }
    }

    private volatile L listener;
    private final ListenerKey<L> key;

    public ListenerHandle(L listener, String tag) {
        this.listener = o.Preconditions.checkNotNull(listener, "Listener must not be null");
        this.key = new ListenerKey<>(listener, o.Preconditions.checkNotEmpty(tag));
    }

    public final ListenerKey<L> getKey() {
        return this.key;
    }

    /** Runs the notifier on the listener, unless the handle was cleared. */
    public final void notifyListener(Notifier<? super L> notifier) {
        L current = this.listener;
        if (current != null) {
            notifier.notifyListener(current);
        }
    }

    public final void clear() {
        this.listener = null;
    }
}
