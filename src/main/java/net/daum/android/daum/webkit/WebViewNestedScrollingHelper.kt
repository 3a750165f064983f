/*
 * Drives nested scrolling for a WebView from its raw touch stream, so that a nested-scrolling
 * parent can react to vertical drags. The owner forwards each MotionEvent to onTouchEvent. Once a
 * gesture passes the touch slop, it is classified as vertical or horizontal. For vertical drags,
 * each move is offered to the parent through pre-scroll and scroll dispatches. Events the parent
 * does not handle go on, position-corrected, to the touchEvent callback. lastTouch and touchStatus
 * carry state across the events of one gesture, and touchStatus is reset on ACTION_DOWN, UP and
 * CANCEL; the NestedScrollingChild2 overrides only delegate to childHelper.
 */
package net.daum.android.daum.webkit

import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs
import kotlin.math.atan2

/**
 * WebView의 Nested scroll을 처리해야 할 때 사용한다.
 */
class WebViewNestedScrollingHelper(
    val webView: WebView,
    val touchEvent: (MotionEvent) -> Boolean
) : NestedScrollingChild2 {
    /**
     * Built on the WebView itself; every interface override below forwards here, passing type 0
     * (touch) where the overload takes no type.
     */
    val childHelper = NestedScrollingChildHelper(webView)

    /**
     * Distance in pixels a finger must move on either axis before a gesture is classified as
     * vertical or horizontal.
     */
    private val touchSlop: Int =
        ViewConfiguration.get(webView.context).scaledTouchSlop

    /**
     * Output buffers reused on every vertical move: index 1 receives the y distance the parent
     * consumed, or how far the view shifted in the window.
     */
    private val scrollConsumed = IntArray(2)
    private val scrollOffset = IntArray(2)

    /**
     * Part of the vertical move distance the parent has not consumed; recomputed on every vertical
     * ACTION_MOVE.
     */
    private var dyUnconsumed = 0
    /**
     * Reference position for move deltas; it is advanced after each classified move and shifted by
     * any window offset the parent causes.
     */
    private var lastTouch: PointF = PointF()
    /**
     * CHECKING until the drag leaves the touch slop; a horizontal drag may later turn vertical,
     * but a vertical one stays vertical until the gesture ends.
     */
    private var touchStatus = TouchStatus.CHECKING

    enum class TouchStatus {
        CHECKING,
        VERTICAL_DRAGGING,
        HORIZONTAL_DRAGGING
    }

    /**
     * Closes the touch-type nested scroll and returns to CHECKING so the next gesture is
     * classified afresh.
     */
    private fun endTouch() {
        // 터치 타입의 nested scroll 종료
        if (webView is NestedScrollingChild2) {
            webView.stopNestedScroll(0)
        } else {
            ViewCompat.stopNestedScroll(webView)
        }
        touchStatus = TouchStatus.CHECKING
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes, 0)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll(0)
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent(0)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    /**
     * Works on a copy whose location can be shifted by parent movement without changing the
     * caller's event; the copy is recycled before returning.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = false
        var wrapAroundEvent = true

        val tEvent = MotionEvent.obtain(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch.x = event.x
                lastTouch.y = event.y
                // Nested scrolling is re-enabled on every new gesture, and classification starts
                // over.
                ViewCompat.setNestedScrollingEnabled(webView, true)
                touchStatus = TouchStatus.CHECKING
            }
            MotionEvent.ACTION_MOVE -> {
                val x = tEvent.x
                val y = tEvent.y
                // Positive dx or dy means the finger moved left or up since lastTouch.
                val dx = lastTouch.x - x
                val dy = lastTouch.y - y
                when {
                    touchStatus == TouchStatus.CHECKING -> {
                        // Until either axis exceeds the slop, the state stays CHECKING and
                        // lastTouch is kept, so small jitters accumulate against the down
                        // position.
                        if (abs(dx) > this.touchSlop || abs(dy) > this.touchSlop) {
                            // Angle of the finger's movement, folded into 0..180 by abs. Example:
                            // 5 px right and 20 px down gives atan2(20, 5) ≈ 76°, which is
                            // vertical; 20 px right and 2 px down gives about 6°, which is
                            // horizontal. Exactly 45° or 135° counts as vertical.
                            val degree = abs(Math.toDegrees(atan2(-dy.toDouble(), -dx.toDouble())))
                            touchStatus = if (degree in 45.0..135.0) {
                                TouchStatus.VERTICAL_DRAGGING
                            } else {
                                TouchStatus.HORIZONTAL_DRAGGING
                            }
                        }
                        if (touchStatus != TouchStatus.CHECKING) {
                            lastTouch.x = x
                            lastTouch.y = y
                            if (touchStatus == TouchStatus.VERTICAL_DRAGGING) {
                                // Starts the vertical nested scroll and stops ancestors from
                                // intercepting, so the rest of the drag stays with the WebView and
                                // its nested-scrolling parent.
                                ViewCompat.startNestedScroll(webView, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                                webView.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                        wrapAroundEvent = true
                    }
                    touchStatus == TouchStatus.HORIZONTAL_DRAGGING -> {
                        // A horizontal drag is re-checked each time it moves past the slop from
                        // the last reference point, so a drag that bends to vertical switches to
                        // the nested-scroll path.
                        if (abs(dx) > this.touchSlop || abs(dy) > this.touchSlop) {
                            val degree = abs(Math.toDegrees(atan2(-dy.toDouble(), -dx.toDouble())))

                            lastTouch.x = x
                            lastTouch.y = y

                            if (degree in 45.0..135.0) { // 위 아래 스와이프로 변경됨
                                touchStatus = TouchStatus.VERTICAL_DRAGGING
                                ViewCompat.startNestedScroll(webView, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                                webView.parent?.requestDisallowInterceptTouchEvent(true)
                            }

                            wrapAroundEvent = true
                        }
                    }
                    touchStatus === TouchStatus.VERTICAL_DRAGGING -> { // 아직 수직 드래그 상태.
                        // Rounded to whole pixels because nested-scroll dispatch works in ints.
                        dyUnconsumed = Math.round(dy)

                        val dyRequest = dyUnconsumed

                        lastTouch.x = x
                        lastTouch.y = y

                        // Pre-scroll lets the parent take part of dy first; what it consumed is
                        // removed from dyUnconsumed, and any shift of the view in the window is
                        // subtracted from lastTouch and the copied event so the next delta is not
                        // distorted.
                        if (ViewCompat.dispatchNestedPreScroll(
                                webView,
                                0,
                                dyRequest,
                                scrollConsumed,
                                scrollOffset,
                                ViewCompat.TYPE_TOUCH
                            )
                        ) {
                            dyUnconsumed -= scrollConsumed[1]
                            lastTouch.y -= scrollOffset[1]
                            tEvent.offsetLocation(0f, (-scrollOffset[1]).toFloat())
                            handled = true
                        }

                        // Only scrolling past the top of the page is passed on as unconsumed. At
                        // scrollY 100 with dy -20 the sum is 80, so dyUnconsumed becomes 0; at
                        // scrollY 0 a pull of -20 stays -20 and reaches the parent.
                        if (webView.scrollY + dyUnconsumed > 0) {
                            dyUnconsumed = 0
                        }

                        // Offers the remaining distance to the parent; a nonzero window offset
                        // again means the view moved, so the event is corrected and counted as
                        // handled.
                        if (ViewCompat.dispatchNestedScroll(
                                webView, 0, 0, 0, dyUnconsumed, scrollOffset, ViewCompat.TYPE_TOUCH
                            )
                        ) {
                            if (scrollOffset[0] != 0 || scrollOffset[1] != 0) {
                                lastTouch.y -= scrollOffset[1]
                                tEvent.offsetLocation(0f, (-scrollOffset[1]).toFloat())
                                handled = true
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When the first pointer lifts while another stays down, tracking continues from
                // pointer 1 so the next move delta does not jump.
                if (tEvent.pointerCount > 1 && tEvent.actionIndex == 0) {
                    lastTouch.x = tEvent.getX(1)
                    lastTouch.y = tEvent.getY(1)
                }
            }
            MotionEvent.ACTION_UP -> {
                endTouch()
            }
            MotionEvent.ACTION_CANCEL -> {
                endTouch()
            }
        }

        // Moves the parent handled are not forwarded to touchEvent, and for those the method
        // returns true.
        if (!handled) {
            wrapAroundEvent = touchEvent.invoke(tEvent)
        }

        tEvent.recycle()
        return wrapAroundEvent
    }
}
