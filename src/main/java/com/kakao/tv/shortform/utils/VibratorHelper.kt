/*
 * Plays a short haptic pulse, cancelling any vibration in progress first.
 */
package com.kakao.tv.shortform.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibratorHelper {
    fun vibrate(context: Context) {
        // API 31 and later reach the default vibrator through VibratorManager; older versions use
        // the nullable legacy Vibrator service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.cancel()
            // One shot of 200 ms at amplitude 10 out of 255.
            vibrator.vibrate(VibrationEffect.createOneShot(200, 10))
        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            vibrator?.cancel()
            vibrator?.vibrate(VibrationEffect.createOneShot(200, 10))
        }
    }
}
