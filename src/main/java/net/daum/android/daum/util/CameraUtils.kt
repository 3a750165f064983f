package net.daum.android.daum.util

import android.app.Activity
import android.view.Surface

/** Camera helpers of the capture screens. */
object CameraUtils {
    /** The display's rotation in degrees: 0, 90, 180 or 270. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getDisplayRotation(activity: Activity): Int =
        when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
}
