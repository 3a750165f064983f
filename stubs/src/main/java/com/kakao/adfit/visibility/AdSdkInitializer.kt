/*
 * Stand-in for the AdFit ad SDK's one-time start (an ad service: not rebuilt; README). The stand-in service has
 * nothing to start.
 */
package com.kakao.adfit.visibility

import android.content.Context

object AdSdkInitializer {
    fun initialize(context: Context) = Unit
}
