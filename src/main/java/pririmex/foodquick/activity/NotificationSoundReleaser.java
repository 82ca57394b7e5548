package pririmex.foodquick.activity;

import android.media.MediaPlayer;

final class NotificationSoundReleaser implements MediaPlayer.OnCompletionListener {
    NotificationSoundReleaser() {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
