package pririmex.foodquick.activity;

import android.media.MediaPlayer;

final class MainActivity$32 implements MediaPlayer.OnPreparedListener {
    MainActivity$32() {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
