/*
 * Coordinates vertical scrolling between an outer container and an inner scrollable view, for
 * nested scrolling, touch drags and flings alike. The container stacks its children vertically and
 * scrolls itself between 0 and a range read from the nested child. Scroll deltas are first offered
 * to its own nested-scrolling parent, then used to collapse or expand this view, and whatever is
 * left goes to the inner scrolling child. After a drag, a fling runner replays the same split
 * every animation frame. A 100 ms polling runnable reports when scrolling has settled and, in pin
 * mode, snaps the view fully open or fully collapsed.
 */
package net.daum.android.daum.home

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.OverScroller
import android.animation.ValueAnimator
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import java.util.ArrayDeque
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import net.daum.android.daum.R
import net.daum.android.daum.home.live.HomeTabLiveContainer

class HomeTabNestedScrollView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), NestedScrollingParent2, NestedScrollingChild2 {

    /**
     * Assigned in onFinishInflate and read by the touch hit tests, so the inflated layout has to
     * contain the live container id before any touch arrives.
     */
    private lateinit var nestedChildView: HomeTabLiveContainer
    /**
     * Found lazily in onLayout; receives leftover drag and fling deltas, and its scroll position
     * blocks this view from expanding.
     */
    private var scrollingChild: HomeTabNestedScrollingChild? = null
    /**
     * Supplies the scroll range and receives the collapse fraction; while it is null the range is
     * 0, so this view cannot scroll at all.
     */
    private var nestedChild: HomeTabNestedChild? = null

    var onScrollChangedCallback: ((Int) -> Unit)? = null
    var onScrollIdleCallback: (() -> Unit)? = null

    private val childHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this).apply {
        isNestedScrollingEnabled = true
    }
    private val parentHelper: NestedScrollingParentHelper = NestedScrollingParentHelper(this)

    /**
     * Stays -1 while no gesture is tracked; onTouchEvent declines events until a DOWN sets it.
     */
    private var activePointerId: Int = -1
    private val minFlingVelocity: Float
    private val maxFlingVelocity: Float
    private var lastMotionY = 0f
    private val velocityTracker by lazy(LazyThreadSafetyMode.NONE) {
        VelocityTracker.obtain()
    }
    private var isBeingDragged: Boolean = false
    /**
     * Set once an ancestor consumes part of a drag; ACTION_UP then allows upward flings too.
     */
    private var hasNestedConsumed: Boolean = false
    /**
     * Reusable out-arrays for dispatches, so no array is allocated on each move event.
     */
    private val scrollOffset = IntArray(2)
    private val nestedConsumed = IntArray(2)
    /**
     * Sum of the window shifts caused by ancestor scrolling, used to keep velocity samples in
     * stable coordinates.
     */
    private var nestedOffsetY = 0f
    private val touchSlop: Int
    /**
     * PIN shrinks the other children in onMeasure and enables snapping once scrolling goes idle.
     */
    var nestedChildType: NestedChildType = NestedChildType.SCROLLING

    private val nestedScrollingFlinger = NestedScrollingFlinger(this)
    private val nestedPinHeight: Int
        get() {
            return 0
        }

    init {
        val configuration = ViewConfiguration.get(context)
        minFlingVelocity = configuration.scaledMinimumFlingVelocity.toFloat()
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity.toFloat()
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    /**
     * Hit-tests against the live container's bounds, including margins, after subtracting scrollY
     * to move them into the visible coordinates. Example: top 300 with scrollY 100 gives 200,
     * minus a 10 margin gives 190.
     */
    private fun isPointInNestedChild(x: Float, y: Float): Boolean {
        val left = nestedChildView.left
        val top = nestedChildView.top - scrollY
        val right = nestedChildView.right
        val bottom = nestedChildView.bottom - scrollY

        nestedChildView.layoutParams.let {
            var marginLeft = left
            var marginRight = right
            var marginTop = top
            var marginBottom = bottom

            if (it is MarginLayoutParams) {
                marginLeft -= it.leftMargin
                marginRight += it.rightMargin
                marginTop -= it.topMargin
                marginBottom += it.bottomMargin
            }

            return marginLeft <= x && marginRight >= x && marginTop <= y && marginBottom >= y
        }
    }

    /*
        * Start NestedScrollingParent's magic
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts only vertical nested scrolls; horizontal-only scrolls from descendants are left
        // alone.
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        // Chains the scroll upward: this view is a parent to its descendants and a child to its
        // own ancestor during the same gesture.
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        // Ends the chained scroll with the ancestor for the same input type, pairing with the
        // start in onNestedScrollAccepted.
        stopNestedScroll(type)
    }
    /*
        *  End NestedScrollingParent's magic
     */

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Restarts the upward chain when it is missing, for example when the descendant's scroll
        // began before an ancestor attached.
        val isNestedChildScrolling = childHelper.hasNestedScrollingParent(type)
        if (!isNestedChildScrolling) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
        }
        // The ancestor gets the first share of the delta; this view collapses or expands with what
        // remains. Example: dy 60, the ancestor takes 10, scrollY 0 and range 40, so
        // scrollClamped(50) lands on 40 and consumed becomes 50.
        dispatchNestedPreScroll(dx, dy, consumed, null, type)

        val oldScrollY = scrollY
        scrollClamped(dy - consumed[1])
        val myConsumed = scrollY - oldScrollY
        consumed[1] += myConsumed
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        val isNestedChildScrolling = childHelper.hasNestedScrollingParent(type)
        if (!isNestedChildScrolling) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
        }

        val oldScrollY = scrollY
        val range = getNestedScrollRange()

        // Clamps to [0, range]. Example: range 300, scrollY 250 and dyUnconsumed 80 scroll by only
        // 50, and the remaining 30 is passed upward.
        if (dyUnconsumed > 0) {
            if (scrollY + dyUnconsumed < range) {
                scrollBy(0, dyUnconsumed)
            } else {
                scrollBy(0, range - scrollY)
            }
        } else {
            if (scrollY + dyUnconsumed > 0) {
                scrollBy(0, dyUnconsumed)
            } else {
                scrollBy(0, -scrollY)
            }
        }

        val myConsumed = scrollY - oldScrollY
        // Reports this view's share as consumed and the rest as unconsumed to the ancestor.
        dispatchNestedScroll(0, myConsumed, 0, dyUnconsumed - myConsumed, null, type)
    }

    fun getNestedScrollRange(): Int = nestedChild?.getVerticalOffset() ?: 0

    /**
     * While the inner child is scrolled away from its top, an upward expansion (a negative delta)
     * is refused, so the child must return to its top before this view reopens. Example: range
     * 200, scrollY 150 and delta 80 clamp to 200.
     */
    private fun scrollClamped(deltaY: Int) {
        val range = getNestedScrollRange()
        if (scrollingChild != null) {
            if (scrollingChild!!.currentScrollY > 0 && deltaY < 0) {
                return
            }
        }

        val nextScrollY = scrollY + deltaY
        val to = if (nextScrollY > range) {
            range
        } else if (nextScrollY < 0) {
            0
        } else {
            nextScrollY
        }
        scrollTo(0, to)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        nestedChildView = findViewById(R.id.live_container)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // A null event and disabled nested scrolling both fall back to the FrameLayout behaviour.
        if (event == null) return super.onInterceptTouchEvent(event)
        if (!isNestedScrollingEnabled) {
            return super.onInterceptTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN resets the gesture state here because the touch handler only sees it when
                // no child consumes it.
                lastMotionY = event.y
                activePointerId = event.getPointerId(0)
                // A new touch halts any running fling so it does not fight the finger.
                nestedScrollingFlinger.stop()
                nestedOffsetY = 0f
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                scrollingChild?.onTouchStart()
            }

            MotionEvent.ACTION_MOVE -> {
                val point = if (activePointerId != -1) {
                    val pointId = event.findPointerIndex(activePointerId)
                    if (pointId != -1) {
                        PointF(event.getX(pointId), event.getY(pointId))
                    } else {
                        null
                    }
                } else {
                    null
                } ?: return false

                val x = point.x
                val y = point.y
                val dy = lastMotionY - y
                if (abs(dy) > touchSlop) {
                    // Dragging, and with it interception, begins only once movement exceeds the
                    // touch slop inside the live container; ancestors are then barred from
                    // stealing the gesture.
                    if (!isBeingDragged && isPointInNestedChild(x, y)) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        isBeingDragged = true
                    } else if (!isPointInNestedChild(event.x, event.y)) {
                        // Movement outside the live container does not start a drag; it only
                        // restarts the idle polling.
                        val checker = scrollIdleChecker
                        checker.scheduleCheck()
                    }
                }
            }
        }
        // Events are stolen from children only once a drag is in progress; the flag is cleared on
        // UP or CANCEL in onTouchEvent.
        return isBeingDragged
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        if (!isNestedScrollingEnabled) {
            return super.onTouchEvent(event)
        }

        val point = if (activePointerId != -1) {
            val pointId = event.findPointerIndex(activePointerId)
            if (pointId != -1) {
                PointF(event.getX(pointId), event.getY(pointId))
            } else {
                null
            }
        } else {
            null
        } ?: return false

        val x = point.x
        val y = point.y
        val scrollChecker = scrollIdleChecker
        // A copy shifted by the accumulated window offset feeds the velocity tracker; the original
        // event still supplies the finger position.
        val coverEvent = MotionEvent.obtain(event)
        val action = event.action
        coverEvent.offsetLocation(0f, nestedOffsetY)

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastMotionY = y
                activePointerId = event.getPointerId(0)
                nestedScrollingFlinger.stop()
                nestedOffsetY = 0f
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                scrollingChild?.onTouchStart()
                velocityTracker.addMovement(coverEvent)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val pointId = event.actionIndex
                lastMotionY = y
                activePointerId = event.getPointerId(pointId)
                velocityTracker.addMovement(coverEvent)
            }

            MotionEvent.ACTION_MOVE -> {
                // Positive dy means the finger moved up, which scrolls content upward.
                var dy = (lastMotionY - y)
                if (abs(dy) > touchSlop) {
                    if (!isBeingDragged && isPointInNestedChild(x, y)) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        isBeingDragged = true
                    } else if (!isPointInNestedChild(event.x, event.y)) {
                        scrollChecker.scheduleCheck()
                    }
                }

                if (isBeingDragged) {
                    lastMotionY = y
                    // When the ancestor moves in the window, lastMotionY and the tracked event are
                    // corrected by that offset so the finger delta is not counted twice.
                    if (dispatchNestedPreScroll(0, dy.toInt(), nestedConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                        dy -= nestedConsumed[1].toFloat()
                        val nestedScrollOffset = scrollOffset[1].toFloat()
                        hasNestedConsumed = true
                        coverEvent.offsetLocation(0f, -nestedScrollOffset)
                        lastMotionY -= nestedScrollOffset.toInt()
                        nestedOffsetY += nestedScrollOffset
                    }

                    val oldScrollY = scrollY
                    scrollClamped(dy.toInt())

                    var myConsumed = scrollY - oldScrollY
                    val myUnconsumed = dy - myConsumed

                    // Leftover delta goes to the inner child when this view is fully collapsed and
                    // still moving up, or on a negative remainder while scrollY is above 0, which
                    // is the case where scrollClamped refused to expand because the child is not
                    // at its top.
                    if (myUnconsumed > 0 && scrollY >= getNestedScrollRange() || myUnconsumed < 0 && scrollY > 0) {
                        scrollingChild?.scrollChildBy(myUnconsumed.toInt())
                        myConsumed += myUnconsumed.toInt()
                        dy = 0f
                    } else {
                        dy = myUnconsumed
                    }

                    // Whatever neither this view nor the inner child used is offered to the
                    // ancestor after the scroll.
                    if (dispatchNestedScroll(0, myConsumed, 0, dy.toInt(), scrollOffset, ViewCompat.TYPE_TOUCH)) {
                        hasNestedConsumed = true
                        lastMotionY -= scrollOffset[1].toFloat()
                        coverEvent.offsetLocation(0f, scrollOffset[1].toFloat())
                        nestedOffsetY += scrollOffset[1].toFloat()
                    }
                }

                velocityTracker.addMovement(coverEvent)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointId = event.actionIndex
                if (event.getPointerId(pointId) == activePointerId) {
                    // If the tracked finger lifts, tracking switches to another pointer: index 1
                    // when index 0 lifted, otherwise index 0.
                    val index = if (pointId == 0) 1 else 0
                    lastMotionY = event.getY(index)
                    activePointerId = event.getPointerId(index)
                }
                lastMotionY = y
                velocityTracker.addMovement(coverEvent)
            }

            MotionEvent.ACTION_CANCEL -> {
                activePointerId = -1
                isBeingDragged = false
                velocityTracker.clear()
                stopNestedScroll(ViewCompat.TYPE_TOUCH)
                velocityTracker.addMovement(coverEvent)
            }

            MotionEvent.ACTION_UP -> {
                velocityTracker.addMovement(coverEvent)
                // Velocity in pixels per second, capped at the platform maximum; the sign is
                // flipped so that a positive value scrolls content upward.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity)
                val yVelocity = -velocityTracker.yVelocity
                val canFling = hasNestedConsumed
                // A fling starts only above the minimum velocity, and only if it is downward or an
                // ancestor consumed part of this gesture.
                if (abs(yVelocity) > minFlingVelocity && (canFling || yVelocity < 0f)) {
                    nestedScrollingFlinger.fling(yVelocity.toInt())
                }
                activePointerId = -1
                isBeingDragged = false
                velocityTracker.clear()
                stopNestedScroll(ViewCompat.TYPE_TOUCH)
            }

            else -> {
                velocityTracker.addMovement(coverEvent)
            }
        }

        // Every handled event restarts the idle check, so idle is reported only 100 ms after
        // touches stop.
        scrollChecker.scheduleCheck()

        // The copy was obtained from the MotionEvent pool and is returned to it here.
        coverEvent.recycle()
        return true
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (!isNestedScrollingEnabled) return

        val scrollChecker = scrollIdleChecker
        // A check is queued only on a real position change and only when none is pending, which
        // keeps the checks from piling up during continuous scrolling.
        if (!scrollChecker.isPending && (l != oldl || t != oldt)) {
            scrollChecker.isPending = true
            scrollChecker.scheduleCheck()
        }
        val range = getNestedScrollRange()
        // Passes the collapse fraction to the nested child. Example: t 50 with range 200 gives
        // 0.25.
        nestedChild?.setVerticalOffset(t / range.toFloat())
        if (t != oldt) {
            onScrollChangedCallback?.invoke(scrollY)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Stacks visible children top to bottom at their measured sizes, ignoring the parent
        // bounds, so the total height can exceed the view and scrollY moves through the overflow.
        var childTop = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val width = child.measuredWidth
                val height = child.measuredHeight
                child.layout(0, childTop, width, childTop + height)
                childTop += height
            }
        }
        // Look up the first nested scrolling child in the view hierarchy once
        if (scrollingChild == null) {
            // push and poll both work on the head of the deque, so the search is stack-like: the
            // most recently pushed group is expanded first.
            val queue: ArrayDeque<ViewGroup> = ArrayDeque()
            // The search runs only when this view is attached under a ViewGroup.
            if (parent is ViewGroup) {
                queue.push(this)
            }
            while (!queue.isEmpty()) {
                val parent = queue.poll()
                val childCount = parent.childCount
                if (childCount <= 0) continue
                for (position in 0 until childCount) {
                    val child = parent.getChildAt(position)
                    if (child is HomeTabNestedScrollingChild) {
                        scrollingChild = child
                        return
                    } else if (child is ViewGroup) {
                        queue.push(child)
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // In PIN mode every child except the live container is re-measured at exactly its measured
        // height minus nestedPinHeight.
        if (nestedChildType == NestedChildType.PIN) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is HomeTabLiveContainer) continue
                child.measure(
                    widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                        child.measuredHeight - nestedPinHeight,
                        View.MeasureSpec.EXACTLY
                    )
                )
            }
        }
    }

    /*
        *  Start NestedScrollingChild's magic
    */
    override fun startNestedScroll(axes: Int): Boolean {
        // The one-argument form assumes a touch scroll; the other overrides pass their input type
        // straight to the helper.
        return childHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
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
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            offsetInWindow, type
        )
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

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }
    /*
    *  End NestedScrollingChild's magic
    */

    /*
        *  Smooth scroller implementation
     */
    private class NestedScrollingFlinger(private val scrollView: HomeTabNestedScrollView) : Runnable {
        // The quintic ease-out that ViewPager scrolls with.
        val scroller: OverScroller =
            OverScroller(scrollView.context, Interpolator { input ->
                val t = input - 1f
                // Quintic ease-out: input 0.5 gives t = -0.5 and -0.03125 + 1 = 0.96875, so most
                // of the distance is covered early.
                t * t * t * t * t + 1f
            })
        /**
         * The fling starts from 0, so each frame works on the difference between currY and this
         * value, not on absolute positions.
         */
        private var lastFlingY = 0

        private val consumed = IntArray(2)
        private val offset = IntArray(2)

        override fun run() {
            if (scroller.isOverScrolled) {
                scroller.abortAnimation()
            }

            if (scroller.computeScrollOffset()) {
                val y = scroller.currY
                val dy = y - lastFlingY
                lastFlingY = y
                var unconsumed = dy
                // Type 1 is the non-touch nested-scroll type, which keeps fling deltas apart from
                // the touch chain.
                if (scrollView.childHelper.dispatchNestedPreScroll(0, dy, consumed, null, 1)) {
                    unconsumed -= consumed[1]
                }

                val oldScrollY = scrollView.scrollY
                scrollView.scrollClamped(unconsumed)

                var myConsumed = scrollView.scrollY - oldScrollY
                var myUnconsumed = unconsumed - myConsumed

                // Same routing rule as a touch drag, except that upward leftovers reach the inner
                // child only when there is more than one child.
                if ((scrollView.childCount > 1 && myUnconsumed > 0 && scrollView.scrollY >= scrollView.getNestedScrollRange()) ||
                    (myUnconsumed < 0 && scrollView.scrollY > 0)
                ) {
                    scrollView.scrollingChild?.scrollChildBy(myUnconsumed)
                    myConsumed += myUnconsumed
                    myUnconsumed = 0
                }

                scrollView.dispatchNestedScroll(0, myConsumed, 0, myUnconsumed, offset, 1)

                // While frames remain the runnable reposts itself for the next animation frame;
                // once finished it ends the non-touch scroll with the ancestor.
                if (scroller.isFinished) {
                    scrollView.removeCallbacks(this)
                    scrollView.stopNestedScroll(1)
                } else {
                    scrollView.removeCallbacks(this)
                    ViewCompat.postOnAnimation(scrollView, this)
                }
            } else {
                scrollView.removeCallbacks(this)
                scrollView.stopNestedScroll(1)
            }
        }

        fun fling(velocityY: Int) {
            scrollView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, 1)
            lastFlingY = 0
            // Unbounded limits let the fling run its full distance; clamping happens per frame in
            // scrollClamped and in the inner child.
            scroller.fling(0, 0, 0, velocityY, Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE)
            // Removing first ensures a single pending frame when a fling restarts.
            scrollView.removeCallbacks(this)
            ViewCompat.postOnAnimation(scrollView, this)
        }

        fun stop() {
            scroller.abortAnimation()
            scrollView.removeCallbacks(this)
            // Called on every DOWN, so a touch always ends the non-touch chain even when no fling
            // is running.
            scrollView.stopNestedScroll(1)
        }
    }

    /**
     * Initialized after the flinger, since its run reads the flinger's scroller.
     */
    private val scrollIdleChecker = ScrollIdleChecker(this)

    private class ScrollIdleChecker(private val scrollView: HomeTabNestedScrollView) : Runnable {
        private var lastScrollY: Int = 0
        private var lastScrollX: Int = 0
        var isPending = false

        // Snapshots the position and runs again after 100 ms; run compares against this snapshot
        // to detect that movement has stopped.
        fun scheduleCheck() {
            lastScrollX = scrollView.scrollX
            lastScrollY = scrollView.scrollY
            isPending = true
            scrollView.postDelayed(this, 100)
        }

        override fun run() {
            if (!isPending) return
            // Idle requires no drag, a finished fling, an unchanged position and an idle inner
            // child; otherwise polling continues every 100 ms.
            if (!scrollView.isBeingDragged && scrollView.nestedScrollingFlinger.scroller.isFinished && lastScrollX == scrollView.scrollX && lastScrollY == scrollView.scrollY) {
                val scrollingChild = scrollView.scrollingChild
                if (scrollingChild != null && scrollingChild.scrollIdle) {
                    isPending = false
                    scrollView.onScrollIdleCallback?.invoke()
                    if (scrollView.nestedChildType == NestedChildType.PIN) {
                        val range = scrollView.getNestedScrollRange()
                        // Snaps to whichever end is nearer. Example: range 200 and scrollY 120,
                        // which is above 100, animate to 200 over 100 ms.
                        val collapseAnimator = if (scrollView.scrollY > range * 0.5) {
                            ValueAnimator.ofInt(scrollView.scrollY, range)
                        } else {
                            ValueAnimator.ofInt(scrollView.scrollY, 0)
                        }
                        collapseAnimator.duration = 100
                        collapseAnimator.addUpdateListener(ScrollAnimatorUpdateListener(scrollView, 2))
                        collapseAnimator.start()
                    }
                    return
                }
            }
            scheduleCheck()
        }
    }
    /*
        * End smooth scroller implementation
     */

    fun setHomeTabNestedChild(homeTabChild: HomeTabNestedChild?) {
        // May be set to null, which drops the scroll range to 0.
        nestedChild = homeTabChild
    }
}
