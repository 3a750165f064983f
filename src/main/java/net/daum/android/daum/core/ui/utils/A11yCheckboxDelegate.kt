/*
 * An accessibility delegate that reports a view as a checkable CheckBox. The checked state it
 * reports is the value given at construction and never changes afterwards.
 */
package net.daum.android.daum.core.ui.utils

import android.view.View
import android.widget.CheckBox
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class A11yCheckboxDelegate(val checked: Boolean) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setClassName(CheckBox::class.java.name)
        info.setCheckable(true)
        info.setChecked(checked)
    }
}
