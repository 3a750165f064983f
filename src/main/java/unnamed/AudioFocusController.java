/*
 * Requests audio focus while playback is requested, not blocked and the volume is above zero, and
 * abandons it otherwise, with hasFocus recording the outcome. updateFocus must be called again
 * after any of those three inputs change. The listener's r() is called after each request or
 * abandon, and after every focus change the system reports.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public boolean hasFocus;
    public final sek listener;
    public boolean playRequested;
    public float volume = 1.0f;
    public boolean isBlocked;

    public AudioFocusController(Context context, sek focusListener) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = focusListener;
    }

    public final void updateFocus() {
        boolean z = this.playRequested;
        sek focusListener = this.listener;
        AudioManager audioManager = this.audioManager;
        // A volume of exactly 0 counts as silent and takes the release path.
        if (z && !this.isBlocked && this.volume > 0.0f) {
            // Already holding focus: no request is made and the listener is not notified.
            if (this.hasFocus) {
                return;
            }
            if (audioManager != null) {
                // Stream 3 is STREAM_MUSIC and 2 is AUDIOFOCUS_GAIN_TRANSIENT; a result of 1
                // (AUDIOFOCUS_REQUEST_GRANTED) is the only value that sets hasFocus.
                this.hasFocus = audioManager.requestAudioFocus(this, 3, 2) == 1;
            }
            focusListener.r();
            return;
        }
        // Without focus there is nothing to release, so the listener is not called.
        if (this.hasFocus) {
            if (audioManager != null) {
                // Focus is kept only if abandoning it failed
                this.hasFocus = audioManager.abandonAudioFocus(this) == 0;
            }
            focusListener.r();
        }
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // Gain codes are positive and loss codes negative, so a gain sets hasFocus and any kind of
        // loss clears it.
        this.hasFocus = i > 0;
        this.listener.r();
    }
}
