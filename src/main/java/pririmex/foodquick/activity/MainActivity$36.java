package pririmex.foodquick.activity;

import android.media.MediaPlayer;

final class MainActivity$36 implements MediaPlayer.OnCompletionListener {
    MainActivity$36() {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
