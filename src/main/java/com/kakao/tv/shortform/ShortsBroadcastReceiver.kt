/*
 * Turns screen-on, screen-off and audio-becoming-noisy broadcasts into optional callbacks. Screen
 * off passes false, screen on passes true, and noisy calls its callback with no arguments. Other
 * actions, and callbacks that are unset, do nothing. Which actions arrive depends on the filter
 * the receiver is registered with.
 */
package com.kakao.tv.shortform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class ShortsBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_SCREEN_ON = Intent.ACTION_SCREEN_ON
        const val ACTION_SCREEN_OFF = Intent.ACTION_SCREEN_OFF
        const val ACTION_AUDIO_BECOMING_NOISY = AudioManager.ACTION_AUDIO_BECOMING_NOISY
    }

    var onScreenStateChanged: ((isScreenOn: Boolean) -> Unit)? = null

    var onAudioBecomingNoisy: (() -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_AUDIO_BECOMING_NOISY -> {
                onAudioBecomingNoisy?.invoke()
            }

            ACTION_SCREEN_OFF -> {
                onScreenStateChanged?.invoke(false)
            }

            ACTION_SCREEN_ON -> {
                onScreenStateChanged?.invoke(true)
            }
        }
    }
}
