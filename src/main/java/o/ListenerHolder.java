/*
 * Wraps a listener so that notifications are delivered on a chosen Looper's thread and can be cut
 * off later. notifyListener posts a message carrying a Notifier. ListenerHandler later reads the
 * volatile listener field and either passes it to onNotify or calls onFailure if clear() has
 * nulled it in the meantime. ListenerKey pairs the listener's identity with a string so that
 * holders can be matched in hash-based collections.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

public final class ListenerHolder<L> {

    private final ListenerHandler handler;

    /**
     * Volatile because clear() may run on a different thread from the handler that reads this
     * field during delivery.
     */
    public volatile L listener;

    public final ListenerKey<L> listenerKey;

    public interface Notifier<L> {
        void onFailure();

        void onNotify(L listener);
    }

    /**
     * The handler is built before the checks run; a null listener throws NullPointerException, and
     * a null or empty string throws IllegalArgumentException.
     */
    public ListenerHolder(Looper looper, L listener, String str) {
        this.handler = new ListenerHandler(looper);
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        this.listener = listener;
        if (!TextUtils.isEmpty(str)) {
            this.listenerKey = new ListenerKey<>(listener, str);
            return;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }

    public final void notifyListener(Notifier<? super L> notifier) {
        // Returns at once; the notifier runs later on the looper thread with whatever listener is
        // current at that moment.
        this.handler.sendMessage(this.handler.obtainMessage(1, notifier));
    }

    public final void clear() {
        this.listener = null;
    }

    public final ListenerKey<L> getListenerKey() {
        return this.listenerKey;
    }

    final class ListenerHandler extends TracingHandler {
        public ListenerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            // message 1 is the only kind: hand the current listener to the notifier
            boolean isNotify = true;
            boolean whatMatches = message.what == 1;
            if (!whatMatches) {
                isNotify = false;
            }
            if (isNotify) {
                Notifier notifier = (Notifier) message.obj;
                L currentListener = ListenerHolder.this.listener;
                if (currentListener == null) {
                    notifier.onFailure();
                    return;
                }
                // If the listener throws, onFailure is still reported to the notifier before the
                // exception propagates to the looper.
                try {
                    notifier.onNotify(currentListener);
                } catch (RuntimeException e) {
                    notifier.onFailure();
                    throw e;
                }
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    public static final class ListenerKey<L> {
        private final L listener;
        private final String key;

        public ListenerKey(L listener, String str) {
            this.listener = listener;
            this.key = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey other = (ListenerKey) obj;
            // The listener is compared by reference, not equals, which matches the identity hash
            // used below.
            return this.listener == other.listener && this.key.equals(other.key);
        }

        @Override
        public final int hashCode() {
            return (System.identityHashCode(this.listener) * 31) + this.key.hashCode();
        }
    }
}
