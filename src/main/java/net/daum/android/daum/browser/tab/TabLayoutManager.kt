/*
 * Lays out tab cards as an overlapping stack along one axis, with scroll position kept as progress
 * in units of visibleScrollRange, where 1.0 equals one visible extent. computeRects (or
 * setOrientation) must run first: it sets the task rect and overlap that computeMinMaxScroll turns
 * into per-tab ProgressInfo and the scroll bounds. On each pass, onLayoutChildren turns the
 * current scroll into a TabTransform per tab and keeps the previous ones. fill then binds and
 * places only the visible run, optionally animated. Scrolling is driven by an OverScroller for
 * flings and an ObjectAnimator for programmatic moves, and both feed stackScroll.
 */
package net.daum.android.daum.browser.tab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.OverScroller
import net.daum.android.daum.AppContextHolder
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

class TabLayoutManager(context: Context, private val mConfig: TabListView.Config) : TabListView.LayoutManager() {
    private var mTaskViewOverlapPx = 0
    private var mTaskBarHeightPx = 0
    private var mViewAnimationTrigger: ReferenceCountedTrigger? = null
    private var mMinScrollP = 0f
    private var mMaxScrollP = 0f
    /**
     * Current scroll progress; it can leave [mMinScrollP, mMaxScrollP] during overscroll, and
     * getOverScroll measures by how much.
     */
    private var mStackScrollP = 0f
    private var mInitialScrollP = 0f
    /**
     * Transforms from the previous layout pass, keyed by tab id; fill uses them as animation start
     * points, and the stack transform keeps a card placed while one exists.
     */
    private var mPrevTransforms: SparseArray<TabTransform>? = null

    internal var mScrollAnimator: ObjectAnimator? = null
    /**
     * Target of the running scroll animation, so a new animateScroll can jump there before
     * starting over.
     */
    private var mFinalAnimatedScroll = 0f

    var orientation = VERTICAL
        private set
    var mViewRect = Rect()
    var mStackVisibleRect = Rect()
    private val mTaskRect = Rect()
    private val mAttachedHolder = ArrayList<TabListView.ViewHolder>()
    var taskViews: List<TabListView.ViewHolder> = emptyList()
        private set
    private val mProgressMap = SparseArray<ProgressInfo>()
    private val mTransforms = SparseArray<TabTransform>()
    private val mTmpTransform = TabTransform()
    /**
     * Tab ids that take the insert entry animation on the next layout pass; onLayoutChildren
     * clears the list afterwards.
     */
    private val mInsertedTabs = ArrayList<Int>()
    /**
     * Filled by updateStackTransforms: [0] is the highest visible adapter index, [1] the lowest.
     */
    private val mTmpVisibleRange = IntArray(2)
    private val mScroller = OverScroller(context)
    private var mLayoutState: LayoutState? = null
    /**
     * True whenever scroll is outside the bounds by any amount, in either direction.
     */
    val isOverScrolled: Boolean get() = getOverScroll(mStackScrollP).compareTo(0f) != 0
    /**
     * Extra height below the card that a view's aspect would need; set by computeRects and
     * negative when the card is taller than that aspect.
     */
    var tabCropHeight = 0
        private set
    val isVertical: Boolean
        get() = orientation == VERTICAL
    val isScrolling: Boolean
        get() = !mScroller.isFinished

    val scrollOffset: Int
        get() = scrollToPixel(stackScroll)

    // Get the total scroll range of the stack.
    val totalScrollRange: Int
        get() = (mMaxScrollP * visibleScrollRange).toInt()

    // Get the visible scroll range
    val visibleScrollRange: Int
        get() = if (isVertical) mStackVisibleRect.height()
        else mStackVisibleRect.width()
    val isScrollAnimatorRunning: Boolean
        get() = mScrollAnimator != null && mScrollAnimator!!.isRunning

    // Update/get/set the current scroll progress.
    var stackScroll: Float
        get() = mStackScrollP
        set(s) {
            // Every assignment, including each animator frame, notifies the owner, passing
            // mMaxScrollP rather than the new value.
            mStackScrollP = s
            if (null != mOwnerView) {
                mOwnerView!!.onScrollChanged(mMaxScrollP)
            }
        }

    init {
        // Routes the initial value through the setter so an owner already attached gets notified.
        stackScroll = stackScroll
    }

    // Set the stack view to the initial state. Return true if scroll position
    // has been changed.
    fun setStackScrollToInitialState(): Boolean {
        val oldScroll = mStackScrollP
        // mInitialScrollP is set to mMaxScrollP by computeMinMaxScroll, so this scrolls to the end
        // of the stack.
        stackScroll = getBoundedStackScroll(mInitialScrollP)
        return oldScroll.compareTo(mStackScrollP) != 0
    }

    // Get the bounds of a virtual task.
    fun getTaskBounds(outRect: Rect) {
        outRect.set(mTaskRect)
    }

    private fun ensureLayoutState() {
        if (mLayoutState == null) {
            mLayoutState = LayoutState()
        }
    }

    /**
     * Walks the visible run from the highest index down to the lowest, binding each view and
     * applying its transform. With an animated layout, non-scrap views first snap to a start pose
     * (insert pose, stack top or stack bottom) so the real transform animates from there. A view
     * is hidden when it sits at or past location 1.0 or exactly on the previous card's location.
     * It stays visible, though, while the card placed just before it is still settling.
     */
    private fun fill(recycler: TabListView.Recycler, layoutState: LayoutState) {
        var lastHit = false
        // Starts at 1.0 so the first card is hidden if its location is also 1.0.
        var lastLocation = 1.0f
        while (layoutState.hasMore()) {
            val view = layoutState.next(recycler)
            if (view == null) {
                throw RuntimeException("received null view when unexpected")
            }
            var holder = TabListView.getChildViewHolderInt(view)!!
            val tabId = holder.itemId
            val transform: TabTransform = mTransforms.get(tabId)
            if (!holder.isScrap && layoutState.duration > 0) {
                if (mInsertedTabs.contains(tabId)) {
                    getInsertTransform(tabId, layoutState.stackScroll, mTmpTransform)
                } else if (transform.progress.compareTo(0f) <= 0) {
                    // Non-positive progress (scrolled past) starts from the top: progress 0,
                    // location 0.
                    getStackTransform(
                        0f, 0f, 0f, 0f,
                        mTmpTransform,
                        mPrevTransforms!!.get(tabId)
                    )
                } else {
                    // Otherwise the card starts at location 1.0, one full visible range down the
                    // axis.
                    getStackTransform(
                        1f, 1f, 0f, 0f,
                        mTmpTransform,
                        mPrevTransforms!!.get(tabId)
                    )
                }
                // Duration 0 applies the start pose immediately, before the animated transform
                // below.
                mTmpTransform.applyToTaskView(view, 0, layoutState.interpolator, null)
            }
            val needSettleAnim: Boolean
            if (layoutState.duration > 0) {
                needSettleAnim = transform.hasTranslationChange(view)
            } else {
                needSettleAnim = false
            }
            transform.applyToTaskView(
                view,
                layoutState.duration,
                layoutState.interpolator,
                mViewAnimationTrigger
            )
            addView(view, 0)
            if (transform.visible) {
                var isHit: Boolean
                if (needSettleAnim) isHit = false
                else {
                    // Exact equality catches cards pinned to the same floor location, which lie
                    // fully under the previous card.
                    isHit = transform.location >= 1.0f || transform.location == lastLocation
                }
                holder.isHidden = isHit
            } else {
                holder.isHidden = true
            }
            if (!(holder.isHidden && !lastHit)) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
            lastLocation = transform.location
            // A card still moving may uncover the next one, so that one is kept visible.
            lastHit = needSettleAnim
        }
    }

    /**
     * Resolves the tab's ProgressInfo and falls back to a reset transform for id -1 or an unknown
     * tab.
     */
    private fun getInsertTransform(
        taskId: Int,
        stackScroll: Float,
        transformOut: TabTransform
    ): TabTransform {
        if (taskId == -1 || mProgressMap.indexOfKey(taskId) < 0) {
            transformOut.reset()
            return transformOut
        }
        val prog = mProgressMap.get(taskId)
        return getInsertTransform(prog.lowProgress, prog.progress, stackScroll, transformOut)
    }

    /**
     * Builds a fresh transform for each tab from the last index down, stopping at the first
     * invisible tab after the visible run. Tabs past that point get no transform this pass.
     * Returns false when no tab is visible.
     */
    private fun updateStackTransforms(
        adapter: TabListView.Adapter<*>,
        stackScroll: Float,
        overScroll: Float,
        visibleRangeOut: IntArray?
    ): Boolean {
        val itemCount = adapter.itemCount

        // Cloned before clearing so the last pass's transforms outlive the rebuild.
        mPrevTransforms = mTransforms.clone()
        mTransforms.clear()

        var lastVisibleIdx = -1
        var firstVisibleIdx = -1

        var idx = itemCount - 1
        while (idx >= 0) {
            val tabId: Int = adapter.getItemId(idx)

            val transform = TabTransform()
            mTransforms.put(tabId, transform)

            val transformResultField =
                getStackTransform(
                    adapter.getItemId(idx),
                    stackScroll,
                    overScroll,
                    transform,
                    mPrevTransforms!!.get(tabId)
                )
            if (transformResultField.visible) {
                if (firstVisibleIdx < 0) {
                    firstVisibleIdx = idx
                }
                lastVisibleIdx = idx
            } else if (lastVisibleIdx != -1) {
                break
            }
            --idx
        }

        if (visibleRangeOut != null) {
            visibleRangeOut[0] = firstVisibleIdx
            visibleRangeOut[1] = lastVisibleIdx
        }

        return firstVisibleIdx != -1 && lastVisibleIdx != -1
    }

    private fun updateTaskViewsList() {
        mAttachedHolder.clear()
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == null) continue

            val holder = TabListView.getChildViewHolderInt(child)
            if (holder == null) continue

            mAttachedHolder.add(holder)
        }
        // Read-only wrapper over the reused mAttachedHolder, not a copy, so its contents change on
        // the next layout pass.
        this.taskViews = Collections.unmodifiableList(mAttachedHolder)
    }

    fun addInsertedTab(tabId: Int) {
        mInsertedTabs.add(tabId)
    }

    /**
     * Animates back into bounds only when out of bounds. Otherwise it returns whatever animator
     * already exists, which may be null or finished.
     */
    fun animateBoundScroll(): ObjectAnimator? {
        val curScroll = stackScroll
        val newScroll = getBoundedStackScroll(curScroll)
        if (newScroll.compareTo(curScroll) != 0) {
            animateScroll(curScroll, newScroll, null)
        }
        return mScrollAnimator
    }

    fun animateScroll(curScrollP: Float, newScrollP: Float, postRunnable: Runnable?) {
        // Cuts a running animation short: it jumps to its target and parks the scroller there with
        // a zero-length scroll, so the new animation starts from a settled state.
        if (mScrollAnimator != null && mScrollAnimator!!.isRunning) {
            stackScroll = mFinalAnimatedScroll
            if (isVertical) {
                mScroller.startScroll(0, scrollToPixel(mFinalAnimatedScroll), 0, 0, 0)
            } else {
                mScroller.startScroll(scrollToPixel(mFinalAnimatedScroll), 0, 0, 0, 0)
            }
        }
        stopScroller()
        // Listeners are removed before cancel, so the replaced animation's postRunnable never
        // runs.
        stopBoundScrollAnimation()
        mFinalAnimatedScroll = newScrollP
        // Drives the stackScroll property by name, so renaming that property breaks the reflective
        // setter; the update listener below sets it too.
        val anim = ObjectAnimator.ofFloat(this, "stackScroll", curScrollP, newScrollP)
        anim.duration = ANIMATE_SCROLL_DURATION.toLong()
        anim.interpolator = TabListView.LINEAR_OUT_SLOW_IN
        anim.addUpdateListener { animation -> stackScroll = animation.animatedValue as Float }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (postRunnable != null) {
                    postRunnable.run()
                }
                // Uses the field, so it drops the listeners of whichever animator is current at
                // end time.
                if (mScrollAnimator != null) {
                    mScrollAnimator!!.removeAllListeners()
                }
            }
        })
        anim.start()
        mScrollAnimator = anim
    }

    // Set the bound stack scroll in the current sense.
    fun boundScroll(): Boolean {
        val curScroll = stackScroll
        val newScroll = getBoundedStackScroll(curScroll)
        if (newScroll.compareTo(curScroll) != 0) {
            stackScroll = newScroll
            return true
        }
        return false
    }

    /**
     * Rebuilds each tab's ProgressInfo, using the rects from computeRects. Each tab stores the
     * running sums before adding its own step. The step between neighbours is tabBetween for the
     * last four, tabBetweenNarrow for the first two, and 0 otherwise. Vertical, overlap 0.3,
     * between 0.05, three tabs: tab 1 gets lowProgress 0.05 and progress 0.3, tab 2 gets 0.1 and
     * 0.6 with focus 0.25, and the maximum scroll is 0.5.
     */
    fun computeMinMaxScroll(adapter: TabListView.Adapter<*>?) {
        mProgressMap.clear()

        if (adapter == null || adapter.isEmpty) {
            mMaxScrollP = 0.0f
            mMinScrollP = 0.0f
            return
        }

        val taskBetween = when {
            isVertical -> mConfig.tabBetweenPortrait
            else -> mConfig.tabBetweenLandscape
        }

        val taskBetweenP = pixelToScroll(taskBetween)
        val overlapHeightP = pixelToScroll(mTaskViewOverlapPx)
        val taskBetweenNarrowP = pixelToScroll(mConfig.tabBetweenNarrow)
        val taskBetweenHorizontalP = pixelToScroll(
            (mViewRect.width() - mTaskRect.width()) / 2 - mConfig.paddingHorizontal
        )

        val itemCount = adapter.itemCount
        var lastHighProg = 0f
        var lastLowProg = 0f
        var highProg = 0f
        var lowProg = 0f
        var lastDiffProg = 0f
        for (index in 0 until itemCount) {
            val tabId = adapter.getItemId(index)
            // Argument order matters: focusScroll gets the clamped gap, lowProgress gets the
            // highProg sum, and progress gets the lowProg sum.
            val prog = ProgressInfo(
                max(0f, (lastHighProg - lastLowProg)),
                highProg,
                lowProg
            )
            mProgressMap.put(tabId, prog)
            if (index < itemCount - 1) {
                val diffProg = when {
                    // Checked first, so with four or fewer tabs every step uses taskBetweenP.
                    index >= itemCount - 4 -> taskBetweenP
                    index < 2 -> taskBetweenNarrowP
                    else -> 0f
                }
                val highDiffProg = overlapHeightP - diffProg
                lowProg += overlapHeightP
                lastHighProg += highDiffProg
                highProg += diffProg
                lastLowProg = when {
                    isVertical -> max(0f, taskBetweenP - lastDiffProg) + highDiffProg
                    else -> max(0f, taskBetweenHorizontalP - highProg)
                }
                lastDiffProg = diffProg
            }
        }
        // Maximum scroll is the summed overlap-minus-step values.
        mMaxScrollP = lastHighProg
        mMinScrollP = 0.0f
        min(lastHighProg, max(0f, mInitialScrollP))
        mInitialScrollP = mMaxScrollP
    }

    /**
     * Sets the view, visible and task rects plus overlap for the current orientation. Vertical
     * example: a 1080x1920 view with 40 px side padding gives r width 1000. With tabMaxWidth 900
     * and header 100, the card is 900 wide and 100 + 720 = 820 tall, and tabCropHeight is 900 *
     * 1.78 - 820, about 780.
     */
    fun computeRects(width: Int, height: Int, extraHeight: Int) {
        mViewRect.set(0, 0, width, height)

        mStackVisibleRect.set(mViewRect)

        val taskInsetPx = mConfig.paddingHorizontal
        val defaultHorizontalOffset = mConfig.paddingVertical
        val r = Rect(mViewRect)
        // Aspect of the full view including extraHeight, used to size tabCropHeight.
        val aspect = (height + extraHeight).toFloat() / width
        if (isVertical) {
            r.inset(taskInsetPx, defaultHorizontalOffset)

            val taskWidthPx = min(mConfig.tabMaxWidth, r.width())
            val tabWidth = mConfig.tabHeaderHeight
            val taskHeightPx = tabWidth + ((taskWidthPx).toFloat() * 0.8f).toInt()
            tabCropHeight = ((taskWidthPx).toFloat() * aspect).toInt() - taskHeightPx

            mTaskRect.set(0, 0, taskWidthPx, taskHeightPx)
            mTaskRect.offsetTo(r.left, r.top)
            // vertically stacked tasks are horizontally centered
            mTaskRect.offset((r.width() - mTaskRect.width()) / 2, 0)

            // Pixel scroll is measured from the first card's top, which coordToScroll and
            // scrollExtra subtract.
            mStackVisibleRect.top = mStackVisibleRect.top + mTaskRect.top
            mTaskViewOverlapPx = (mTaskRect.height() * mConfig.tabOverlapPercent).toInt()
        } else {
            r.left += taskInsetPx
            r.top += defaultHorizontalOffset
            // Landscape keeps only half the vertical padding at the bottom.
            r.bottom -= (defaultHorizontalOffset.toFloat() / 2).toInt()

            val taskHeightPx = min(mConfig.tabMaxWidth, r.height())
            val taskWidthPx = ((taskHeightPx - mConfig.tabHeaderHeight).toFloat() * 1.6f).toInt()
            tabCropHeight = ((taskWidthPx).toFloat() * aspect).toInt() - taskHeightPx

            mTaskRect.set(0, 0, taskWidthPx, taskHeightPx)
            mTaskRect.offsetTo(r.left, r.top)
            // horizontally stacked tasks are vertically centered
            mTaskRect.offset(0, (r.height() - mTaskRect.height()) / 2)

            mStackVisibleRect.left += taskInsetPx

            // Horizontal cards step by a full card width plus inset, so they sit side by side
            // instead of overlapping.
            mTaskViewOverlapPx = mTaskRect.width() + taskInsetPx
        }

        mTaskBarHeightPx = mConfig.tabHeaderHeight
    }

    /**
     * Advances the scroller and converts its pixel position to progress. Unlike the setter, it
     * stores the value without notifying, then reports the new position itself. Returns false once
     * the scroller is finished.
     */
    fun computeScroll(): Boolean {
        if (mScroller.computeScrollOffset()) {
            val stackScroll = pixelToScroll(if (isVertical) mScroller.currY else mScroller.currX)
            setStackScrollRaw(stackScroll)
            if (null != mOwnerView) {
                mOwnerView!!.onScrollChanged(stackScroll)
            }
            return true
        }
        return false
    }

    fun coordToScroll(x: Int, y: Int): Float {
        // Subtracts the visible rect's offset so screen coordinates line up with scroll pixels.
        return pixelToScroll((if (isVertical) y else x) - scrollExtra)
    }

    /**
     * Flings between the pixel equivalents of the scroll bounds, allowing overfling beyond them on
     * the stacking axis only.
     */
    fun fling(velocity: Int, overfling: Int) {
        if (isVertical) {
            mScroller.fling(
                0,
                scrollOffset,
                0,
                velocity,
                0,
                0,
                scrollToPixel(mMinScrollP),
                scrollToPixel(mMaxScrollP),
                0,
                overfling
            )
        } else {
            mScroller.fling(
                scrollOffset,
                0,
                velocity,
                0,
                scrollToPixel(mMinScrollP),
                scrollToPixel(mMaxScrollP),
                0,
                0,
                overfling,
                0
            )
        }
    }

    override fun generateDefaultLayoutParams(): TabListView.LayoutParams {
        return TabListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Clamps to [mMinScrollP, mMaxScrollP]; both are 0 for an empty adapter.
     */
    fun getBoundedStackScroll(scroll: Float): Float {
        return max(mMinScrollP, min(mMaxScrollP, scroll))
    }

    fun getFocusScrollForTab(tabId: Int): Float {
        // Unknown tabs fall back to the end of the stack.
        return if (mProgressMap.indexOfKey(tabId) < 0) {
            mMaxScrollP
        } else mProgressMap.get(tabId).focusScroll
    }

    /**
     * Negative below the minimum and positive above the maximum; only the positive side shifts
     * cards in the stack transform.
     */
    fun getOverScroll(scroll: Float): Float {
        return when {
            scroll < mMinScrollP -> scroll - mMinScrollP
            scroll > mMaxScrollP -> scroll - mMaxScrollP
            else -> 0f
        }
    }

    val scrollExtra: Int
        get() = (if (this.isVertical) mStackVisibleRect.top else mStackVisibleRect.left)

    fun getStackTransform(
        tabId: Int,
        stackScroll: Float,
        overScroll: Float,
        transformOut: TabTransform,
        prevTransform: TabTransform?
    ): TabTransform {
        if (tabId == -1 || mProgressMap.indexOfKey(tabId) < 0) {
            transformOut.reset()
            return transformOut
        }
        val prog = mProgressMap.get(tabId)
        return getStackTransform(
            prog.lowProgress, prog.progress, stackScroll, overScroll,
            transformOut, prevTransform
        )
    }

    /**
     * The pass computes transforms and scraps every attached view. When any tab is visible, it
     * fills the visible range, animated if the owner's state asks for a duration. Then it recycles
     * leftover scrap and clears the one-shot state: previous transforms and inserted tabs.
     */
    override fun onLayoutChildren(recycler: TabListView.Recycler) {
        val ownerView = mOwnerView ?: return
        val adapter = ownerView.mAdapter ?: return
        if (adapter.isEmpty) {
            return
        }
        ensureLayoutState()
        val layoutState = mLayoutState ?: return
        val state = ownerView.mState
        val scroll = stackScroll
        val hasVisibleTabs = updateStackTransforms(adapter, scroll, getOverScroll(scroll), mTmpVisibleRange)
        detachAndScrapAttachedViews(recycler)
        if (hasVisibleTabs) {
            if (state.mLayoutDuration > 0) {
                // A trigger is created only for animated passes; fill hands it to each transform
                // so finishing animations count down.
                mViewAnimationTrigger = ReferenceCountedTrigger(AppContextHolder.getContext(), null, null, null)
            }
            // Fill runs from [0], the highest visible index, down to [1].
            layoutState.finishPosition = mTmpVisibleRange[1]
            layoutState.currentPosition = mTmpVisibleRange[0]
            layoutState.stackScroll = scroll
            layoutState.duration = state.mLayoutDuration
            layoutState.interpolator = TabListView.FAST_OUT_SLOW_IN
            fill(recycler, layoutState)
            if (state.mLayoutDuration > 0) {
                if ((mViewAnimationTrigger?.count ?: 0) > 0) {
                    // Block touches until all child animations have finished.
                    ownerView.touchHandler.setBlockTouch(true)
                    mViewAnimationTrigger?.addLastDecrementRunnable {
                        ownerView.touchHandler.setBlockTouch(false)
                        ownerView.onChildAnimationCompleted()
                    }
                }
            }
        }
        removeAndRecycleScrapInt(recycler)
        mPrevTransforms?.clear()
        // Inserted tabs animate only on the first pass after addInsertedTab.
        mInsertedTabs.clear()
        updateTaskViewsList()
    }

    // Reset this stack's state.
    fun reset() {
        // Writes the field directly, so the owner is not notified.
        mStackScrollP = 0f
    }

    fun pixelToScroll(s: Int): Float {
        // Requires computeRects first: with a zero visible range, float division gives an infinite
        // or NaN result instead of throwing.
        return s.toFloat() / visibleScrollRange.toFloat()
    }

    fun scrollToPixel(p: Float): Int {
        // Truncates toward zero; 0.25 with a range of 1600 gives 400.
        return (p * visibleScrollRange).toInt()
    }

    fun setOrientation(orientation: Int, width: Int, height: Int, extraHeight: Int) {
        this.orientation = orientation
        // Task geometry depends on orientation, so the rects are rebuilt and scroll bounds must
        // then be recomputed by the caller.
        computeRects(width, height, extraHeight)
    }

    /**
     * Bypasses the setter, so no onScrollChanged is sent.
     */
    fun setStackScrollRaw(smoothedScrollProgress: Float) {
        mStackScrollP = smoothedScrollProgress
    }

    fun stopBoundScrollAnimation() {
        if (mScrollAnimator != null) {
            mScrollAnimator!!.removeAllListeners()
            mScrollAnimator!!.cancel()
        }
    }

    fun stopScroller() {
        if (!mScroller.isFinished) {
            mScroller.abortAnimation()
        }
    }

    /**
     * Entry pose for newly inserted tabs: a faint card at its stack location, pushed out to the
     * visible rect's right edge (vertical) or bottom edge (horizontal). Tabs more than one range
     * below the scroll reset to the plain task rect.
     */
    private fun getInsertTransform(
        taskLowProgress: Float,
        taskProgress: Float,
        stackScroll: Float,
        transformOut: TabTransform
    ): TabTransform {
        val progress = taskProgress - stackScroll
        val location = max(max(0f, taskLowProgress), min(progress, 1.0f))
        if (progress > 1.0f) {
            transformOut.reset()
            transformOut.rect.set(mTaskRect)
            return transformOut
        }
        transformOut.alpha = 0.1f
        transformOut.scale = 1.0f
        if (isVertical) {
            transformOut.translationX = mStackVisibleRect.right
            transformOut.translationY = scrollToPixel(location)
            transformOut.rect.set(mTaskRect)
            transformOut.rect.offset(0, transformOut.translationY)
        } else {
            transformOut.translationX = scrollToPixel(location)
            transformOut.translationY = mStackVisibleRect.bottom
            transformOut.rect.set(mTaskRect)
            transformOut.rect.offset(transformOut.translationX, 0)
        }
        transformOut.visible = true
        transformOut.progress = progress
        transformOut.location = location
        return transformOut
    }

    /**
     * Progress is the tab's offset from the scroll; location clamps it to at most 1.0 and at least
     * the tab's floor, and positive overscroll shifts it back. Example: floor 0.1, taskProgress
     * 0.6, scroll 0.2 gives location 0.4, or 400 px in a range of 1000. At scroll 0.8 the card
     * pins at 0.1. Past 1.0 it is dropped unless a previous transform exists.
     */
    private fun getStackTransform(
        taskLowProgress: Float,
        taskProgress: Float,
        stackScroll: Float,
        overScroll: Float,
        transformOut: TabTransform,
        prevTransform: TabTransform?
    ): TabTransform {
        val progress = taskProgress - stackScroll
        var location = max(max(0f, taskLowProgress), min(progress, 1.0f))
        if (overScroll > 0f) {
            location -= overScroll
        }
        // A card shown last pass keeps a transform so it can animate off screen instead of
        // vanishing.
        if (progress > 1.0f && prevTransform == null) {
            transformOut.reset()
            transformOut.rect.set(mTaskRect)
            return transformOut
        }
        transformOut.scale = 1.0f
        if (isVertical) {
            transformOut.translationX = mStackVisibleRect.left
            transformOut.translationY = scrollToPixel(location)
            transformOut.rect.set(mTaskRect)
            transformOut.rect.offset(0, transformOut.translationY)
        } else {
            transformOut.translationX = scrollToPixel(location)
            transformOut.translationY = mStackVisibleRect.top
            transformOut.rect.set(mTaskRect)
            transformOut.rect.offset(transformOut.translationX, 0)
        }
        transformOut.visible = true
        transformOut.progress = progress
        transformOut.location = location
        return transformOut
    }

    /**
     * Cursor for fill: it walks positions downward from currentPosition to finishPosition
     * inclusive.
     */
    class LayoutState {
        var currentPosition = 0
        var finishPosition = 0
        var stackScroll = 0f
        var duration = 0
        var interpolator: Interpolator? = null

        fun hasMore(): Boolean {
            return currentPosition >= finishPosition
        }

        fun next(recycler: TabListView.Recycler): View? {
            // Post-decrement: it returns the current position's view, then steps to the next lower
            // index.
            return recycler.getViewForPosition(currentPosition--)
        }
    }

    /**
     * Per-tab scroll metrics from computeMinMaxScroll; focusScroll is what getFocusScrollForTab
     * returns.
     */
    class ProgressInfo(
        val focusScroll: Float,
        var lowProgress: Float,
        var progress: Float
    )

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        private const val LAST = 0
        private const val FIRST = 1
        // Animation
        const val ANIMATE_SCROLL_DURATION = 225L
        val TAG = "TabLayoutManager"
    }
}
