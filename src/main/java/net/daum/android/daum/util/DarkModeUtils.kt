/*
 * Reports dark mode only when is_light_mode resolves to false; a null context returns false.
 */
package net.daum.android.daum.util

import android.content.Context
import net.daum.android.daum.R

object DarkModeUtils {
    fun isDarkMode(context: Context?): Boolean {
        return context?.run {
            resources?.getBoolean(R.bool.is_light_mode) == false
        } == true
    }
}
