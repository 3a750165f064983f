/*
 * Stand-in for the AdFit ad SDK's display helper (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.visibility

import android.graphics.Point
import android.view.Display

object DisplayUtils {
    /** The display's full size in pixels. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getScreenSize(display: Display): Point = Point().also { display.getRealSize(it) }
}
