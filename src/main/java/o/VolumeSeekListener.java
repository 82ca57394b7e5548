/*
 * Applies each seek-bar position directly to a system audio stream volume, with the global
 * soundMode choosing the stream.
 */
package o;

import android.media.AudioManager;
import android.widget.SeekBar;

final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    private SettingsActivity cancellation;

    VolumeSeekListener(SettingsActivity cancellation) {
        this.cancellation = cancellation;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // If the audio service is null, the volume stays unchanged.
        AudioManager audioManager = (AudioManager) this.cancellation.getSystemService("audio");
        if (audioManager != null) {
            // Mode 0 sets stream 3 and mode 1 sets stream 5, using progress as the index with no
            // flags; any other mode ignores the change, and changes made by code apply too, since
            // fromUser is not checked.
            if (AppGlobals.Settings.soundMode == 0) {
                audioManager.setStreamVolume(3, progress, 0);
            } else if (AppGlobals.Settings.soundMode == 1) {
                audioManager.setStreamVolume(5, progress, 0);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
