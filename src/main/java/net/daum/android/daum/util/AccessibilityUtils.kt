/*
 * Reports whether touch exploration is on, announces text through the accessibility service while
 * it is, and sets how views are described and labelled for screen readers. isTalkbackOn reads the
 * state once and then keeps it current through a listener, so later calls return a cached flag.
 * sendAccessibilityEvent checks that flag before every announcement.
 */
package net.daum.android.daum.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView


import net.daum.android.daum.AppContextHolder

object AccessibilityUtils {
    private var isStateChangeListenerRegistered = false
    private var isTouchExplorationEnabled = false

    fun isTalkbackOn(): Boolean {
        // If the service cannot be obtained, the flag stays false and lookup is retried on the
        // next call.
        if (!isStateChangeListenerRegistered) {
            (AppContextHolder.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.let { accessibilityManager ->
                isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled
                // The call returns whether the listener was added; on false, the next call reads
                // the state and tries to register again.
                isStateChangeListenerRegistered = accessibilityManager.addTouchExplorationStateChangeListener {
                    isTouchExplorationEnabled = it
                }
            }
        }
        return isTouchExplorationEnabled
    }

    fun sendAccessibilityEvent(context: Context, text: String?) {
        if (isTalkbackOn()) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                this.text.add(text)
                className = context.javaClass.name
                packageName = context.packageName
            }
            // Exceptions from looking up the service or sending the event are logged and dropped,
            // so callers never see them.
            runCatching {
                (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.sendAccessibilityEvent(event)
            }.onFailure {
                LogUtils.w("AccessibilityManager sendAccessibilityEvent Failed", it)
            }
        }
    }

    /**
     * Describes [view] by the texts of [textViews], absent and empty ones left out, joined by ", ",
     * and has it announced as a button. This replaces any accessibility delegate already set.
     */
    @JvmStatic
    fun setButtonDescription(view: View, vararg textViews: TextView?) {
        view.contentDescription = textViews.mapNotNull { it?.text?.takeIf { text -> text.isNotEmpty() } }.joinToString(", ")
        view.setA11yButton()
    }

    fun setAccessibilityClickActionLabel(view: View, label: String?) {
        // Replaces any delegate set earlier, including the one setA11yButton installs, so calling
        // both on one view keeps only the later.
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // With a null label, the click action is added without a custom description.
                info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, label))
            }
        }
    }
}
