/*
 * Forwards a MediaPlayer's end-of-playback callback to the held service, calling its finish method
 * each time the player reports completion.
 */
package o;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private AbstractIdleService$DelegateService service;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.service.finish();
    }

    public CompletionListener(AbstractIdleService$DelegateService service) {
        this.service = service;
    }
}
