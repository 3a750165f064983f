/*
 * Reads the system accessibility service state and builds a localized button description by
 * formatting a string resource with the label.
 */
package com.kakao.tv.player.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.kakao.tv.player.R

internal object AccessibilityUtils {
    fun isTouchExplorationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Touch exploration counts only while accessibility as a whole is enabled.
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }

    fun getButtonContentDescription(context: Context, buttonLabel: String?): String {
        return context.getString(R.string.content_description_btn_message, buttonLabel)
    }
}
