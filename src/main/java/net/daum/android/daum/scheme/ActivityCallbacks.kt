package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * A scheme whose target reports back: while it is enabled, AppSchemeActivity hands it on to
 * AppSchemeMainRedirectActivity, which opens the target through its own result launcher.
 */
interface ActivityCallbacks {
    fun isEnabled(): Boolean

    fun handleEvent(activity: Activity, launcher: ActivityResultLauncher<Intent>): Boolean
}
