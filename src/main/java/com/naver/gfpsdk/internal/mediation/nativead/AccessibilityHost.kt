package com.naver.gfpsdk.internal.mediation.nativead

import android.graphics.RectF
import android.os.Bundle
import unnamed.AccessibilityNode

/**
 * Gives accessibility services screen bounds, node info and actions.
 */
interface AccessibilityHost {

    fun getBoundsInScreen(): RectF

    fun populateNodeInfo(node: AccessibilityNode)

    fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean
}
