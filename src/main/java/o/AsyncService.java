package o;

import android.os.Binder;

/** The binder ChatService hands out: sends chat packets, reconnects and stops the chat session. */
public final class AsyncService {
    private AsyncService() {
    }

    public abstract static class BinderAdapter extends Binder {
        public abstract void send(ChatPacket packet, String sessionId);

        public abstract void reconnect();

        public abstract void stop();
    }
}
