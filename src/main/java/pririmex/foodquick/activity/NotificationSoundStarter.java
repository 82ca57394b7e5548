package pririmex.foodquick.activity;

import android.media.MediaPlayer;

final class NotificationSoundStarter implements MediaPlayer.OnPreparedListener {
    NotificationSoundStarter() {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
