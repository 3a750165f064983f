/*
 * An accessibility delegate that keeps the default node info and then reports the view's class as
 * Button, so services describe the view as a button.
 */
package net.daum.android.daum.core.ui.utils

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class A11yButtonDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setClassName(Button::class.java.name)
    }
}
