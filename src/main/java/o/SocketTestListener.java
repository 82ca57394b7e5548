package o;

import io.socket.emitter.Emitter;

import pririmex.foodquick.activity.MainActivity;

/** socket.io "test" of the main screen: the server tells the list changed, so it is asked for again. */
public final class SocketTestListener implements Emitter.Listener {
    private MainActivity activity;

    public SocketTestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object... args) {
        this.activity.scheduleRefresh(0);
    }
}
