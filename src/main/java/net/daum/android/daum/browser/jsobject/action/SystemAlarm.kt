/*
 * Starts or stops an alarm sound for a web view bridge action. run stores the enabled flag as a
 * web view tag, then either stops the shared background player or plays the default alarm tone in
 * a new MediaPlayer kept in BrowserUtils.backgroundPlayer, so a later call can stop it.
 */
package net.daum.android.daum.browser.jsobject.action

import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import kotlinx.serialization.Serializable
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.util.AlarmPreparedListener
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.webkit.AppWebView

class SystemAlarm(webView: AppWebView, callbackName: String?, val alarmEnabled: Boolean): ActionRunnable(webView, callbackName) {

    @Serializable
    class Param : ActionRunnable.Param() {
        var duration: Int? = 0
    }

    override fun run() {
        val context = context ?: return
        if (!hasContext()) return
        val webView = webView
        webView?.setTag(R.id.web_alarm, alarmEnabled)
        if (alarmEnabled) {
            val param: Param? = callbackName?.let { runCatching { daumJson.decodeFromString<Param>(it) }.getOrNull() }
            val duration = param?.duration ?: 0
            // Duration is in seconds: 5 gives 5000 ms, while 0, a negative value or a missing
            // value gives 30000 ms.
            var time: Long = duration * 1000L
            if (time <= 0) {
                time = 30 * 1000L
            }
            // Any running player is stopped before a new one replaces it.
            BrowserUtils.stopBackgroundPlayer()
            // Falls back from the alarm tone to the ringtone; if neither exists, nothing plays.
            val uri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE) ?: return
            try {
                val mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(context, uri)
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM)
                mediaPlayer.setOnPreparedListener(AlarmPreparedListener(time, BrowserUtils))
                // Preparation is asynchronous, and the computed time goes to
                // AlarmPreparedListener.
                mediaPlayer.prepareAsync()
                BrowserUtils.backgroundPlayer = mediaPlayer
            } catch (e: Throwable) {
            }
        } else {
            BrowserUtils.stopBackgroundPlayer()
        }
    }
}
