/*
 * A ViewPager whose touch paging can be switched off with hold, and whose accessibility support
 * comes from an inner delegate installed at construction. While hold is true, both touch hooks
 * return false without reaching ViewPager, so drags neither get intercepted nor move pages. The
 * delegate reports the view as a plain ViewPager and offers scroll actions based on
 * canScrollHorizontally. It performs those actions by stepping currentItem by one and never checks
 * hold, so accessibility paging still works while touch is held.
 */
package net.daum.android.daum.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.viewpager.widget.ViewPager
import net.daum.android.daum.specialsearch.history.InfiniteTabPagerAdapter

/**
 * 스와이프 여부를 기능을 유연하게 켜고 끌 수 있는 ViewPager.
 * hold 를 true 로 할당하여 스와이프 되지 않도록 할 수 있다.
 */
class SwipeControllableViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    inner class MyAccessibilityDelegate : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(host, event)
            // Reports the base ViewPager class name so accessibility services treat this view as a
            // standard pager.
            event.className = ViewPager::class.java.name
        }

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = ViewPager::class.java.name

            val viewPager: ViewPager = this@SwipeControllableViewPager
            var scroll = false
            if (viewPager.adapter != null) {
                // An InfiniteTabPagerAdapter is always marked scrollable after tabInfo.prepare()
                // runs. Other adapters need more than one page: count 1 leaves scroll false, while
                // count 3 sets it true.
                if (viewPager.adapter is InfiniteTabPagerAdapter) {
                    (viewPager.adapter as InfiniteTabPagerAdapter).tabInfo.prepare()
                    scroll = true
                } else if ((viewPager.adapter?.count ?: 0) > 1) {
                    scroll = true
                }
            }

            info.isScrollable = scroll
            // Actions are offered per direction: on the first page, only forward is added, and
            // only if a next page exists.
            if (viewPager.canScrollHorizontally(1)) {
                info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD)
            }
            if (viewPager.canScrollHorizontally(-1)) {
                info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD)
            }
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            // The default handling is tried first; the scroll cases below run only when it
            // declines the action.
            if (super.performAccessibilityAction(host, action, args)) {
                return true
            }
            val viewPager: ViewPager = this@SwipeControllableViewPager
            when (action) {
                AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD -> {
                    if (viewPager.canScrollHorizontally(1)) {
                        // The canScrollHorizontally guard keeps the new index within the adapter's
                        // pages.
                        viewPager.currentItem = viewPager.currentItem + 1
                        return true
                    }
                    return false
                }

                AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD -> {
                    if (viewPager.canScrollHorizontally(-1)) {
                        viewPager.currentItem = viewPager.currentItem - 1
                        return true
                    }
                    return false
                }

                else -> return false
            }
        }
    }

    /**
     * When true, the pager ignores touch so swipes cannot change pages. It can be toggled at any
     * time.
     */
    var hold: Boolean = false

    init {
        // Installed in init so the delegate is active from construction onward.
        ViewCompat.setAccessibilityDelegate(this, MyAccessibilityDelegate())
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Returning false stops the pager from claiming the gesture, so children keep receiving
        // the touches.
        return if (hold) false else super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false also leaves the event unconsumed, so it goes back up to the parent.
        return if (hold) false else super.onTouchEvent(event)
    }
}
