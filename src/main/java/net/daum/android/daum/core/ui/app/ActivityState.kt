/*
 * Holds an immutable snapshot of an activity's lifecycle, window focus, window modes and
 * orientation, with data-class equality over all six fields.
 */
package net.daum.android.daum.core.ui.app

import android.content.res.Configuration
import androidx.lifecycle.Lifecycle

/**
 * Defaults describe an activity not yet started: INITIALIZED lifecycle, a focused window and
 * undefined orientation.
 */
data class ActivityState(
    val lifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED,
    val hasWindowFocus: Boolean = true,
    val isInMultiWindowMode: Boolean = false,
    val isInPictureInPictureMode: Boolean = false,
    val isTopResumedActivity: Boolean = false,
    val orientation: Int = Configuration.ORIENTATION_UNDEFINED,
)
