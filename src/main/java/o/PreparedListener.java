/*
 * When the MediaPlayer is prepared, focuses and starts the host's player view, then schedules a
 * ProgressTask on a new Timer stored in the host.
 */
package o;

import android.media.MediaPlayer;

import java.util.Timer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    private PlaybackHost delegate;

    @Override
    public final void onPrepared(MediaPlayer player) {
        PlaybackHost host = this.delegate;
        host.playerView.requestFocus();
        host.playerView.start();
        host.progressTimer = new Timer();
        ProgressTask runnable = new ProgressTask(host);
        // The task runs with no delay and then every 1000 milliseconds, on the Timer's own
        // background thread rather than the UI thread.
        host.progressTimer.schedule(runnable, 0, 1000);
    }

    public PreparedListener(PlaybackHost host) {
        this.delegate = host;
    }
}
