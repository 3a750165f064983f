/*
 * Contract for an object that exposes accessibility data: its screen bounds, a filled-in node, and
 * action handling.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.graphics.RectF
import android.os.Bundle
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

interface AccessibilityHost {

    fun getBoundsInScreen(): RectF

    fun populateNodeInfo(node: AccessibilityNodeInfoCompat)

    fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean
}
