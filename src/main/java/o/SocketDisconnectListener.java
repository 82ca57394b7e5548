package o;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import pririmex.foodquick.activity.MainActivity;

/** socket.io "disconnect" of the main screen: drops the socket so the next timer run connects again. */
public final class SocketDisconnectListener implements Emitter.Listener {
    private MainActivity activity;

    public SocketDisconnectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object... args) {
        Socket socket = this.activity.socket;
        if (socket != null) {
            socket.close();
            this.activity.socket = null;
        }
    }
}
