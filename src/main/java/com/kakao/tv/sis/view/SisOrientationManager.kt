/*
 * Locks the activity to a requested landscape or portrait orientation, then hands rotation back to
 * the user once the device sensor reports that same orientation. requestOrientation sets the lock.
 * onOrientationChanged, which receives sensor angles only after enable, clears the lock when the
 * angles match. The enabled, orientationLocked and currentOrientation fields carry this state
 * between the two paths.
 */
package com.kakao.tv.sis.view

import android.app.Activity
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import com.kakao.tv.tool.util.L

class SisOrientationManager(private val activity: Activity) :
    OrientationEventListener(activity.applicationContext) {
    private var enabled = false
    /**
     * Holds the last orientation this class set; SCREEN_ORIENTATION_USER means no lock is in
     * force.
     */
    private var currentOrientation: Int
    private var orientationLocked = false

    init {
        activity.requestedOrientation
        currentOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    /**
     * Forces the given orientation until the device is physically rotated to match it.
     */
    fun requestOrientation(orientation : ORIENTATION) {
        val screenOrientation = when (orientation) {
            ORIENTATION.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            ORIENTATION.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        // If setting the orientation throws, the error is logged and the lock fields keep their
        // previous values.
        try {
            activity.requestedOrientation = screenOrientation
            orientationLocked = true
            currentOrientation = screenOrientation
        } catch (e: Exception) {
            L.logError(e, "Failed request orientation! - $screenOrientation")
        }
    }

    override fun disable() {
        super.disable()
        enabled = false
    }

    override fun enable() {
        super.enable()
        enabled = true
    }

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }

        // Only angles within about 5 degrees of upright or upside down count as portrait, and only
        // those near 90 or 270 count as landscape; for example, 92 maps to landscape and 40 maps
        // to USER, which never releases the lock.
        val newOrientation = when (orientation) {
            in 355..360, in 0..5, in 175..185 -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            in 85..95, in 265..275 -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_USER
        }

        // The lock is released only when the system auto-rotate setting is on (a missing setting
        // reads as 0), the listener is enabled, a lock is set and the sensed orientation equals
        // the locked one. For example, after a landscape request, an angle of 268 unlocks.
        if (newOrientation != ActivityInfo.SCREEN_ORIENTATION_USER && Settings.System.getInt(activity.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
                0) == 1 && enabled && orientationLocked && currentOrientation == newOrientation) {
            try {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                orientationLocked = false
                currentOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            } catch (e: Exception) {
                L.logThrowable(e)
            }
        }
    }
}

enum class ORIENTATION {
    LANDSCAPE,
    PORTRAIT
}
