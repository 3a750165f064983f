/*
 * Intent helpers: a test for the launched-from-history flag, and a startActivity wrapper that
 * returns a result instead of throwing.
 */
package net.daum.android.daum.core.ui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import net.daum.android.daum.core.common.utils.LogUtils

object IntentUtils {
    /**
     * True only when FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is set in the intent's flags.
     */
    fun hasRetainFlag(intent: Intent) = intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

    fun startActivitySafely(context: Context, intent: Intent): Boolean {
        // Returns false when no activity handles the intent, when permission is denied, or on a
        // null failure; each case is logged at debug level.
        var value = true
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.logDebug(null, e)
            value = false
        } catch (e: SecurityException) {
            LogUtils.logDebug(null, e)
            value = false
        } catch (e: NullPointerException) {
            LogUtils.logDebug(null, e)
            value = false
        }
        return value
    }
}
