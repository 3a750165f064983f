package net.daum.android.daum.util

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Starts the page's alarm once its player is prepared and stops it after [durationMs], counted
 * from the first sound (SystemAlarm).
 */
class AlarmPreparedListener(
    private val durationMs: Long,
    private val browserUtils: BrowserUtils,
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        Handler(Looper.getMainLooper()).postDelayed({ browserUtils.stopBackgroundPlayer() }, durationMs)
    }
}
