/*
 * A browser web view that takes part in nested scrolling as a child. Touch events go to a
 * WebViewNestedScrollingHelper, which falls back to the plain WebView touch handling through
 * callSuperOnTouchEvent. The nested-scrolling calls are forwarded to the helper or its
 * childHelper. The typed scroll and pre-scroll variants zero the horizontal deltas and the typed
 * start forces the vertical axis, while the untyped variants pass their values through unchanged.
 * The helper is built on first access.
 */
package net.daum.android.daum.browser.ui.view

import android.view.MotionEvent

import androidx.core.view.NestedScrollingChild2
import androidx.core.view.ViewCompat

import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.WebViewNestedScrollingHelper

internal class BrowserWebView(
    activity: BrowserActivity
) : AppWebView(activity), NestedScrollingChild2 {

    /**
     * Created on first use. The lambda hands the helper a way back to WebView's own touch
     * handling.
     */
    private val nestedScrollingHelperLazy = lazy {
        WebViewNestedScrollingHelper(this) {
            callSuperOnTouchEvent(it)
        }
    }
    private val nestedScrollingHelper: WebViewNestedScrollingHelper
        get() = nestedScrollingHelperLazy.value

    /**
     * Calls the base onTouchEvent directly; calling onTouchEvent here would reach the override
     * below and route back into the helper.
     */
    private fun callSuperOnTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * The typed variant goes through the helper rather than childHelper and zeroes the x values.
     * For example, dxConsumed 12 and dyConsumed 30 reach the parent as 0 and 30.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean = nestedScrollingHelper.dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, offsetInWindow, type)

    // 세로 방향 스크롤만 중첩 스크롤로 전달한다
    override fun startNestedScroll(
        axes: Int,
        type: Int
    ): Boolean = nestedScrollingHelper.childHelper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)

    /**
     * Both fling velocities are passed through unchanged.
     */
    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean = nestedScrollingHelper.childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(
        velocityX: Float,
        velocityY: Float
    ): Boolean = nestedScrollingHelper.childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean = nestedScrollingHelper.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    /**
     * The untyped variant keeps the horizontal values, unlike the typed one above.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = nestedScrollingHelper.childHelper.dispatchNestedScroll(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow
    )

    /**
     * dx is replaced by 0. For example, a pre-scroll of dx 15 and dy -20 is offered to the parent
     * as 0 and -20.
     */
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean = nestedScrollingHelper.childHelper.dispatchNestedPreScroll(0, dy, consumed, offsetInWindow, type)

    /**
     * The typed stop goes through the helper itself, while the untyped stop below calls
     * childHelper directly.
     */
    override fun stopNestedScroll(type: Int) = nestedScrollingHelper.stopNestedScroll(type)

    /**
     * The untyped query only checks for a touch-type parent.
     */
    override fun hasNestedScrollingParent(): Boolean =
        nestedScrollingHelper.childHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)

    override fun hasNestedScrollingParent(type: Int): Boolean =
        nestedScrollingHelper.childHelper.hasNestedScrollingParent(type)

    override fun isNestedScrollingEnabled(): Boolean = nestedScrollingHelper.childHelper.isNestedScrollingEnabled

    /**
     * A null event bypasses the helper, whose onTouchEvent takes a non-null event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        return nestedScrollingHelper.onTouchEvent(event)
    }

    override fun setNestedScrollingEnabled(value: Boolean) {
        nestedScrollingHelper.childHelper.isNestedScrollingEnabled = value
    }

    /**
     * Unlike the typed start, the axes argument is used as given, with TYPE_TOUCH.
     */
    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.childHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun stopNestedScroll() {
        nestedScrollingHelper.childHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }
}
