package o;

import io.socket.emitter.Emitter;

import pririmex.foodquick.activity.MainActivity;

/** socket.io "connect" of the main screen. */
public final class SocketConnectListener implements Emitter.Listener {
    private MainActivity activity;

    public SocketConnectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object... args) {
        this.activity.onSocketConnected();
    }
}
