/*
 * Makes a WebView act as a vertical nested-scrolling child of the home tab and reports when its
 * scrolling comes to rest. Every touch passes through onTouchEvent, which first updates the idle
 * helper's flags and then, when nested scrolling is enabled, sorts the gesture into a horizontal
 * or vertical drag and splits vertical movement between the parent and the WebView through the
 * nested scrolling helper. A fast enough release starts a fling on the helper's scroller, driven
 * by a posted flinger runnable, and the idle helper is given a way to ask whether that scroller
 * has finished. onTouchStart resets both helpers, and the NestedScrollingChild methods mostly
 * delegate to the helper's childHelper.
 */
package net.daum.android.daum.home

import android.view.MotionEvent
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.ViewCompat
import dagger.hilt.android.internal.managers.ViewComponentManager
import net.daum.android.daum.home.HomeWebViewNestedScrollingHelper.TouchStatus
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.WebViewScrollIdleHelper
import kotlin.math.abs
import kotlin.math.atan2

/**
 * WebView for Home.
 * - Nested scrolling
 * - Scroll idle detection
 */
class HomeWebView(
    context: ViewComponentManager.FragmentContextWrapper
) : AppWebView(context),
    HomeTabNestedScrollingChild,
    NestedScrollingChild2 {

    /**
     * Helper for Nested Scrolling support.
     */
    private val nestedScrollingHelper: HomeWebViewNestedScrollingHelper by lazy {
        // Built lazily on first use; the first lambda gives the largest vertical scroll offset
        // (range 5000 and extent 1200 give 3800), and the second feeds events to the WebView's own
        // touch handling through super, so the helper never re-enters this class's onTouchEvent
        // override.
        HomeWebViewNestedScrollingHelper(
            this,
            {
                computeVerticalScrollRange() - computeVerticalScrollExtent()
            },
            {
                super.onTouchEvent(it)
            }
        )
    }

    /**
     * The first lambda forwards idle detection to onScrollIdleCallback; the second lets the idle
     * helper ask whether the fling scroller has finished.
     */
    private val scrollIdleHelper: WebViewScrollIdleHelper by lazy {
        WebViewScrollIdleHelper(
            this,
            {
                onScrollIdleCallback?.invoke()
            },
            {
                nestedScrollingHelper.scroller.isFinished
            }
        )
    }

    /**
     * Exposes the idle helper's idle flag, which ACTION_MOVE clears and onTouchStart sets.
     */
    override val scrollIdle: Boolean
        get() = scrollIdleHelper.idle

    /**
     * Scroll position in pixels as the WebView reports it.
     */
    override val currentScrollY: Int
        get() = scrollY

    /**
     * May stay null; idle is then still tracked, but the safe-call invoke notifies nobody.
     */
    var onScrollIdleCallback: (() -> Unit)? = null

    /** The page is scrolled to its end. */
    fun isAtBottom(): Boolean = scrollY >= verticalScrollRange

    /**
     * True while a finger is down (active) or after it lifts while an idle check is still pending
     * (isWaiting).
     */
    fun isActiveOrWaiting(): Boolean {
        val idleHelper = scrollIdleHelper
        return idleHelper.active || idleHelper.isWaiting
    }

    // =========================================================================================
    // Nested Scrolling Methods
    // =========================================================================================

    /**
     * Scrolls the content vertically by [dy].
     */
    override fun scrollChildBy(dy: Int) {
        // Only the vertical axis moves; the parent passes the part of a nested scroll it leaves
        // for the content.
        scrollBy(0 /* dx */, dy)
    }

    /**
     * NestedScrollingChild2 method.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        // Unlike most methods here, the typed variant goes through the helper's own
        // dispatchNestedScroll rather than straight to childHelper.
        return nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    /**
     * NestedScrollingChild2 method.
     * - always starts a vertical nested scroll
     */
    override fun startNestedScroll(
        axes: Int,
        type: Int
    ): Boolean {
        // The requested axes are ignored, so every typed start asks only for the vertical axis.
        return nestedScrollingHelper.childHelper.startNestedScroll(
            ViewCompat.SCROLL_AXIS_VERTICAL,
            type
        )
    }

    /**
     * Stops the scroll idle detection and any running fling.
     */
    override fun onTouchStart() {
        // Marks the page idle and drops any pending idle check, since the helper is posted as a
        // runnable.
        val idleHelper = scrollIdleHelper
        idleHelper.idle = true
        idleHelper.active = false
        idleHelper.isScrolling = false
        idleHelper.isWaiting = false
        removeCallbacks(idleHelper)
        // Clears tracked velocity and stops the scroller and flinger so a running fling does not
        // keep scrolling under the new touch.
        val scrollingHelper = nestedScrollingHelper
        scrollingHelper.velocityTracker.clear()
        scrollingHelper.scroller.abortAnimation()
        scrollingHelper.nestedScrollingFlinger.endFling()
    }

    /**
     * NestedScrollingChild method.
     */
    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return nestedScrollingHelper.childHelper.dispatchNestedFling(
            velocityX,
            velocityY,
            consumed
        )
    }

    /**
     * NestedScrollingChild method.
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    /**
     * NestedScrollingChild method.
     */
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        // The untyped variant is always treated as a touch-driven scroll.
        return nestedScrollingHelper.childHelper.dispatchNestedPreScroll(
            dx,
            dy,
            consumed,
            offsetInWindow,
            ViewCompat.TYPE_TOUCH
        )
    }

    /**
     * NestedScrollingChild method.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper.childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            ViewCompat.TYPE_TOUCH
        )
    }

    /**
     * NestedScrollingChild2 method.
     * - the horizontal offset is not dispatched
     */
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        // The horizontal distance is sent as 0, so the parent only ever sees vertical pre-scrolls.
        return nestedScrollingHelper.childHelper.dispatchNestedPreScroll(
            0,
            dy,
            consumed,
            offsetInWindow,
            type
        )
    }

    /**
     * NestedScrollingChild2 method.
     */
    override fun stopNestedScroll(
        type: Int
    ) {
        // Routed through the helper rather than directly to childHelper.
        nestedScrollingHelper.stopNestedScroll(
            type
        )
    }

    /**
     * NestedScrollingChild2 method.
     */
    override fun hasNestedScrollingParent(type: Int): Boolean {
        return nestedScrollingHelper.childHelper.hasNestedScrollingParent(type)
    }

    /**
     * Only the touch-type parent is reported, not one held for a non-touch fling.
     */
    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.childHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.childHelper.isNestedScrollingEnabled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * Unlike the typed variant, the caller's axes are passed through unchanged.
     */
    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.childHelper.startNestedScroll(
            axes,
            ViewCompat.TYPE_TOUCH
        )
    }

    override fun stopNestedScroll() {
        nestedScrollingHelper.childHelper.stopNestedScroll(
            ViewCompat.TYPE_TOUCH
        )
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The check is skipped while a touch is active or waiting, since touch handling schedules
        // its own idle check on up or cancel.
        super.onScrollChanged(l, t, oldl, oldt)
        val idleHelper = scrollIdleHelper
        // Scrolling without a touch in progress (e.g. fling) restarts the idle check
        if (!idleHelper.active && !idleHelper.isWaiting && (l != oldl || t != oldt)) {
            // Records that movement happened without a touch before scheduling the check.
            idleHelper.isScrolling = true
            idleHelper.scheduleIdleCheck()
        }
    }

    // =========================================================================================
    // Touch
    // =========================================================================================

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event bypasses both idle bookkeeping and nested scrolling.
        if (event == null) return super.onTouchEvent(event)

        val idleHelper = scrollIdleHelper
        // Idle bookkeeping runs for every event, whether or not nested scrolling is enabled.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new press cancels any pending idle check and clears the waiting and scrolling
                // flags.
                idleHelper.active = true
                idleHelper.isScrolling = false
                idleHelper.isWaiting = false
                removeCallbacks(idleHelper)
            }
            MotionEvent.ACTION_UP -> {
                idleHelper.active = false
                // After the finger lifts, the page is waiting until the scheduled idle check runs.
                idleHelper.isWaiting = true
                idleHelper.scheduleIdleCheck()
            }
            MotionEvent.ACTION_MOVE -> {
                // Any movement marks the page as not idle.
                idleHelper.idle = false
            }
            MotionEvent.ACTION_CANCEL -> {
                idleHelper.active = false
                // Cancel is handled like up, so an interrupted gesture still gets an idle check.
                idleHelper.isWaiting = true
                idleHelper.scheduleIdleCheck()
            }
        }

        val helper = nestedScrollingHelper
        val processTouchEvent = helper.touchEvent
        // With nested scrolling off, events reach the WebView unchanged.
        if (!helper.childHelper.isNestedScrollingEnabled) {
            return processTouchEvent(event)
        }

        // touchEvent is shifted by the nested scroll offsets and passed to the WebView,
        // velocityEvent keeps the raw movement for the fling velocity
        val touchEvent = MotionEvent.obtain(event)
        // Both copies are obtained here and recycled at the end of this method.
        val velocityEvent = MotionEvent.obtain(event)
        val action = event.actionMasked
        // Offset captured when a drag leaves CHECKING, and re-applied to every later event of the
        // gesture.
        val touchOffset = helper.checkingOffset
        val flinger = helper.nestedScrollingFlinger
        // A new gesture resets the offsets and tracker and stops any fling left from the last one.
        if (action == MotionEvent.ACTION_DOWN) {
            touchOffset.set(0f, 0f)
            helper.velocityTrackerOffsetY = 0f
            helper.velocityTracker.clear()
            helper.scroller.abortAnimation()
            flinger.endFling()
        }
        // Hides the slop distance from the WebView: down at y 500 and classification at y 470
        // store offset 30, so a later event at y 460 reaches it as 490.
        touchEvent.offsetLocation(touchOffset.x, touchOffset.y)
        velocityEvent.offsetLocation(0f, helper.velocityTrackerOffsetY)
        val lastTouch = helper.lastTouch
        val webView = helper.webView
        if (action == MotionEvent.ACTION_DOWN) {
            lastTouch.x = event.x
            lastTouch.y = event.y
            // Each gesture starts undecided until it passes the touch slop.
            helper.touchStatus = TouchStatus.CHECKING
            helper.velocityTracker.addMovement(velocityEvent)
        } else if (action == MotionEvent.ACTION_UP) {
            // If the parent took part in this gesture, the WebView gets a cancel before the up
            // event reaches it at the end.
            if (helper.hasBeenNestedScrolled) {
                val cancelEvent = MotionEvent.obtain(touchEvent)
                cancelEvent.action = MotionEvent.ACTION_CANCEL
                processTouchEvent(cancelEvent)
                cancelEvent.recycle()
            }
            helper.velocityTracker.addMovement(velocityEvent)
            // 1000 gives pixels per second, capped at maxFlingVelocity.
            helper.velocityTracker.computeCurrentVelocity(1000, helper.maxFlingVelocity.toFloat())
            // Negated so a finger moving up gives a positive value, matching scroll direction.
            val velocityY = -helper.velocityTracker.yVelocity
            val hasNestedScrolled = helper.hasBeenNestedScrolled
            // A fling starts only above the minimum speed and only if the parent took part or it
            // heads toward the top; a finger moving down at 2000 px/s gives -2000 and qualifies.
            if (abs(velocityY) > helper.minFlingVelocity.toFloat() && (hasNestedScrolled || velocityY < 0f)) {
                flinger.hasBeenNestedScrolled = hasNestedScrolled
                ViewCompat.startNestedScroll(webView, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
                // The scroller starts from y 0, matching lastFlingY reset to 0.
                helper.lastFlingY = 0
                // Limits are unbounded, so the scroller itself never clamps the fling.
                helper.scroller.fling(
                    0, 0, 0, velocityY.toInt(),
                    Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE
                )
                // Removing first keeps at most one flinger queued.
                webView.removeCallbacks(flinger)
                webView.postOnAnimation(flinger)
            }
            // End of gesture: clear velocity, stop the touch nested scroll and reset the state for
            // the next press.
            helper.velocityTracker.clear()
            ViewCompat.stopNestedScroll(webView, ViewCompat.TYPE_TOUCH)
            helper.touchStatus = TouchStatus.CHECKING
            helper.consumed = false
            helper.hasBeenNestedScrolled = false
        } else {
            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    // Coordinates already include the stored touch offset.
                    val x = touchEvent.x
                    val y = touchEvent.y
                    val dx = lastTouch.x - x
                    var dy = lastTouch.y - y
                    val touchSlop = helper.touchSlop.toFloat()
                    when (helper.touchStatus) {
                        TouchStatus.CHECKING -> {
                            if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                                // Degrees from 0 to 180 of the movement since lastTouch; 45 to 135
                                // means vertical dominates, e.g. 5 px right and 30 px up gives
                                // about 80.5, so vertical.
                                val angle = abs(Math.toDegrees(atan2(-dy.toDouble(), -dx.toDouble())))
                                helper.touchStatus = if (45.0 <= angle && angle <= 135.0) {
                                    TouchStatus.VERTICAL_DRAGGING
                                } else {
                                    TouchStatus.HORIZONTAL_DRAGGING
                                }
                            }
                            // Shifts the event back to lastTouch, so no movement reaches the
                            // WebView while the gesture is still undecided.
                            touchEvent.offsetLocation(dx, dy)
                            if (helper.touchStatus != TouchStatus.CHECKING) {
                                touchOffset.set(dx, dy)
                                if (helper.touchStatus == TouchStatus.VERTICAL_DRAGGING) {
                                    ViewCompat.startNestedScroll(
                                        webView,
                                        ViewCompat.SCROLL_AXIS_VERTICAL,
                                        ViewCompat.TYPE_TOUCH
                                    )
                                    // Stops ancestors intercepting the vertical drag once this
                                    // view has claimed it.
                                    webView.parent?.requestDisallowInterceptTouchEvent(true)
                                }
                            }
                        }
                        // A horizontal drag can still turn vertical; lastTouch only moves once
                        // movement passes the slop, so each angle is measured over at least the
                        // slop distance.
                        TouchStatus.HORIZONTAL_DRAGGING -> {
                            if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                                val angle = abs(Math.toDegrees(atan2(-dy.toDouble(), -dx.toDouble())))
                                lastTouch.x = x
                                lastTouch.y = y
                                if (45.0 <= angle && angle <= 135.0) {
                                    helper.touchStatus = TouchStatus.VERTICAL_DRAGGING
                                    ViewCompat.startNestedScroll(
                                        webView,
                                        ViewCompat.SCROLL_AXIS_VERTICAL,
                                        ViewCompat.TYPE_TOUCH
                                    )
                                    webView.parent?.requestDisallowInterceptTouchEvent(true)
                                }
                            }
                        }
                        TouchStatus.VERTICAL_DRAGGING -> {
                            // Each vertical move first offers its distance to the parent through a
                            // pre-scroll.
                            helper.isNestedScrolled = false
                            helper.dyUnconsumed = Math.round(dy)
                            lastTouch.x = x
                            lastTouch.y = y
                            val scrollConsumed = helper.scrollConsumed
                            val scrollOffset = helper.scrollOffset
                            if (ViewCompat.dispatchNestedPreScroll(
                                    webView, 0, helper.dyUnconsumed,
                                    scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH
                                )
                            ) {
                                // After this, dy is the part the parent took: for dy 20 and 12
                                // consumed, dyUnconsumed is 8 and dy is 12.
                                helper.dyUnconsumed -= scrollConsumed[1]
                                dy -= helper.dyUnconsumed
                                val offsetY = scrollOffset[1].toFloat()
                                // The view moved on screen by offsetY, so lastTouch and the event
                                // are shifted to stay in the same frame.
                                lastTouch.y -= offsetY
                                helper.isNestedScrolled = true
                                touchEvent.offsetLocation(0f, -offsetY)
                            }
                            // Only overscroll at the top of the page goes to the parent
                            if (webView.scrollY + helper.dyUnconsumed > 0) {
                                // At scrollY 0, -15 stays and goes to the parent; at scrollY 100,
                                // 85 is positive, so it becomes 0.
                                helper.dyUnconsumed = 0
                            }
                            if (ViewCompat.dispatchNestedScroll(
                                    webView, 0, 0, 0, helper.dyUnconsumed,
                                    scrollOffset, ViewCompat.TYPE_TOUCH
                                ) && (scrollOffset[0] != 0 || scrollOffset[1] != 0)
                            ) {
                                val offsetY = scrollOffset[1]
                                dy -= (dy.toInt() + offsetY).toFloat()
                                lastTouch.y -= offsetY.toFloat()
                                helper.isNestedScrolled = true
                                touchEvent.offsetLocation(0f, -offsetY.toFloat())
                            }
                            // When the parent moved, the velocity event is shifted to keep the
                            // parent's share, and the WebView is cancelled so it ignores this
                            // move.
                            if (helper.isNestedScrolled) {
                                velocityEvent.offsetLocation(0f, -dy)
                                helper.velocityTrackerOffsetY -= dy
                                val cancelEvent = MotionEvent.obtain(touchEvent)
                                cancelEvent.action = MotionEvent.ACTION_CANCEL
                                processTouchEvent(cancelEvent)
                                cancelEvent.recycle()
                                // Setting consumed makes the final step return true without
                                // passing the event to the WebView.
                                helper.consumed = true
                                helper.hasBeenNestedScrolled = true
                            } else {
                                // Once the parent stops taking movement, a synthetic down restarts
                                // the WebView's own gesture from the current point.
                                if (helper.consumed) {
                                    val downEvent = MotionEvent.obtain(touchEvent)
                                    downEvent.action = MotionEvent.ACTION_DOWN
                                    processTouchEvent(downEvent)
                                    downEvent.recycle()
                                }
                                helper.consumed = false
                            }
                        }
                        else -> {}
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Resets like the up path but starts no fling.
                    helper.velocityTracker.clear()
                    ViewCompat.stopNestedScroll(webView, ViewCompat.TYPE_TOUCH)
                    helper.touchStatus = TouchStatus.CHECKING
                    helper.consumed = false
                    helper.hasBeenNestedScrolled = false
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // When the first pointer lifts, tracking moves to the pointer at index 1.
                    if (touchEvent.pointerCount > 1 && touchEvent.actionIndex == 0) {
                        lastTouch.x = touchEvent.getX(1)
                        lastTouch.y = touchEvent.getY(1)
                    }
                }
            }
            // Every event other than down and up is added here, after the branch has adjusted it.
            helper.velocityTracker.addMovement(velocityEvent)
        }
        // When consumed is true, the short-circuit keeps the event from the WebView.
        val handled = helper.consumed || processTouchEvent(touchEvent)
        touchEvent.recycle()
        velocityEvent.recycle()
        return handled
    }
}
