/*
 * Stand-in for the AdFit ad SDK's device state checks (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.visibility

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager

object DeviceChecks {
    @JvmStatic
    fun isScreenOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isInteractive ?: true

    @JvmStatic
    fun isScreenLocked(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked ?: false
}
