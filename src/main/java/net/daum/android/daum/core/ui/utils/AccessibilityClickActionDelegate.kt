/*
 * A platform accessibility delegate that keeps the default node info and then adds a standard
 * click action with no custom label.
 */
package net.daum.android.daum.core.ui.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityClickActionDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Wrapping the platform info in the compat type lets the compat action API write straight
        // into it.
        AccessibilityNodeInfoCompat(info).addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, null)
        )
    }
}
