/*
 * Socket listener that, when invoked, closes and clears the activity's socket, then posts
 * SocketClosedTask to the UI thread if the current session id equals the empty string.
 */
package common;

import pririmex.foodquick.activity.MainActivity;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class SocketCloseListener implements Emitter.Listener {
    private MainActivity activity;

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object... objArr) {
        MainActivity mainActivity = this.activity;
        Socket socket = mainActivity.socket;
        // Clearing the field after closing lets a repeated call skip the close.
        if (socket != null) {
            socket.close();
            mainActivity.socket = null;
        }
        if (AppState.SessionHolder.current.id.equals("")) {
            mainActivity.runOnUiThread(new SocketClosedTask(mainActivity));
        }
    }

    public SocketCloseListener(MainActivity activity) {
        this.activity = activity;
    }
}
