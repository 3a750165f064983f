/*
 * Makes a view report its class as Button to accessibility services, keeping all other node info
 * from the default delegate. The JvmName lets Java call it on AccessibilityUtilsKt.
 */
@file:JvmName("AccessibilityUtilsKt")

package net.daum.android.daum.util

import android.view.View
import android.widget.Button

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun View.setA11yButton() {
    // Replaces any accessibility delegate already on the view.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setClassName(Button::class.java.name)
        }
    })
}
