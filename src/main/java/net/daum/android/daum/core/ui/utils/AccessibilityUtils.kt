/*
 * Answers whether system accessibility is on, and speaks text through the accessibility manager.
 * Announcements go out only while touch exploration is on. That state is cached in two shared
 * fields. The first announcement call fills them from the application context, and a listener then
 * keeps them current. isAccessibilityEnabled does not use the cache and reads the manager
 * directly.
 */
package net.daum.android.daum.core.ui.utils

import android.content.Context
import android.content.Context.ACCESSIBILITY_SERVICE
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils

object AccessibilityUtils {

    /**
     * Holds the return value of adding the listener, so if registration fails the next
     * announcement tries again.
     */
    private var touchExplorationListenerRegistered = false
    private var touchExplorationEnabled = false

    /**
     * 디바이스에 접근성 설정이 켜진 경우 반환함.
     */
    fun isAccessibilityEnabled(context: Context): Boolean {
        // A service that is missing or is not an AccessibilityManager gives false.
        val accessibilityManager = context.getSystemService(ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return accessibilityManager?.isEnabled ?: false
    }

    /**
     * 지정한 text 를 TYPE_ANNOUNCEMENT 타입의 AccessibilityEvent 를 생성해 read 하도록 요청함.
     */
    fun sendAccessibilityAnnouncement(context: Context, text: String?) {
        if (!touchExplorationListenerRegistered) {
            val application = AppContextHolder.getApplication()
            (application.getSystemService(ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.run {
                touchExplorationEnabled = isTouchExplorationEnabled
                touchExplorationListenerRegistered = addTouchExplorationStateChangeListener { touchExplorationEnabled = it }
            }
        }

        // When touch exploration is off, the text is dropped and no event is built.
        if (touchExplorationEnabled) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.text.add(text)
            event.className = context::class.java.name
            event.packageName = context.packageName

            // A failure to send is only logged and never reaches the caller.
            runCatching {
                (context.getSystemService(ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.sendAccessibilityEvent(event)
            }.exceptionOrNull()?.let {
                LogUtils.logWarning("AccessibilityManager sendAccessibilityEvent Failed", it)
            }
        }
    }
}
