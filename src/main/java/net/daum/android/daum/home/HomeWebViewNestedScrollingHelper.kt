/*
 * Intercepts a WebView's touch stream so that vertical drags and flings are shared with a
 * nested-scrolling parent. onTouchEvent waits until a gesture passes the touch slop, then
 * classifies it as vertical or horizontal. During vertical drags it offers each delta to the
 * parent, first as pre-scroll and then as unconsumed overscroll past the top, before the rest goes
 * to the WebView through the touchEvent callback. Event coordinates are shifted by the accumulated
 * offsets, so neither the WebView nor the velocity tracker sees a jump. On ACTION_UP the tracked
 * velocity starts NestedScrollingFlinger, which steps an OverScroller on each animation frame and
 * feeds the motion to the WebView and the parent; the next ACTION_DOWN stops it.
 */
package net.daum.android.daum.home

import android.graphics.PointF
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.animation.Interpolator
import android.webkit.WebView
import android.widget.OverScroller
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * verticalScrollRange gives the largest scrollY a fling may reach. touchEvent receives the
 * rewritten events, and onTouchEvent returns its result unless the helper has consumed the
 * gesture.
 */
class HomeWebViewNestedScrollingHelper(
    val webView: WebView,
    val verticalScrollRange: () -> Int,
    val touchEvent: (MotionEvent) -> Boolean
) : NestedScrollingChild2 {
    /**
     * Tracks the parent found by startNestedScroll on webView; every interface method below
     * delegates to it.
     */
    val childHelper = NestedScrollingChildHelper(webView)

    /**
     * Created lazily with no synchronization; in this class it is used only from onTouchEvent and
     * stopFling.
     */
    val velocityTracker: VelocityTracker by lazy(LazyThreadSafetyMode.NONE) {
        VelocityTracker.obtain()
    }
    /**
     * Running y shift applied to tracked events so that movement taken by the parent is removed
     * from the measured velocity; it is reset to 0 on each ACTION_DOWN.
     */
    var velocityTrackerOffsetY = 0f

    /**
     * Distance in pixels the finger must move before the gesture is classified as vertical or
     * horizontal.
     */
    val touchSlop = ViewConfiguration.get(webView.context).getScaledTouchSlop()
    val minFlingVelocity = ViewConfiguration.get(webView.context).getScaledMinimumFlingVelocity()
    /**
     * Fling velocity bounds in pixels per second; the maximum caps computeCurrentVelocity and the
     * minimum gates startFling.
     */
    val maxFlingVelocity = ViewConfiguration.get(webView.context).getScaledMaximumFlingVelocity()

    /**
     * Reused out-arrays for nested dispatch; only index 1, the y value, is read.
     */
    val scrollConsumed = IntArray(2)
    val scrollOffset = IntArray(2)
    /**
     * While true, onTouchEvent returns true without passing the event to touchEvent.
     */
    var consumed = false // touch is being consumed by nested scrolling
    /**
     * Set on each move when the parent took any part of it; it decides between cancelling the
     * WebView and sending it a fresh DOWN.
     */
    var isNestedScrolled = false
    /**
     * Whether any move in the current gesture was nested-scrolled; it chooses the fling mode and
     * triggers a CANCEL to the WebView on ACTION_UP.
     */
    var hasBeenNestedScrolled = false
    /**
     * Last touch point in dispatched coordinates. Deltas are lastTouch minus the current point, so
     * a positive dy means the finger moved up.
     */
    var lastTouch = PointF()
    /**
     * Offset fixed at the moment the gesture is classified, equal to the movement seen while
     * checking; adding it to later events hides that movement from the WebView.
     */
    var checkingOffset = PointF()
    var touchStatus: TouchStatus = TouchStatus.CHECKING
    /**
     * Vertical delta of the current move left after the parent's pre-scroll; it is then zeroed
     * unless it would take the WebView above scrollY 0.
     */
    var dyUnconsumed = 0
    /**
     * Eases with (t-1)^5+1: an input of 0.5 gives 1 - 0.03125 = 0.96875, so most of the distance
     * is covered early.
     */
    val scroller = OverScroller(webView.context, Interpolator { input: Float ->
        // quintic ease-out
        val s = 1.0f
        val t = input - s
        t * t * t * t * t + s
    })
    /**
     * Scroller y at the previous frame, and each frame scrolls by currY minus this value; it is
     * reset to 0 because every fling starts at y 0.
     */
    var lastFlingY: Int = 0

    val nestedScrollingFlinger = NestedScrollingFlinger()

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    /**
     * Overloads without a type argument pass 0, which is ViewCompat.TYPE_TOUCH.
     */
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?, type: Int
    ): Boolean = childHelper.dispatchNestedScroll(
        dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
        offsetInWindow, type
    )

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean =
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun hasNestedScrollingParent(type: Int): Boolean =
        childHelper.hasNestedScrollingParent(type)

    override fun hasNestedScrollingParent(): Boolean =
        childHelper.hasNestedScrollingParent(0)

    fun isFinished(): Boolean = scroller.isFinished

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Two copies are made: one shifted for the WebView and one for the velocity tracker; both
        // are recycled before returning.
        val eventDispatched = MotionEvent.obtain(event)
        val eventToTrack = MotionEvent.obtain(event)
        val action = event.actionMasked
        // A new touch resets the offsets and stops any running fling before the event is shifted.
        if (action == MotionEvent.ACTION_DOWN) {
            checkingOffset.set(0f, 0f)
            velocityTrackerOffsetY = 0f
            stopFling()
        }

        eventDispatched.offsetLocation(checkingOffset.x, checkingOffset.y)
        eventToTrack.offsetLocation(0f, velocityTrackerOffsetY)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch.x = event.x
                lastTouch.y = event.y
                // Enables nested scrolling on the WebView so the later startNestedScroll calls can
                // find a parent.
                ViewCompat.setNestedScrollingEnabled(webView, true)
                touchStatus = TouchStatus.CHECKING
            }
            MotionEvent.ACTION_MOVE -> {
                val x = eventDispatched.x
                val y = eventDispatched.y
                var dx = lastTouch.x - x
                var dy = lastTouch.y - y
                when (touchStatus) {
                    // A horizontal drag can still turn vertical. Each move beyond the slop from
                    // the last sample is re-measured, and lastTouch advances only then.
                    TouchStatus.HORIZONTAL_DRAGGING -> {
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            // Takes atan2 of the finger movement. Moving 3 px right and 20 px down
                            // gives about 81.5°, inside 45..135, so the drag is vertical; moving
                            // 20 px right and 2 px down gives about 5.7°, so it is horizontal. abs
                            // folds upward moves into the same range.
                            val degree = Math.abs(Math.toDegrees(Math.atan2(-dy.toDouble(), -dx.toDouble())))
                            lastTouch.x = x
                            lastTouch.y = y

                            if (degree in 45.0..135.0) {
                                touchStatus = TouchStatus.VERTICAL_DRAGGING
                                // Once the drag is vertical, the parent is told not to intercept,
                                // so this view keeps receiving the moves.
                                ViewCompat.startNestedScroll(webView, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                                webView.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                    }
                    TouchStatus.VERTICAL_DRAGGING -> {
                        // call if Webview try vertical scroll
                        isNestedScrolled = false
                        // The whole move is offered to the parent first. What it takes, in
                        // scrollConsumed[1], is removed, and its window shift, in scrollOffset[1],
                        // is undone on lastTouch and on the dispatched event.
                        dyUnconsumed = Math.round(dy)
                        lastTouch.x = x
                        lastTouch.y = y
                        if (ViewCompat.dispatchNestedPreScroll(webView, 0, dyUnconsumed, scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                            dyUnconsumed -= scrollConsumed[1]
                            dy -= dyUnconsumed
                            lastTouch.y -= scrollOffset[1]
                            isNestedScrolled = true

                            eventDispatched.offsetLocation(0f, -scrollOffset[1].toFloat())
                        }

                        // Only overscroll past the top reaches the parent. With scrollY 0 and a 20
                        // px downward finger move (dy -20) the sum is -20 and passes; with scrollY
                        // 100 the sum is 80 and the value is zeroed.
                        if ((webView.scrollY + dyUnconsumed) > 0) dyUnconsumed = 0

                        // If the parent moved this view in the window, lastTouch and the event are
                        // shifted by the same amount so the next delta is not counted twice.
                        if (ViewCompat.dispatchNestedScroll(webView, 0, 0, 0, dyUnconsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                            if (scrollOffset[0] != 0 || scrollOffset[1] != 0) {
                                dy -= (dy.toInt() + scrollOffset[1])
                                lastTouch.y -= scrollOffset[1]
                                isNestedScrolled = true
                                eventDispatched.offsetLocation(0f, -scrollOffset[1].toFloat())
                            }
                        }

                        // When the parent moved anything, the WebView gets a CANCEL instead of the
                        // move, and the tracked event is shifted so the velocity reflects only the
                        // WebView's part.
                        if (isNestedScrolled) {
                            eventToTrack.offsetLocation(0f, -dy)
                            velocityTrackerOffsetY -= dy
                            val cancelHomeScroll = MotionEvent.obtain(eventDispatched)
                            cancelHomeScroll.action = MotionEvent.ACTION_CANCEL
                            touchEvent(cancelHomeScroll)
                            cancelHomeScroll.recycle()
                            consumed = true
                            hasBeenNestedScrolled = true
                        } else {
                            // Once the parent stops taking the movement, the WebView, which was
                            // cancelled earlier, gets a fresh DOWN at the current point before
                            // moves reach it again.
                            if (consumed) {
                                val reDownEvent = MotionEvent.obtain(eventDispatched)
                                reDownEvent.action = MotionEvent.ACTION_DOWN
                                touchEvent(reDownEvent)
                                reDownEvent.recycle()
                            }
                            consumed = false
                        }
                    }
                    TouchStatus.CHECKING -> {
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            val degree = Math.abs(Math.toDegrees(Math.atan2(-dy.toDouble(), -dx.toDouble())))

                            touchStatus = if (degree in 45.0..135.0) {
                                TouchStatus.VERTICAL_DRAGGING
                            } else {
                                TouchStatus.HORIZONTAL_DRAGGING
                            }
                        }

                        // Moves the dispatched point back to lastTouch, so the WebView sees no
                        // movement while the direction is undecided.
                        eventDispatched.offsetLocation(dx, dy)

                        if (touchStatus != TouchStatus.CHECKING) {
                            // Keeps that same shift for the later events of this gesture, so
                            // classification does not jump the page by the slop distance.
                            checkingOffset.set(dx, dy)
                            if (touchStatus == TouchStatus.VERTICAL_DRAGGING) {
                                ViewCompat.startNestedScroll(webView, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                                webView.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When the primary pointer lifts while another stays down, tracking continues from
                // pointer 1's position, so the next delta does not jump.
                if (eventDispatched.pointerCount > 1 && eventDispatched.actionIndex == 0) {
                    lastTouch.x = eventDispatched.getX(1)
                    lastTouch.y = eventDispatched.getY(1)
                }
            }
            MotionEvent.ACTION_UP -> {
                // After nested scrolling, the WebView first receives a CANCEL built from this
                // event; the UP itself still reaches touchEvent at the end.
                if (hasBeenNestedScrolled) {
                    val fake = MotionEvent.obtain(eventDispatched)
                    fake.action = MotionEvent.ACTION_CANCEL
                    touchEvent(fake)
                    fake.recycle()
                }

                // The UP is added here, before velocity is computed; the common add at the end
                // skips UP for this reason.
                velocityTracker.addMovement(eventToTrack)

                // To create the fling to web
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                // Velocity is in px/s, capped at maxFlingVelocity, and negated: a finger moving
                // down (positive yVelocity) gives a negative, upward content fling.
                nestedScrollingFlinger.startFling(-velocityTracker.yVelocity, hasBeenNestedScrolled)

                // endTouch clears consumed before the final dispatch, so the UP event always
                // reaches touchEvent.
                endTouch()
            }
            MotionEvent.ACTION_CANCEL -> endTouch()
        }

        if (action != MotionEvent.ACTION_UP) velocityTracker.addMovement(eventToTrack)
        val res = consumed || touchEvent(eventDispatched)
        eventDispatched.recycle()
        eventToTrack.recycle()
        return res
    }

    /**
     * Ends the touch phase: it clears tracking, stops the TYPE_TOUCH nested scroll and resets
     * classification. It is called on UP and on CANCEL.
     */
    private fun endTouch() {
        velocityTracker.clear()
        ViewCompat.stopNestedScroll(webView, ViewCompat.TYPE_TOUCH)
        touchStatus = TouchStatus.CHECKING
        consumed = false
        hasBeenNestedScrolled = false
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) = childHelper.setNestedScrollingEnabled(enabled)

    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes, 0)

    /**
     * Clears tracking, halts the scroller and removes the pending frame callback along with the
     * non-touch nested scroll.
     */
    fun stopFling() {
        velocityTracker.clear()
        scroller.abortAnimation()
        nestedScrollingFlinger.endFling()
    }

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun stopNestedScroll() = childHelper.stopNestedScroll(0)
    enum class TouchStatus {
        CHECKING,
        VERTICAL_DRAGGING,
        HORIZONTAL_DRAGGING
    }

    /**
     * Runs once per animation frame while a fling is active, choosing between two modes that are
     * fixed at startFling.
     */
    inner class NestedScrollingFlinger : Runnable {
        var hasBeenNestedScrolled = false
        private val scrollConsumed = IntArray(2)
        private val scrollOffset = IntArray(2)

        /**
         * Mode used after a nested-scrolled drag. Each frame's delta goes to the parent's
         * pre-scroll, then to the WebView clamped to 0..verticalScrollRange(), and any remainder
         * goes to the parent.
         */
        private fun flingAfterNestedScroll() {
            val scroller = scroller
            // An overscrolled scroller ends the fling at once.
            if (scroller.isOverScrolled) scroller.abortAnimation()

            if (scroller.computeScrollOffset()) {
                val scrollConsumed = scrollConsumed
                val scrollOffset = scrollOffset
                val currY = scroller.currY

                var dy = currY - lastFlingY
                lastFlingY = currY

                if (ViewCompat.dispatchNestedPreScroll(webView, 0, dy, scrollConsumed, null, ViewCompat.TYPE_NON_TOUCH))
                    dy -= scrollConsumed[1]

                val oldScrollY = webView.scrollY
                var scrolledToH5 = false
                val diff = webView.scrollY + dy
                val range = verticalScrollRange()
                // Clamps the scroll. With scrollY 30 and dy -50, diff is -20, so the WebView goes
                // to 0, 30 is consumed, and -20 is left for the parent.
                if (dy < 0 && diff < 0) {
                    webView.scrollTo(0, 0)
                    scrolledToH5 = true
                } else if (dy > 0 && diff > range) {
                    webView.scrollTo(0, range)
                    scrolledToH5 = true
                } else
                    webView.scrollBy(0, dy)

                val dyConsumed = webView.scrollY - oldScrollY
                val dyUnconsumed = dy - dyConsumed
                if (ViewCompat.dispatchNestedScroll(
                        webView, 0, dyConsumed, 0, dyUnconsumed,
                        scrollOffset, ViewCompat.TYPE_NON_TOUCH
                    )
                ) {
                    // dispatched to the nested scrolling parent
                } else if (scrolledToH5) {
                    // With no parent to take the remainder, hitting either end stops the fling.
                    scroller.abortAnimation()
                }
                // The fling is rescheduled each frame until the scroller finishes, then the
                // non-touch nested scroll is released.
                if (scroller.isFinished) {
                    endFling()
                } else {
                    postOnAnimation()
                }
            } else {
                endFling()
            }
        }

        /**
         * Mode used when the WebView scrolled on its own. The WebView is not scrolled here; only
         * the part of an upward fling past scrollY 0 is handed to the parent.
         */
        private fun flingAfterWebViewScroll() {
            val scroller = scroller
            if (scroller.isOverScrolled) scroller.abortAnimation()

            if (scroller.computeScrollOffset()) {
                val scrollConsumed = scrollConsumed
                val scrollOffset = scrollOffset
                val currY = scroller.currY
                val dy = currY - lastFlingY
                lastFlingY = currY

                // For example, scrollY 10 and dy -30 give -20, which goes to the parent's
                // pre-scroll and then as unconsumed scroll.
                var unconsumedY = webView.scrollY + dy
                if (dy < 0 && unconsumedY < 0) {
                    if (ViewCompat.dispatchNestedPreScroll(webView, 0, unconsumedY, scrollConsumed, null, ViewCompat.TYPE_NON_TOUCH))
                        unconsumedY -= scrollConsumed[1]
                    if (ViewCompat.dispatchNestedScroll(webView, 0, 0, 0, unconsumedY, scrollOffset, ViewCompat.TYPE_NON_TOUCH))
                        unconsumedY += scrollOffset[1]
                }
                // Stops when the value still equals dy, for example at scrollY 0 with no parent
                // taking any of it.
                if (unconsumedY == dy) {
                    scroller.abortAnimation()
                }
                if (scroller.isFinished) {
                    endFling()
                } else {
                    postOnAnimation()
                }
            } else {
                endFling()
            }
        }

        /**
         * Any pending run is removed first, so at most one frame callback is queued.
         */
        private fun postOnAnimation() {
            webView.removeCallbacks(this)
            webView.postOnAnimation(this)
        }

        /**
         * Public so stopFling can cancel it; it also ends the TYPE_NON_TOUCH nested scroll.
         */
        fun endFling() {
            webView.removeCallbacks(this)
            ViewCompat.stopNestedScroll(webView, ViewCompat.TYPE_NON_TOUCH)
        }

        override fun run() {
            if (hasBeenNestedScrolled) {
                flingAfterNestedScroll()
            } else {
                flingAfterWebViewScroll()
            }
        }

        /**
         * Flings only above minFlingVelocity and, unless the drag was nested-scrolled, only upward
         * (velocity < 0). For example, -3000 without nesting starts a fling, while +3000 does not.
         */
        fun startFling(velocity: Float, hasBeenNestedScrolled: Boolean) {
            if (Math.abs(velocity) > minFlingVelocity && (hasBeenNestedScrolled || velocity < 0)) {
                this.hasBeenNestedScrolled = hasBeenNestedScrolled
                ViewCompat.startNestedScroll(webView, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)

                lastFlingY = 0
                // Starts at y 0 with unbounded limits; clamping is done per frame in the two
                // modes.
                scroller.fling(
                    0, 0, 0, velocity.toInt(), Int.MIN_VALUE,
                    Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE
                )
                postOnAnimation()
            }
        }
    }
}
