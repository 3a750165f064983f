/*
 * Shows a stack of tab views that an adapter supplies and a TabLayoutManager positions, built on a
 * recycler-style model. The adapter creates and binds ViewHolder objects, the Recycler reuses them
 * through an attached-scrap list and a per-type pool, and ChildHelper callbacks attach, detach and
 * remove child views while keeping each holder's flags in step. Adapter changes arrive through
 * TaskListViewDataObserver, which marks the stack dirty in the shared State. computeScroll, or the
 * first measure, then calls synchronizeStackViewsWithModel, which asks the layout manager to lay
 * out the children. Enter and exit animations combine per-tab animators, staggered by visible
 * order, into one AnimatorSet that blocks touch while it runs, and onLayout runs onFirstLayout
 * once to start any deferred enter animation and pick a focused tab.
 */
package net.daum.android.daum.browser.tab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.Configuration
import android.database.Observable
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import net.daum.android.daum.R
import net.daum.android.daum.util.LogUtils
import java.util.Stack

/**
 * Implements TabSwipeHelper.Callback so the swipe logic reports drag start, snap back and
 * dismissal of a child back to this view; canChildBeDismissed returns true, so any child may be
 * swiped away.
 */
class TabListView : FrameLayout, TabSwipeHelper.Callback {
    /**
     * Receives clicks, dismissals and the enter-animation start; while it is null those events are
     * dropped.
     */
    private var mCb: Callback? = null
    @JvmField
    var mState = State()
    /**
     * Created in init before the layout manager is given this view as owner;
     * LayoutManager.setOwnerView copies the owner's mChildHelper, so that order matters for
     * managers built on that class.
     */
    private lateinit var mChildHelper: ChildHelper
    /**
     * Set by setAdapter or onAttachedToWindow and cleared in onDetachedFromWindow, so a detached
     * view stops reacting to adapter changes until it is attached again.
     */
    private var mDataSetObserver: TaskListViewDataObserver? = null
    @JvmField
    var mAdapter: Adapter<ViewHolder>? = null
    /**
     * The single recycler for the life of this view; every scrap, recycle and bind path goes
     * through it.
     */
    private val mRecycler = Recycler()
    /**
     * Scratch rectangle reused for task bounds and hit rects; its contents are only meaningful
     * right after the call that fills it.
     */
    private val mTmpRect = Rect()

    lateinit var mTouchHandler: TabListViewTouchHandler
        private set
    private lateinit var mLayout: TabLayoutManager
    private lateinit var mConfig: Config
    /**
     * Both sets are kept after they finish so the isRunning and isFinished queries can inspect
     * them; cancelExitAnimation clears the exit one.
     */
    private var enterAnimator: AnimatorSet? = null
    private var exitAnimator: AnimatorSet? = null

    /**
     * Each constructor routes into init, which fills in the config, the child helper, the layout
     * manager and the touch handler.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Reports the adapter item id of the clicked child rather than its position; a view without a
     * ViewHolder in its layout params produces no callback.
     */
    private fun dispatchTaskViewClick(v: View) {
        getChildViewHolderInt(v)?.let { viewHolder ->
            mCb?.onTaskViewClicked(this, v, viewHolder.itemId)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int = 0, defStyleRes: Int = 0) {
        // Config has to exist first because both the layout manager and, through it, measuring
        // read its values.
        mConfig = Config(context, attrs)

        // children helper
        initChildrenHelper()

        mLayout = TabLayoutManager(context, mConfig)
        mLayout.setOwnerView(this)

        mTouchHandler = TabListViewTouchHandler(context, this, mLayout, this)

        // Marked important so that the scroll events and the node info built below reach
        // accessibility services.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun initChildrenHelper() {
        // Every structural change to the children goes through these callbacks so the attach and
        // detach hooks run and the holder's temporary-detach flag stays correct.
        mChildHelper = ChildHelper(object : ChildHelper.Callback {
            override fun addView(child: View, index: Int) {
                // After the real add, dispatchChildAttached installs the click listener, fixes the
                // bottom edge when cropping is on and tells the adapter.
                this@TabListView.addView(child, index)
                dispatchChildAttached(child)
            }

            override fun attachViewToParent(child: View, index: Int, params: ViewGroup.LayoutParams?) {
                val vh = getChildViewHolderInt(child)
                vh?.let {
                    // Precondition: only a child previously detached through detachViewFromParent
                    // below may be reattached; otherwise require throws IllegalArgumentException.
                    require(vh.isTmpDetached()) { "Called attach on a child which is not detached: $vh" }
                    vh.clearTmpDetachFlag()
                }
                this@TabListView.attachViewToParent(child, index, params)
            }

            override fun detachViewFromParent(offset: Int) {
                getChildAt(offset)?.let { view ->
                    getChildViewHolderInt(view)?.let { vh ->
                        require(!vh.isTmpDetached() ) { "called detach on an already detached child $vh" }
                        // The flag lets removeDetachedView and Recycler.recycleView recognise a
                        // child that is off the parent list but not yet fully removed.
                        vh.addFlags(ViewHolder.FLAG_TMP_DETACHED)
                    }
                }
                this@TabListView.detachViewFromParent(offset)
            }

            override fun getChildAt(offset: Int): View? {
                return this@TabListView.getChildAt(offset)
            }

            override fun getChildCount(): Int {
                return this@TabListView.childCount
            }

            override fun indexOfChild(view: View): Int {
                return this@TabListView.indexOfChild(view)
            }

            // Detach hooks run for every child before the bulk removal, while the views are still
            // reachable by index.
            override fun removeAllViews() {
                ( 0 until childCount ).forEach { i ->
                    getChildAt(i)?.let { view -> dispatchChildDetached(view) }
                }
                this@TabListView.removeAllViews()
            }

            override fun removeViewAt(index: Int) {
                // The detach hook runs before removal so that TabTransform.reset and the adapter
                // callback see the view while it is still a child.
                getChildAt(index)?.let { view -> dispatchChildDetached(view) }
                this@TabListView.removeViewAt(index)
            }
        })
    }

    /**
     * Marks the stack views as needing a layout pass; the pass itself happens in
     * synchronizeStackViewsWithModel, called from computeScroll or the first onMeasure.
     */
    @JvmOverloads
    fun requestSynchronizeStackViewsWithModel(duration: Int = 0) {
        // Invalidates only on the change from clean to dirty, so repeated requests in one frame
        // cost a single redraw.
        if (!mState.mStackViewsDirty) {
            invalidate()
            mState.mStackViewsDirty = true
        }
        // Before the first layout the duration is forced to 0; after it, pending requests keep the
        // largest value, e.g. requests of 200 then 0 leave 200 until synchronizing resets it to 0.
        if (mState.mAwaitingFirstLayout) {
            // Skip our attempt to layout our children now that information e.g. our bounds is
            // unknown, and just wait for the first layout to synchronize with our model.
            mState.mLayoutDuration = 0
        } else {
            mState.mLayoutDuration = Math.max(mState.mLayoutDuration, duration)
        }
    }

    /**
     * Stops the exit animation and puts every child back into its resting state; cancelling a
     * running AnimatorSet still calls its listener's onAnimationEnd, so the exit runnable is
     * posted anyway.
     */
    fun cancelExitAnimation() {
        if (exitAnimator?.isRunning == true) {
            exitAnimator?.cancel()
        }
        exitAnimator = null
        // Task bounds are read once and used for every child, since all children share the same
        // frame and differ only by transform.
        mLayout.getTaskBounds(mTmpRect)
        var i = childCount - 1
        while (i >= 0) {
            val view = getChildAt(i)
            val animator = view.animate()
            animator.cancel()
            TabTransform.reset(view)
            view.findViewById<View>(R.id.tab_header).alpha = 1.0f
            // Undoes any bottom edge animated by the crop animators so each child matches the task
            // bounds again.
            view.bottom = mTmpRect.bottom
            i--
        }
        // The exit listener sets blockTouch but never clears it, so it is cleared here.
        mTouchHandler.blockTouch = false
        requestSynchronizeStackViewsWithModel(0)
    }

    /**
     * Accepts only this class's LayoutParams, which carry the ViewHolder link, and also defers to
     * the layout manager's check.
     */
    public override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams && mLayout.checkLayoutParams(p)
    }

    /**
     * Runs during each draw pass: the layout manager advances its scroll, dirty children are laid
     * out again, and a scrolled event is sent for accessibility.
     */
    override fun computeScroll() {
        mLayout.computeScroll()
        synchronizeStackViewsWithModel()
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED)
    }

    /**
     * Does nothing when no attached child currently holds that adapter position.
     */
    fun dismissTask(pos: Int) {
        findViewHolderForPosition(pos)?.itemView?.let {
            mTouchHandler.dismissChild(it)
        }
    }

    /**
     * Runs this view's hook first and then the adapter's; a child without a holder still gets the
     * click listener but no adapter call.
     */
    fun dispatchChildAttached(child: View) {
        val holder = getChildViewHolderInt(child)
        onChildAttachedToWindow(child)
        holder?.let { mAdapter?.onViewAttachedToWindow(it) }
    }

    fun dispatchChildDetached(child: View) {
        val vh = getChildViewHolderInt(child)
        onChildDetachedFromWindow(child)
        vh?.let { mAdapter?.onViewDetachedFromWindow(it) }
    }

    /**
     * Chooses a focus only when none is set, trying the initial tab id, then optionally the last
     * task view covering the stack centre, then the last task view; returns whether a position
     * ended up focused.
     */
    fun ensureFocusedTask(findClosestToCenter: Boolean): Boolean {
        val adapter = mAdapter ?: return false
        if (mState.mFocusedPosition < 0) {
            val visibleTaskViews = getTaskViews()
            val count = visibleTaskViews.size
            // If an initial tab is set, focus it first
            if (mState.mInitialTabId != NO_ID) {
                // If the id is not in the adapter the returned position is presumably negative,
                // and the later fallbacks still run.
                mState.mFocusedPosition = adapter.getPositionForItemId(mState.mInitialTabId)
            }
            // Otherwise find the last task view that contains the center of the visible stack rect
            if (mState.mFocusedPosition < 0 && findClosestToCenter) {
                val stackBounds = Rect(mLayout.mStackVisibleRect)
                val centerX = stackBounds.centerX()
                val centerY = stackBounds.centerY()
                // Searching from the end of the list means that where two task views cover the
                // centre, the later one in getTaskViews order wins.
                for (i in count - 1 downTo 0) {
                    val vh: ViewHolder = visibleTaskViews[i]
                    vh.itemView.getHitRect(mTmpRect)
                    if (mTmpRect.contains(centerX, centerY)) {
                        mState.mFocusedPosition = adapter.getPositionForItemId(vh.itemId)
                        break
                    }
                }
            }
            // If there is still no initial tab selected, then pick the last task view
            if (mState.mFocusedPosition < 0) {
                if (count > 0) {
                    // With no visible task views the position stays -1 and the method returns
                    // false.
                    mState.mFocusedPosition = visibleTaskViews[count - 1].position
                }
            }
            if (mState.mFocusedPosition >= 0) {
                // Accessibility focus follows the newly chosen focus so the scroll actions below
                // have a starting point.
                mState.mAccessibilityFocusedPosition = mState.mFocusedPosition
            }
        }
        return mState.mFocusedPosition >= 0
    }

    /**
     * Hit-tests children from the highest index down, which in a ViewGroup's default drawing order
     * is the child drawn on top; bounds include translation but not scale, and edges count as
     * inside.
     */
    fun findChildViewUnder(x: Float, y: Float): View? {
        val count = mChildHelper.childCount
        for (i in count - 1 downTo 0) {
            val child = mChildHelper.getChildAt(i) ?: continue
            val translationX = child.translationX
            val translationY = child.translationY
            val leftBound = child.left + translationX
            val rightBound = child.right + translationX
            val topBound = child.top + translationY
            val bottomBound = child.bottom + translationY
            if (x >= leftBound && x <= rightBound && y >= topBound && y <= bottomBound) {
                return child
            }
        }
        return null
    }

    /**
     * Linear scan of attached children only; returns null when no adapter is set, even if children
     * exist.
     */
    fun findViewHolderForItemId(id: Int): ViewHolder? {
        if (mAdapter == null) {
            return null
        }
        val new: Int = childCount
        for (i in 0 until new) {
            val view = getChildAt(i)
            val holder = view.let { getChildViewHolderInt(it) }
            if (holder != null && holder.itemId == id) {
                return holder
            }
        }
        return null
    }

    /**
     * Unlike the id lookup this does not require an adapter; only attached children are searched.
     */
    fun findViewHolderForPosition(position: Int): ViewHolder? {
        val count = childCount
        for (i in 0 until count) {
            val view = getChildAt(i)
            val holder = view?.let { getChildViewHolderInt(it) }
            if (holder != null && holder.position == position) {
                return holder
            }
        }
        return null
    }

    /**
     * Forward moves to the lower position: with focus 3 of 5 items, forward gives 2 and backward
     * gives 4, while forward from 0 gives -1, which fails the range check and changes nothing.
     */
    fun focusNextTask(forward: Boolean, stackTaskScrollOnly: Boolean) {
        mAdapter?.let {
            val count = it.itemCount
            if (count == 0) {
                return
            }
            val value = if (forward) -1 else 1
            var newPos = mState.mFocusedPosition + value
            if ((0 <= newPos) && (newPos <= count - 1)) {
                val clampedPos = Math.max(0, Math.min(count - 1, newPos))
                // Always asks focusTask to scroll; stackTaskScrollOnly is passed where focusTask
                // takes its animated flag.
                focusTask(clampedPos, true, stackTaskScrollOnly)
            }
        }
    }

    override fun focusSearch(focused: View, direction: Int): View {
        return super.focusSearch(focused, direction)
    }

    /**
     * A request for the already focused position returns at once without scrolling; out-of-range
     * positions, or any position without an adapter, are ignored.
     */
    fun focusTask(pos: Int, scrollToNewPosition: Boolean, animated: Boolean) {
        if (pos == mState.mFocusedPosition) return
        if (0 <= pos && pos < (mAdapter?.itemCount ?: 0)) {
            mState.mFocusedPosition = pos
            mState.mAccessibilityFocusedPosition = pos
            if (scrollToNewPosition) {
                mAdapter?.let {
                    // The target scroll is computed from the item id, clamped by the layout
                    // manager, and animated from the current stack scroll.
                    val targetScroll = mLayout.getFocusScrollForTab(it.getItemId(pos))
                    var boundScroll = mLayout.getBoundedStackScroll(targetScroll)
                    mLayout.animateScroll(mLayout.stackScroll, boundScroll, null)
                }
            }
        }
    }

    override fun getChildAtPosition(ev: MotionEvent): View? {
        return findChildViewUnder(ev.x, ev.y)
    }

    /**
     * Computes the translation that places a tab scaled by getLaunchTabScale so its thumbnail
     * frame covers this view, then shifts it by the title bar height minus the status bar height.
     */
    fun getLaunchTabOffset(tv: View, thumb: View, extraHeight: Int): Point {
        val offset = Point()
        val location = IntArray(2)
        thumb.getLocationInWindow(location)
        val thumbLeft: Int = location.get(0)
        val thumbTop: Int = location.get(1)
        tv.getLocationInWindow(location)
        val tvLeft = thumbLeft - location.get(0)
        val tvTop = thumbTop - location.get(1)
        // Requires a laid-out thumbnail with non-zero width; e.g. a 1080 px wide view and a 270 px
        // thumbnail give a scale of 4.
        val scaleF = width / thumb.width.toFloat()
        mLayout.getTaskBounds(mTmpRect)
        val taskLeft: Int = tv.width
        val taskTop: Int = tv.height + extraHeight
        // Scaling grows the tab about its centre by (size*scale - size)/2 on each side; e.g. width
        // 300 and scale 4 give 450, then minus a task left of 20 and minus 4 times a thumbnail
        // offset of 10 gives tx = 390.
        val tx: Int = (((taskLeft.toFloat() * scaleF) - taskLeft.toFloat()) / 2f).toInt() - mTmpRect.left - ((scaleF * tvLeft.toFloat()).toInt())
        // Same as the x formula, with extraHeight added to the tab height so a crop extension is
        // included when scaling vertically.
        val ty: Int = (((taskTop.toFloat() * scaleF) - taskTop.toFloat()) / 2f).toInt() - mTmpRect.top - ((scaleF * tvTop.toFloat()).toInt())
        offset.set(tx, ty)

        offset.offset(0, mState.mTitleBarHeight)
        offset.offset(0, -mState.mStatusBarHeight)
        return offset
    }

    /**
     * Ratio of this view's width to the thumbnail frame's width, so the thumbnail grows to the
     * full width.
     */
    fun getLaunchTabScale(thumb: View): Float {
        return width.toFloat() / thumb.width.toFloat()
    }

    fun getTaskViews(): List<ViewHolder> {
        return mLayout.getTaskViews()
    }

    fun getTouchHandler(): TabListViewTouchHandler {
        return mTouchHandler
    }

    /**
     * True only after an exit set was created and has stopped running; false before any exit
     * animation and after cancelExitAnimation clears it.
     */
    fun isFinishedExitAnimation(): Boolean {
        return exitAnimator != null && !(exitAnimator?.isRunning!!)
    }

    fun isRunningAnimation(): Boolean {
        return isRunningEnterAnimation() || isRunningExitAnimation()
    }

    /**
     * Uses isStarted rather than isRunning so the enter set counts as running during its start
     * delay too.
     */
    fun isRunningEnterAnimation(): Boolean {
        return enterAnimator != null && enterAnimator?.isStarted!!
    }

    fun isRunningExitAnimation(): Boolean {
        return exitAnimator != null && exitAnimator?.isStarted!!
    }

    /**
     * Registers the observer again after a detach, but only when an adapter exists and no observer
     * is registered yet.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mAdapter != null && mDataSetObserver == null) {
            mDataSetObserver = TaskListViewDataObserver()
            mDataSetObserver?.let {
                mAdapter?.registerDataSetObserver(it)
            }
        }
    }

    /**
     * Called when a swipe drag begins: the dragged view stops taking clicks until snap back or
     * dismissal, and the parent is asked not to intercept the gesture.
     */
    override fun onBeginDrag(v: View) {
        v.isClickable = false
        parent?.requestDisallowInterceptTouchEvent(true)
        val i = indexOfChild(v)
        // The child just below the dragged one may have been hidden by startEnterAnimation; it is
        // made visible so it shows while the dragged view moves away.
        if (i > 0){
            val prev = getChildAt(i - 1)
            val holder = getChildViewHolderInt(prev)
            val hidden = holder != null && holder.isHidden
            if (hidden) {
                prev.visibility = View.VISIBLE
            }
        }
    }

    fun onChildAnimationCompleted() {
        requestSynchronizeStackViewsWithModel(0)
    }

    /**
     * The click listener checks blockTouch on every click, so clicks made during enter or exit
     * animations are ignored.
     */
    fun onChildAttachedToWindow(child: View) {
        child.setOnClickListener { view ->
            if (!mTouchHandler.blockTouch) {
                dispatchTaskViewClick(view)
            }
        }

        // When cropping is on, the child's bottom is snapped to the task bounds so a recycled view
        // does not keep an extended bottom.
        if (mLayout.tabCropHeight > 0) {
            mLayout.getTaskBounds(mTmpRect)
            child.bottom = mTmpRect.bottom
        }
    }

    fun onChildDetachedFromWindow(child: View) {
        TabTransform.reset(child)
    }

    /**
     * Restores the clickability removed in onBeginDrag and clears blockTouch before reporting the
     * dismissed item id.
     */
    override fun onChildDismissed(v: View) {
        v.isClickable = true
        mTouchHandler.blockTouch = false
        onChildViewDismissed(v)
    }

    fun onChildViewDismissed(child: View) {
        val holder = getChildViewHolderInt(child)
        holder?.let { mCb?.onTaskViewDismissed(it.itemId) }
    }

    /**
     * After unregistering, reset puts the view back into the awaiting-first-layout state so the
     * next attach repeats the initial layout and enter sequence.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter?.unregisterDataSetObserver(mDataSetObserver!!)
            mDataSetObserver = null
        }
        reset()
    }

    /**
     * Runs once per first layout: a deferred enter animation starts now with its stored context,
     * which is then cleared, and focus is picked without the centre search.
     */
    fun onFirstLayout() {
        if (mState.mEnterAnimationAfterLayout) {
            startEnterAnimation(mState.mEnterAnimationContext)
            mState.mEnterAnimationAfterLayout = false
            mState.mEnterAnimationContext = null
        }

        ensureFocusedTask(false)
    }

    override fun onGenericMotionEvent(ev: MotionEvent): Boolean {
        return mTouchHandler.onGenericMotionEvent(ev)
    }

    /**
     * Reports the positions of the first and last task views from getTaskViews and the last one's
     * description, plus the item count and the layout manager's scroll values.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        val visibleTaskViews = getTaskViews()
        val numVisibleTaskViews: Int = visibleTaskViews.size
        if (0 < numVisibleTaskViews) {
            event.fromIndex = visibleTaskViews[0].position
            event.toIndex = visibleTaskViews[numVisibleTaskViews - 1].position
            event.contentDescription = visibleTaskViews[numVisibleTaskViews - 1].description
        }
        event.itemCount = mAdapter?.itemCount ?: 0
        event.scrollY = mLayout.scrollOffset
        event.maxScrollY = mLayout.totalScrollRange
    }

    /**
     * Scroll actions are offered only with more than one task view and an accessibility focus set.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        if (1 < getTaskViews().size) {
            if (mState.mAccessibilityFocusedPosition != -1) {
                info.isScrollable = true
                if (0 < mState.mAccessibilityFocusedPosition) {
                    info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
                }
                // With no adapter the bound is -1, so no backward action is added.
                if (mState.mAccessibilityFocusedPosition < mAdapter?.itemCount ?: -1) {
                    info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mTouchHandler.onInterceptTouchEvent(ev)
    }

    /**
     * Lays every child out in the same task bounds; the stack look comes from transforms applied
     * elsewhere.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        mLayout.getTaskBounds(mTmpRect)
        val count = childCount
        for (i in 0 until count) {
            var taskBottom = mTmpRect.bottom
            val child = getChildAt(i)
            if (mState.mInitialTabId != NO_ID) {
                val vh = child?.let { getChildViewHolderInt(it) }
                if (vh != null && vh.itemId == mState.mInitialTabId) {
                    // During the enter animation the initial tab keeps its current frame, so the
                    // animated bottom edge is not overwritten.
                    if (isRunningEnterAnimation()) {
                        child.layout(child.left, child.top, child.right, child.bottom)
                        continue
                    } else if (mState.mAwaitingFirstLayout) {
                        // Extend the initial tab by the crop height on the first layout
                        if (0 < mLayout.tabCropHeight ) {
                            taskBottom += mLayout.tabCropHeight
                        }
                    }
                }
            }
            child?.layout(mTmpRect.left, mTmpRect.top, mTmpRect.right, taskBottom)
        }

        // The flag is cleared before onFirstLayout so startEnterAnimation, called from it, runs at
        // once instead of deferring again.
        if (mState.mAwaitingFirstLayout) {
            mState.mAwaitingFirstLayout = false
            onFirstLayout()
        }
    }

    /**
     * Measures every child to the task bounds, taller by the crop height when cropping is on, and
     * takes the full spec size for itself whatever the spec modes are.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        val configuration = resources.configuration
        val orientation = configuration.orientation
        // 0 in landscape, 1 otherwise
        val layoutOrientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 0 else 1

        // Item count must be current before the layout manager runs, since
        // Recycler.tryGetViewHolderForPosition bounds-checks positions against it.
        mState.itemCount = mAdapter?.itemCount ?: 0
        mTouchHandler.setOrientation(layoutOrientation)
        mLayout.setOrientation(layoutOrientation, width, height, mState.mStatusBarHeight)
        updateMinMaxScroll(false)

        if (mState.mAwaitingFirstLayout) {
            // On the first layout, reset the stack scroll and synchronize the stack views immediately
            mLayout.setStackScrollToInitialState()
            requestSynchronizeStackViewsWithModel(0)
            synchronizeStackViewsWithModel()
        }
        mLayout.getTaskBounds(mTmpRect)
        val measureWidth = mTmpRect.width()
        var measureHeight = mTmpRect.height()
        // Matches the extra height onLayout gives the initial tab and the bottom edge the crop
        // animators move.
        if (0 < mLayout.tabCropHeight) {
            measureHeight += mLayout.tabCropHeight
        }

        val widthSpec = View.MeasureSpec.makeMeasureSpec(measureWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(measureHeight, View.MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(widthSpec, heightSpec)
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Called when the stack scroll changes; the scroll value itself is not used, only a dirty mark
     * and a frame request.
     */
    fun onScrollChanged(f: Float) {
        requestSynchronizeStackViewsWithModel(0)
        postInvalidateOnAnimation()
    }

    /**
     * A swipe that snapped back leaves the view in place, so it becomes clickable again and the
     * stack is re-synchronized.
     */
    override fun onSnapBackCompleted(v: View) {
        v.isClickable = true
        onChildAnimationCompleted()
    }

    override fun onSwipeChanged(v: View, newFloatAlpha: Float) {
    }

    override fun canChildBeDismissed(v: View): Boolean {
        return true
    }

    override fun onDragCancelled(v: View) {
    }

    override fun getAccessibilityClassName(): CharSequence {
        return "net.daum.android.daum.browser.tab.TabListView"
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return mTouchHandler.onTouchEvent(ev)
    }

    /**
     * The superclass handles an action first; otherwise a focused task must exist or be found
     * before the scroll actions move focus by one position.
     */
    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        return if (super.performAccessibilityAction(action, arguments)) {
            true
        } else if (!ensureFocusedTask(false)) {
            false
        } else {
            when (action) {
                AccessibilityNodeInfo.ACTION_SCROLL_FORWARD ->
                    if (0 < mState.mAccessibilityFocusedPosition) {
                        focusNextTask(true, false)
                        return true
                    } else {
                        return false
                    }
                AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> {
                    val adapter = mAdapter ?: return false
                    // Backward is allowed only below the last index, since focusNextTask(false)
                    // adds one.
                    if (mState.mAccessibilityFocusedPosition < adapter.itemCount - 1) {
                        focusNextTask(false, false)
                        return true
                    } else {
                        return false
                    }
                }
            }
            return false
        }
    }

    /**
     * Removes and recycles attached children, then recycles any scrap, and finally empties both
     * scrap and pool so no holder from a previous adapter can be reused.
     */
    fun removeAndRecycleViews() {
        mLayout.removeAndRecycleAllViews(mRecycler)
        mLayout.removeAndRecycleScrapInt(mRecycler)
        mRecycler.clear()
        mRecycler.recycledViewPool.clear()
    }

    /**
     * Clears the temporary-detach flag so the holder can pass the require checks in
     * Recycler.recycleViewHolderInternal, then runs the detach hooks before the framework removal.
     */
    public override fun removeDetachedView(child: View, animate: Boolean) {
        val vh = getChildViewHolderInt(child)
        vh?.let {
            if (it.isTmpDetached()) {
                it.clearTmpDetachFlag()
            }
        }
        dispatchChildDetached(child)
        super.removeDetachedView(child, animate)
    }

    /**
     * Clears focus and marks the stack dirty and waiting for a first layout, so the next layout
     * repeats the first-layout path.
     */
    fun reset() {
        resetFocusedTask()
        mState.mStackViewsDirty = true
        mState.mAwaitingFirstLayout = true
        mState.mAccessibilityFocusedPosition = -1
        mLayout.reset()
    }

    fun resetFocusedTask() {
        mState.mFocusedPosition = -1
        mState.mAccessibilityFocusedPosition = -1
    }

    /**
     * The argument must be non-null; the cast to a non-null adapter type throws otherwise.
     */
    fun setAdapter(adapter: Adapter<*>?) {
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter?.unregisterDataSetObserver(mDataSetObserver!!)
        }
        // Old views are recycled while the old adapter is still set, so it receives onViewRecycled
        // for them.
        removeAndRecycleViews()
        @Suppress("UNCHECKED_CAST")
        mAdapter = adapter as Adapter<ViewHolder>
        if (mDataSetObserver == null) {
            // One observer instance is reused across adapters; it is unregistered from the old
            // adapter above before being registered with the new one.
            mDataSetObserver = TaskListViewDataObserver()
        }
        mAdapter!!.registerDataSetObserver(mDataSetObserver!!)
        // A fresh context without a launch target; if no layout has happened yet, the animation is
        // deferred to onFirstLayout.
        startEnterAnimation(AnimationContext())
    }

    fun setCallbacks(mCb: Callback?) {
        this.mCb = mCb
    }

    /**
     * Used by focus selection, by onLayout's crop extension and by startEnterAnimation to find the
     * launch tab.
     */
    fun setInitialTabId(id: Int) {
        mState.mInitialTabId = id
    }

    fun setStatusBarHeight(h: Int) {
        mState.mStatusBarHeight = h
    }

    fun setTitleBarHeight(h: Int) {
        mState.mTitleBarHeight = h
    }
    
    /**
     * Prepares one tab for the enter animation: the launch target grows from its thumbnail size to
     * its stack transform, front tabs slide in from one visible scroll range away at 0.9 scale,
     * and other tabs jump straight to their transform.
     */
    fun setupEnterAnimation(tv: View, ctx: AnimationContext, animators: ArrayList<Animator>) {
        val transform = ctx.transform
        // Staggered delay in milliseconds, e.g. visibleOrder 2 gives 2 * 30 = 60 ms.
        val i = ctx.visibleOrder * TAB_ANIMATION_INTERVAL
        if (transform == null ) {
            return
        }
        mLayout.getTaskBounds(mTmpRect)
        if (transform.visible) {
            if (ctx.isLaunchTarget) {
                // Fade the tab thumbnail header in
                val header: View = tv.findViewById<View>(R.id.tab_header)
                // The header starts fully transparent before the fade animator is added, so it
                // does not flash during the start delay.
                header.alpha = 0.0f
                val alphaAnimator = ObjectAnimator.ofFloat(header, "alpha", 0.0f, 1.0f).apply {
                    interpolator = LINEAR_OUT_SLOW_IN
                    duration = ENTER_ANIMATION.toLong()
                    startDelay = i.toLong()
                }
                animators.add(alphaAnimator)

                // Scale the tab thumbnail to match the full tab size
                val thumb: View = tv.findViewById<View>(R.id.tab_thumb_frame)
                val scale: Float = getLaunchTabScale(thumb)
                val offset = getLaunchTabOffset(tv, thumb, 0)
                // The start values are written to the view before the animator below reads them as
                // its from values.
                tv.alpha = 1.0f
                tv.scaleX = scale
                tv.scaleY = scale
                tv.translationX = offset.x.toFloat()
                tv.translationY = offset.y.toFloat()

                if (0 < mLayout.tabCropHeight) {
                    // The bottom starts extended by the crop height and animates back to the task
                    // bounds over the same duration.
                    tv.bottom = mTmpRect.bottom + mLayout.tabCropHeight
                    val cropAnimator = ObjectAnimator.ofInt(tv, "bottom", mTmpRect.bottom + mLayout.tabCropHeight, mTmpRect.bottom).apply {
                        duration = ENTER_ANIMATION.toLong()
                        startDelay = i.toLong()
                    }
                    animators.add(cropAnimator)
                }

                val tabAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(tv,
                        PropertyValuesHolder.ofFloat("alpha", tv.getAlpha(), 1.0f),
                        PropertyValuesHolder.ofFloat("scaleX", tv.scaleX, 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", tv.scaleY, 1.0f),
                        PropertyValuesHolder.ofFloat("translationX", tv.translationX, transform.translationX),
                        PropertyValuesHolder.ofFloat("translationY", tv.translationY, transform.translationY))
                        .apply {
                            duration = ENTER_ANIMATION.toLong()
                            startDelay = i.toLong()
                            interpolator = QUINT_OUT
                            // The host is told about the enter animation when this tab's animator
                            // starts, after its own delay.
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    if (mCb != null) {
                                        mCb?.onEnterAnimationStarted(ENTER_ANIMATION)
                                    }
                                }
                            })
                        }
                animators.add(tabAlphaAnimator)
            } else if (ctx.isFront) {
                // The offset lies along the stack axis only: vertical stacks move in y, horizontal
                // ones in x.
                val x = if (mLayout.isVertical) 0 else mLayout.visibleScrollRange
                val y = if (mLayout.isVertical) mLayout.visibleScrollRange else 0
                val scale = 0.9f
                tv.scaleX = scale
                tv.scaleY = scale
                tv.translationX = x.toFloat()
                tv.translationY = y.toFloat()

                if (0 < mLayout.tabCropHeight) {
                    tv.bottom = mTmpRect.bottom
                }

                val tabAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(tv,
                        PropertyValuesHolder.ofFloat("alpha", tv.getAlpha(), 1.0f),
                        PropertyValuesHolder.ofFloat("scaleX", tv.scaleX, 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", tv.scaleY, 1.0f),
                        PropertyValuesHolder.ofFloat("translationX", tv.translationX, transform.translationX),
                        PropertyValuesHolder.ofFloat("translationY", tv.translationY, transform.translationY))
                        .apply {
                            duration = ENTER_ANIMATION.toLong()
                            startDelay = i.toLong()
                            interpolator = FAST_OUT_SLOW_IN
                        }
                animators.add(tabAlphaAnimator)
            } else {
                // Tabs not animated are set directly to their final transform, with the bottom
                // reset when cropping is on.
                tv.alpha = 1.0f
                tv.scaleX = 1.0f
                tv.scaleY = 1.0f
                tv.translationX = transform.translationX
                tv.translationY = transform.translationY
                
                if (0 < mLayout.tabCropHeight) {
                    tv.bottom = mTmpRect.bottom
                }
            }
        } else {
            tv.alpha = 1.0f
            tv.scaleX = 1.0f
            tv.scaleY = 1.0f
            tv.translationX = transform.translationX
            tv.translationY = transform.translationY
            
            if (0 < mLayout.tabCropHeight) {
                tv.bottom = mTmpRect.bottom
            }
        }
    }

    /**
     * Builds exit animators only for visible transforms: the launch target grows back to full-view
     * scale and offset, front tabs slide off and fade, and all other tabs get no animator.
     */
    fun setupExitAnimation(tv: View, ctx: AnimationContext, animators: ArrayList<Animator>) {
        val i = ctx.visibleOrder * TAB_ANIMATION_INTERVAL
        val v = ctx.transform
        if (v == null || !v.visible) {
            return
        }
        if (ctx.isLaunchTarget) {
            val thumb: View = tv.findViewById<View>(R.id.tab_thumb_frame)
            val scale = getLaunchTabScale(thumb)
            // The crop height is passed as extra height so the offset matches the tab's bottom,
            // which the crop animator below extends.
            val offset = getLaunchTabOffset(tv, thumb, Math.max(0, mLayout.tabCropHeight))
            val header: View = tv.findViewById<View>(R.id.tab_header)
            // The header fades out over 300 ms, independent of the launch duration used for the
            // tab itself.
            val alphaAnimator = ObjectAnimator.ofFloat(header, "alpha", header.getAlpha(), 0.0f).apply {
                interpolator = QUINT_OUT
                duration = 300L
                startDelay = i.toLong()
            }
            animators.add(alphaAnimator)
            if (0 < mLayout.tabCropHeight) {
                // Reverses the enter crop: the bottom grows from the task bounds by the crop
                // height.
                val cropAnimator = ObjectAnimator.ofInt(tv, "bottom", mTmpRect.bottom, mTmpRect.bottom+ mLayout.tabCropHeight).apply {
                    duration = ADD_REMOVE_ANIMATION.toLong()
                    startDelay = i.toLong()
                }
                animators.add(cropAnimator)

            }
            val tabAniamtor = ObjectAnimator.ofPropertyValuesHolder(tv,
                    PropertyValuesHolder.ofFloat("alpha", tv.getAlpha(), 1.0f),
                    PropertyValuesHolder.ofFloat("scaleX", tv.scaleX, scale),
                    PropertyValuesHolder.ofFloat("scaleY", tv.scaleY, scale),
                    PropertyValuesHolder.ofFloat("translationX", tv.translationX, offset.x.toFloat()),
                    PropertyValuesHolder.ofFloat("translationY", tv.translationY, offset.y.toFloat()))
                    .apply {
                        duration = LAUNCH_ANIMATION.toLong()
                        startDelay = i.toLong()
                        interpolator = QUINT_OUT
                    }
            animators.add(tabAniamtor)
        } else {
            if (ctx.isFront) {
                // Front tabs move one visible scroll range along the stack axis from where they
                // are, shrink to 0.9 and fade out over 250 ms.
                val x: Int = if (mLayout.isVertical) 0 else mLayout.visibleScrollRange
                val y: Int = if (mLayout.isVertical) mLayout.visibleScrollRange else 0
                val exitAniamation = ObjectAnimator.ofPropertyValuesHolder(tv,
                        PropertyValuesHolder.ofFloat("alpha", tv.getAlpha(), 0.0f),
                        PropertyValuesHolder.ofFloat("scaleX", tv.scaleX, 0.9f),
                        PropertyValuesHolder.ofFloat("scaleY", tv.scaleY, 0.9f),
                        PropertyValuesHolder.ofFloat("translationX", tv.translationX, tv.translationX + x),
                        PropertyValuesHolder.ofFloat("translationY", tv.translationY, tv.translationY + y))
                        .apply {
                            duration = 250
                            startDelay = i.toLong()
                            interpolator = SLOW_OUT_FAST_IN
                        }
                animators.add(exitAniamation)
            }
        }
    }
    
    /**
     * Builds and starts the enter AnimatorSet for all task views; a null context is ignored and,
     * before the first layout, the context is stored for onFirstLayout.
     */
    fun startEnterAnimation(ctx: AnimationContext?) {
        if (ctx == null) {
            return
        }
        if (mState.mAwaitingFirstLayout) {
            // If we are still waiting to layout for the first time, then wait for the first layout
            // and animate then
            mState.mEnterAnimationAfterLayout = true
            mState.mEnterAnimationContext = ctx
            return
        }

        val itemCount = mAdapter?.itemCount ?: 0
        if (itemCount > 0) {
            val childAnimations = ArrayList<Animator>()
            val visibleTaskViews = getTaskViews()
            val newSize = visibleTaskViews.size
            var launchTabIndex = -1
            if (mState.mInitialTabId != NO_ID) {
                // The stack scroll is set to focus the initial tab before any transform is
                // computed, so all transforms below reflect that scroll.
                mLayout.setStackScrollRaw(mLayout.getFocusScrollForTab(mState.mInitialTabId))
                // Index of the initial tab within the visible list, or -1 when it is not among the
                // task views.
                launchTabIndex = (0 until newSize)
                    .firstOrNull { visibleTaskViews[it].itemId == mState.mInitialTabId }
                    ?: -1
            }
            // Walking from the last index down, tabs are front until the launch target is reached;
            // e.g. with 5 visible and launch index 2, indices 4 and 3 are front and 1 and 0 are
            // not.
            ctx.isFront = 0 <= launchTabIndex

            // Whether the previously handled tab fades in
            var fadeInLastTab = false
            var prevTab: TabTransform? = null
            for (i in newSize - 1 downTo 0) {
                val vh = visibleTaskViews[i]
                val tv = vh.itemView
                // A new transform per tab, since prevTab keeps a reference to the previous one.
                ctx.transform = TabTransform()
                mLayout.getStackTransform(vh.itemId, mLayout.stackScroll, 0f, ctx.transform!!, null)
                ctx.isLaunchTarget = i == launchTabIndex
                if (ctx.isLaunchTarget) {
                    ctx.isFront = false
                    ctx.visibleOrder = 0
                } else {
                    // Order grows with distance from the launch tab: launch index 2 gives orders 0
                    // for indices 3 and 1 and 1 for indices 4 and 0; with no launch tab (-1),
                    // index i gets order i.
                    ctx.visibleOrder = (Math.abs(i - launchTabIndex)) - 1
                }

                // Prepare the tab view before the animation
                val contentView = tv
                // Tabs whose transform is not visible are placed one visible scroll range away
                // along the stack axis before their animation is set up.
                if (!ctx.transform?.visible!!) {
                    // Tabs out of view start one visible scroll range away
                    if (mLayout.isVertical) {
                        ctx.transform?.translationY = mLayout.visibleScrollRange.toFloat()
                    } else {
                        ctx.transform?.translationX = mLayout.visibleScrollRange.toFloat()
                    }
                }
                setupEnterAnimation(contentView, ctx, childAnimations)
                // A tab at the same location as the previous one is hidden behind it
                val fadeInTab: Boolean
                // Launch and front tabs are shown; other visible tabs are hidden at location 1 or
                // more, or when at the same location as the previous tab, where the first tab
                // compares against 1.
                if (ctx.transform?.visible!!) {
                    fadeInTab = ctx.isLaunchTarget || ctx.isFront
                    if (fadeInTab) {
                        vh.isHidden = false
                    } else if (1f <= ctx.transform?.location!!) {
                        vh.isHidden = true
                    } else {
                        vh.isHidden = ctx.transform?.location == (prevTab?.location ?: 1f)
                    }
                } else {
                    vh.isHidden = true
                    fadeInTab = false
                }
                // A hidden tab is still left visible when the tab handled just before it fades in.
                if (vh.isHidden && !fadeInLastTab) {
                    contentView.visibility = View.INVISIBLE
                } else {
                    contentView.visibility = View.VISIBLE
                }
                prevTab = ctx.transform
                fadeInLastTab = fadeInTab
            }
            // Touch stays blocked from the set's start to its end; with no animators no set is
            // created and enterAnimator keeps its old value.
            if (!childAnimations.isEmpty()) {
                val set = AnimatorSet()
                // The configured delay applies to the whole set, on top of each animator's own
                // staggered delay.
                set.startDelay = mConfig.enterTransitionDelay.toLong()
                set.playTogether(childAnimations)
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        mTouchHandler.blockTouch = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mTouchHandler.blockTouch = false
                    }
                })
                set.start()
                enterAnimator = set
            }
        }
    }

    /**
     * Builds and starts the exit AnimatorSet for the tab being opened; postRunnable is posted to
     * this view when the set ends, including after a cancel.
     */
    fun startExitAnimation(tv: View, postRunnable: Runnable?) {
        var ctx = AnimationContext(postRunnable)
        val childAnimations = ArrayList<Animator>()
        val visibleTaskViews = getTaskViews()
        val newSize = visibleTaskViews.size
        var visibleOrder = 0
        // Tabs visited before the target, walking from the last index down, count as front.
        ctx.isFront = true
        for (i in newSize - 1 downTo 0) {
            val vh = visibleTaskViews[i]
            val itemView = vh.itemView
            ctx.transform = TabTransform()
            mLayout.getStackTransform(vh.itemId, mLayout.stackScroll, 0f, ctx.transform!!, null)
            ctx.isLaunchTarget = itemView == tv
            if (!ctx.isLaunchTarget) {
                // Only front tabs that are visible in both model and view take increasing orders,
                // e.g. 0, 1, 2; other non-target tabs get order 0.
                if (ctx.isFront && ctx.transform!!.visible && View.VISIBLE == itemView.visibility) {
                    ctx.visibleOrder = visibleOrder++
                } else {
                    ctx.visibleOrder = 0
                }
            } else {
                ctx.isFront = false
                // The target takes the next order and is forced visible in case the enter
                // animation hid it.
                ctx.visibleOrder = visibleOrder++
                itemView.visibility = View.VISIBLE
            }
            setupExitAnimation(itemView, ctx, childAnimations)
        }

        val set = AnimatorSet()
        set.playTogether(childAnimations)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                mTouchHandler.blockTouch = true
            }

            override fun onAnimationEnd(animation: Animator) {
                this@TabListView.post(postRunnable)
            }
        })
        set.start()
        exitAnimator = set
    }
    
    /**
     * Performs the layout pass only when something marked the stack dirty, then clears the flag
     * and the pending duration.
     */
    fun synchronizeStackViewsWithModel() {
        if (mState.mStackViewsDirty) {
            // Item count is refreshed first, since the layout manager's view lookups are
            // bounds-checked against it.
            mState.itemCount = mAdapter?.itemCount ?: 0
            mLayout.onLayoutChildren(mRecycler)
            mState.mLayoutDuration = 0
            mState.mStackViewsDirty = false
        }
    }

    /**
     * Recomputes the scroll limits from the adapter; with boundScroll the current scroll is then
     * clamped into them.
     */
    fun updateMinMaxScroll(boundScroll: Boolean) {
        // Compute the min and max scroll values
        mLayout.computeMinMaxScroll(mAdapter)
        if (boundScroll) {
            mLayout.boundScroll()
        }
    }

    /**
     * Rebinds attached children whose positions fall in [positionStart, positionStart +
     * itemCount); e.g. start 2 and count 1 touches only position 2.
     */
    fun viewRangeUpdate(positionStart: Int, itemCount: Int) {
        val childCount = mChildHelper.childCount
        val positionEnd = positionStart + itemCount
        for (i in 0 until childCount) {
            val child = mChildHelper.getChildAt(i)
            if (child != null) {
                val holder = child.let { getChildViewHolderInt(it) }
                if (holder != null) {
                    val position = holder.position
                    if (positionStart <= position && position < positionEnd) {
                        // FLAG_UPDATE is set and then cleared again by Adapter.bindViewHolder
                        // during the rebind.
                        holder.addFlags(ViewHolder.FLAG_UPDATE)
                        mRecycler.bindViewToPosition(child, holder.position)
                    }
                }
            }
        }
    }

    public override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return mLayout.generateDefaultLayoutParams()
    }

    override fun generateLayoutParams(attrs: AttributeSet): FrameLayout.LayoutParams {
        return mLayout.generateLayoutParams(context, attrs)
    }

    public override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return mLayout.generateLayoutParams(p)
    }
    
    interface Callback {
        fun onAllTaskViewsDismissed()
        fun onEnterAnimationStarted(duration: Int)
        fun onTaskViewClicked(task: TabListView, tv: View, id: Int)
        fun onTaskViewDismissed(id: Int)
    }

    /**
     * reset clears only itemCount; the other fields are reset by TabListView.reset and
     * resetFocusedTask.
     */
    class State {
        var itemCount: Int = 0
        @JvmField
        var mLayoutDuration: Int = 0
        var mStatusBarHeight = 0
        var mTitleBarHeight = 0
        var mInitialTabId: Int = NO_ID
        var mFocusedPosition = -1
        var mAccessibilityFocusedPosition = -1
        var mEnterAnimationAfterLayout = false
        var mEnterAnimationContext: AnimationContext? = null
        var mStackViewsDirty = true
        var mAwaitingFirstLayout = true

        fun reset(): State {
            itemCount = 0
            return this
        }
    }

    inner class TaskListViewDataObserver : AdapterDataObserver() {
        /**
         * Stack of scroll values pushed on each removal and popped on the next insertion, so an
         * insert right after a removal restores the earlier scroll.
         */
        var mUndoableScroll: Stack<Float?> = Stack()

        /**
         * A full data change only requests a re-sync, without a duration and without touching
         * scroll limits.
         */
        override fun onChanged() {
            requestSynchronizeStackViewsWithModel(0)
        }

        override fun onItemChanged(positionStart: Int) {
            viewRangeUpdate(positionStart, 1)
        }

        /**
         * The inserted tab is given to the layout manager, the scroll is re-bounded, and the last
         * saved removal scroll is applied directly with running scroll animations stopped.
         */
        override fun onItemInserted(positionStart: Int) {
            mAdapter?.let { mLayout.addInsertedTab(it.getItemId(positionStart)) }
            updateMinMaxScroll(true)
            if (!mUndoableScroll.isEmpty()) {
                val finalScroll = mUndoableScroll.pop()
                if (finalScroll != null) {
                    mLayout.stopScroller()
                    mLayout.stopBoundScrollAnimation()
                    mLayout.stackScroll = finalScroll
                    mLayout.boundScroll()
                }
            }
            requestSynchronizeStackViewsWithModel(ADD_REMOVE_ANIMATION)
        }

        /**
         * The scroll is saved before the limits change, so a following insertion can return to it.
         */
        override fun onItemRemoved(positionStart: Int) {
            mUndoableScroll.push(mLayout.stackScroll)
            updateMinMaxScroll(true)
            requestSynchronizeStackViewsWithModel(ADD_REMOVE_ANIMATION)
            if (0 < mAdapter?.itemCount ?: 0) {
                mCb?.onAllTaskViewsDismissed()
            }
        }

        override fun onItemRemovedAll() {
            mCb?.onAllTaskViewsDismissed()
        }
    }

    /**
     * Base adapter with a single view type: createViewHolder records the type and bindViewHolder
     * records position and id before calling onBindViewHolder.
     */
    abstract class Adapter<VH : ViewHolder> {
        private val mObservable = AdapterDataObservable()
        val isEmpty: Boolean
            get() = itemCount == 0

        val viewTypeCount: Int
            get() = 1

        abstract val itemCount: Int
        abstract fun getItemId(position: Int): Int
        abstract fun getPositionForItemId(id: Int): Int
        abstract fun onBindViewHolder(viewHolder: VH, position: Int)
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        fun getItemViewType(position: Int): Int{
            return 0
        }

        open fun onViewAttachedToWindow(holder: VH) {}

        open fun onViewDetachedFromWindow(holder: VH) {}

        open fun onViewRecycled(holder: VH) {}

        fun bindViewHolder(holder: VH, position: Int) {
            holder.position = position
            holder.itemId = getItemId(position)
            // Sets FLAG_BOUND and clears FLAG_UPDATE in one step, so a bound holder is not rebound
            // until something flags it again.
            holder.setFlags(ViewHolder.FLAG_BOUND, ViewHolder.FLAG_BOUND or ViewHolder.FLAG_UPDATE)
            onBindViewHolder(holder, position)
        }

        fun createViewHolder(parent: ViewGroup, viewType: Int): VH {
            val holder : VH = onCreateViewHolder(parent, viewType)
            holder.itemViewType = viewType
            return holder
        }

        fun notifyDataChanged(positionStart: Int) {
            mObservable.notifyDataChanged(positionStart)
        }

        fun notifyDataInserted(positionStart: Int) {
            mObservable.notifyDataInserted(positionStart)
        }

        fun notifyDataRemoved(positionStart: Int) {
            mObservable.notifyDataRemoved(positionStart)
        }

        fun notifyDataRemovedAll() {
            mObservable.notifyDataRemovedAll()
        }

        fun notifyDataSetChanged() {
            mObservable.notifyChanged()
        }

        fun registerDataSetObserver(observer: AdapterDataObserver) {
            mObservable.registerObserver(observer)
        }

        fun unregisterDataSetObserver(observer: AdapterDataObserver) {
            mObservable.unregisterObserver(observer)
        }
    }

    /**
     * Per-view-type stacks of reusable holders; the most recently added holder is handed out
     * first.
     */
    class RecycledViewPool{
        private val mScrap = SparseArray<ArrayList<ViewHolder>>()

        fun clear() {
            mScrap.clear()
        }

        fun getRecycledView(viewType: Int): ViewHolder? {
            val scrapHeap = mScrap[viewType]
            if (scrapHeap != null && !scrapHeap.isEmpty()) {
                val index: Int = scrapHeap.size - 1
                val scrap: ViewHolder = scrapHeap[index]
                scrapHeap.removeAt(index)
                return scrap
            }
            return null
        }

        fun putRecycledView(scrap: ViewHolder) {
            val viewType: Int = scrap.itemViewType
            // Holders are reset when stored, so a pooled holder has no flags, no position and no
            // id.
            scrap.resetInternal()
            val scrapHeap: ArrayList<ViewHolder> = getScrapHeapForType(viewType)
            scrapHeap.add(scrap)
        }

        fun size(): Int {
            var count = 0
            val new: Int = mScrap.size()
            for (i in 0 until new) {
                val viewHolders = mScrap.valueAt(i)
                if (viewHolders != null) {
                    count += viewHolders.size
                }
            }
            return count
        }

        private fun getScrapHeapForType(viewType: Int): ArrayList<ViewHolder> {
            var scrap = mScrap[viewType]
            if (scrap == null) {
                scrap = ArrayList()
                mScrap.put(viewType, scrap)
            }
            return scrap
        }
    }

    /**
     * Looks up views first in the attached-scrap list by item id, then in the pool, then creates
     * them through the adapter.
     */
    inner class Recycler {
        private val mAttachedScrap = ArrayList<ViewHolder>()
        val recycledViewPool: RecycledViewPool by lazy { RecycledViewPool() }
        fun clear() {
            mAttachedScrap.clear()
        }

        fun clearScrap() {
            mAttachedScrap.clear()
        }

        fun dispatchViewRecycled(holder: ViewHolder) {
            mAdapter?.onViewRecycled(holder)
        }

        fun getScrapCount(): Int {
            return mAttachedScrap.size
        }

        fun getScrapViewAt(index: Int): View {
            return mAttachedScrap[index].itemView
        }

        /**
         * Holders already handed out from scrap are skipped and the found one is flagged, so one
         * scrap holder serves one request only.
         */
        fun getScrapViewForId(id: Long, type: Int): ViewHolder? {
            for (holder in mAttachedScrap.toList()) {
                if (holder.itemId.toLong() == id && !holder.wasReturnedFromScrap() && type == holder.itemViewType) {
                    holder.addFlags(ViewHolder.FLAG_RETURNED_FROM_SCRAP)
                    return holder
                }
            }
            return null
        }

        fun getViewForPosition(position: Int): View? {
            val holder: ViewHolder? = tryGetViewHolderForPosition(position)
            return holder?.itemView
        }

        /**
         * Takes a scrap holder out of the scrap state without touching the scrap list, which
         * removeAndRecycleScrapInt clears afterwards.
         */
        fun quickRecycleScrapView(view: View) {
            val holder = view.let { getChildViewHolderInt(it) }
            holder?.let {
                it.mScrapContainer = null
                it.clearReturnedFromScrapFlag()
                recycleViewHolderInternal(it)
            }
        }

        /**
         * A temporarily detached view is fully removed first, then the holder leaves the scrap
         * state, so recycleViewHolderInternal's checks pass.
         */
        fun recycleView(view: View) {
            val holder: ViewHolder = view.let { getChildViewHolderInt(it) } ?: return

            if (holder.isTmpDetached()) {
                this@TabListView.removeDetachedView(view, false)
            }

            if (holder.isScrap()) {
                holder.unScrap()
            } else if (holder.wasReturnedFromScrap()) {
                holder.clearReturnedFromScrapFlag()
            }
            recycleViewHolderInternal(holder)
        }

        fun recycleViewHolderInternal(holder: ViewHolder) {
            // A holder must be out of scrap and without a parent, or require throws
            // IllegalArgumentException.
            require(!(holder.isScrap() || holder.itemView.parent != null)) { "Scrapped or attached views may not be recycled. isScrap:" + holder.isScrap() + " isAttached:" + (holder.itemView.parent != null) }
            require(!holder.isTmpDetached()) { "Tmp detached view should be removed " + "from RecyclerView before it can be recycled: " + holder }

            addViewHolderToRecycledViewPool(holder, true)
        }

        /**
         * Only records the holder in scrap; the caller detaches the view from the parent first, as
         * scrapOrRecycleView does.
         */
        fun scrapView(view: View) {
            val holder = view.let { getChildViewHolderInt(it) }
            holder?.let {
                it.setScrapContainer(this)
                mAttachedScrap.add(it)
            }
        }
        
        fun tryGetViewHolderForPosition(position: Int): ViewHolder? {
            // Positions are checked against State.itemCount, so it must be refreshed before
            // layout, as onMeasure and synchronize do.
            if (position < 0 || position >= mState.itemCount) {
                throw IndexOutOfBoundsException("Invalid item position " + position
                        + "(" + position + "). Item count:" + mState.itemCount)
            }
            var holder: ViewHolder? = null
            val mAdapter = this@TabListView.mAdapter?: return null

            val type = mAdapter.getItemViewType(position)
            // 1) Find from scrap by item id
            holder = getScrapViewForId(mAdapter.getItemId(position).toLong(), type)
            // A holder found in scrap keeps its binding and only takes the new position.
            holder?.position = position

            // 2) Find from the recycled view pool
            if (holder == null) {
                holder = recycledViewPool.getRecycledView(type)
                // Resets the holder again, which clears FLAG_BOUND, so the check below rebinds it.
                holder?.resetInternal()
            }

            // 3) Create a new view
            if (holder == null) {
                holder = mAdapter.createViewHolder(this@TabListView, type)
            }

            // Binds when the holder is not bound or is flagged for update.
            if (!(holder.isBound() && !holder.needsUpdate())) {
                tryBindViewHolder(holder, position)
            }

            // Every returned view gets this class's LayoutParams with the holder stored in it,
            // which is how getChildViewHolderInt finds the holder later.
            val lp: ViewGroup.LayoutParams? = holder.itemView.layoutParams
            val rvLp: LayoutParams
            if (lp == null) {
                rvLp = generateDefaultLayoutParams() as LayoutParams
                holder.itemView.layoutParams = rvLp
            } else if (!checkLayoutParams(lp)) {
                rvLp = generateLayoutParams(lp) as LayoutParams
                holder.itemView.layoutParams = rvLp
            } else {
                rvLp = lp as LayoutParams
            }

            rvLp.mViewHolder = holder

            return holder
        }

        fun unscrapView(holder: ViewHolder) {
            mAttachedScrap.remove(holder)
            holder.mScrapContainer = null
            holder.clearReturnedFromScrapFlag()
        }

        /**
         * Records this view as the holder's owner; Recycler.addViewHolderToRecycledViewPool clears
         * it again.
         */
        private fun tryBindViewHolder(holder: ViewHolder, position: Int): Boolean {
            holder.mOwnerRecyclerView = this@TabListView
            val adapter = this@TabListView.mAdapter
            adapter?.bindViewHolder(holder, position)
            holder.position = position
            return true
        }

        fun addViewHolderToRecycledViewPool(holder: ViewHolder, dispatchRecycled: Boolean) {
            if (dispatchRecycled) {
                dispatchViewRecycled(holder)
            }
            holder.mOwnerRecyclerView = null
            recycledViewPool.putRecycledView(holder)
        }

        fun bindViewToPosition(view: View, position: Int) {
            // Throws for views whose layout params do not carry a holder.
            val holder: ViewHolder = view.let { getChildViewHolderInt(it) } ?: throw IllegalArgumentException("The view does not have a ViewHolder. You cannot pass arbitrary views to this method, they should be created by the Adapter")
            tryBindViewHolder(holder, position)
            val lp = holder.itemView.layoutParams
            val rvLayoutParams: LayoutParams
            if (lp is LayoutParams) {
                rvLayoutParams = lp
            } else if (lp == null) {
                rvLayoutParams = generateDefaultLayoutParams() as LayoutParams
                holder.itemView.layoutParams = rvLayoutParams
            } else {
                rvLayoutParams = generateLayoutParams(lp) as LayoutParams
                holder.itemView.layoutParams = rvLayoutParams
            }
            rvLayoutParams.mViewHolder = holder
        }

    }

    /**
     * Animation durations and the stagger interval are in milliseconds, as Animator durations and
     * delays are.
     */
    companion object {
        const val INVALID_TYPE: Int = -1
        private const val ENTER_ANIMATION = 400
        private const val ADD_REMOVE_ANIMATION = 200
        private const val LAUNCH_ANIMATION = ENTER_ANIMATION
        private const val NO_ANIMATION = 0
        private const val TAB_ANIMATION_INTERVAL = 30
        val SLOW_OUT_FAST_IN: Interpolator = AccelerateInterpolator(2f)
        @JvmField
        val FAST_OUT_SLOW_IN: Interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        @JvmField
        val LINEAR_OUT_SLOW_IN: Interpolator = PathInterpolator(0f, 0f, 0.2f, 1f)
        val QUINT_OUT: Interpolator = DecelerateInterpolator(2.5f)
        const val NO_ID: Int = -1
        const val NO_POSITION: Int = -1

        /**
         * The holder link lives only in this class's LayoutParams, so a view given other params
         * has no holder.
         */
        @JvmStatic
        fun getChildViewHolderInt(child: View): ViewHolder? {
            val lp = child.layoutParams
            val layoutParams: LayoutParams? =  if (lp is LayoutParams) {
                lp
            } else {
                null
            }

            return layoutParams?.mViewHolder
        }
    }

    /**
     * Per-item record of position, id, view type and state flags; the scrap container is set while
     * the holder sits in a Recycler's scrap list.
     */
    open class ViewHolder(view: View) {
        var mOwnerRecyclerView: TabListView? = null
        var position: Int = NO_POSITION

        var itemId: Int = NO_ID
        private var mFlags = 0
        var isHidden: Boolean = false
        var description: String? = null
        var itemViewType: Int = -1

        @JvmField
        val itemView: View = view

        var mScrapContainer: Recycler? = null

        fun addFlags(flags: Int) {
            mFlags = mFlags or flags
        }
        
        fun clearReturnedFromScrapFlag() {
            mFlags = mFlags and FLAG_RETURNED_FROM_SCRAP.inv()
        }

        fun clearTmpDetachFlag() {
            mFlags = mFlags and FLAG_TMP_DETACHED.inv()
        }

        /**
         * Used when a holder enters or leaves the pool; clears every flag, including FLAG_BOUND.
         */
        fun resetInternal() {
            mFlags = 0
            position = NO_POSITION
            itemId = NO_ID
        }

        fun isBound(): Boolean {
            return (mFlags and ViewHolder.FLAG_BOUND) != 0
        }

        fun isEqual(id: Int): Boolean {
            return this.itemId == id
        }

        fun isScrap(): Boolean {
            return (mScrapContainer != null)
        }

        fun isTmpDetached(): Boolean {
            return (mFlags and ViewHolder.FLAG_TMP_DETACHED) != 0
        }

        fun needsUpdate(): Boolean {
            return (mFlags and ViewHolder.FLAG_UPDATE) != 0
        }

        /**
         * Replaces only the masked bits: flags UPDATE (2) with setFlags(BOUND, BOUND or UPDATE)
         * gives (2 and not 3) or (1 and 3) = 1.
         */
        fun setFlags(flags: Int, mask: Int) {
            mFlags = (mFlags and mask.inv()) or (flags and mask)
        }

        fun setScrapContainer(recycler: Recycler?) {
            mScrapContainer = recycler
        }

        fun unScrap() {
            mScrapContainer?.unscrapView(this)
        }

        fun wasReturnedFromScrap(): Boolean {
            return (mFlags and FLAG_RETURNED_FROM_SCRAP) != 0
        }

        companion object {
            const val FLAG_BOUND: Int = 1 shl 0
            const val FLAG_UPDATE: Int = 1 shl 1
            const val FLAG_TMP_DETACHED: Int = 1 shl 2
            const val FLAG_RETURNED_FROM_SCRAP: Int = 1 shl 3
        }
    }

    abstract class AdapterDataObserver {
        open fun onChanged() {}
        open fun onItemChanged(positionStart: Int) {}
        open fun onItemInserted(positionStart: Int) {}
        open fun onItemRemoved(positionStart: Int) {}
        open fun onItemRemovedAll() {}
    }

    /**
     * Each notify copies the observer list first, so an observer may unregister during a callback
     * without breaking the loop.
     */
    class AdapterDataObservable : Observable<AdapterDataObserver>() {
        fun hasObservers(): Boolean {
            return !mObservers.isNullOrEmpty()
        }

        fun notifyChanged() {
            for (observer in mObservers.toList()) {
                observer.onChanged()
            }
        }

        fun notifyDataChanged(positionStart: Int) {
            for (observer in mObservers.toList()) {
                observer.onItemChanged(positionStart)
            }
        }

        fun notifyDataInserted(positionStart: Int) {
            for (observer in mObservers.toList()) {
                observer.onItemInserted(positionStart)
            }
        }

        fun notifyDataRemoved(positionStart: Int) {
            for (observer in mObservers.toList()) {
                observer.onItemRemoved(positionStart)
            }
        }

        fun notifyDataRemovedAll() {
            for (observer in mObservers.toList()) {
                observer.onItemRemovedAll()
            }
        }
    }

    /**
     * Base class for managers that add, detach, scrap and recycle children through the owner's
     * ChildHelper; with no helper set, most operations do nothing.
     */
    abstract class LayoutManager {

        @JvmField
        var mOwnerView: TabListView? = null
        var isAttachedToWindow: Boolean = false

        var mChildHelper: ChildHelper? = null

        /**
         * A scrap or returned-from-scrap child is reattached; a child already in this view is
         * moved to the index; any other child is added.
         */
        private fun addViewInt(child: View, index: Int) {
            var index = index
            val childHelper = mChildHelper?:return
            val holder = child.let { getChildViewHolderInt(it) } ?: return

            if (holder.wasReturnedFromScrap() || holder.isScrap()) {
                if (holder.isScrap()) {
                    holder.unScrap()
                } else {
                    holder.clearReturnedFromScrapFlag()
                }
                childHelper.attachViewToParent(child, index, child.layoutParams)
            } else if (child.parent === mOwnerView) { // it was not scrap but in RV
                // already in the list, move it
                val currentIndex = childHelper.indexOfChild(child)
                // An index of -1 means the end of the child list.
                if (index == -1) {
                    index = childHelper.childCount
                }
                if (currentIndex == -1) {
                    throw IllegalStateException("Added View has RecyclerView as parent but" +
                            " view is not a real child. Unfiltered index:"
                            + mOwnerView!!.indexOfChild(child))
                }
                if (currentIndex != index) {
                    moveView(currentIndex, index)
                }
            } else { // not in the list, add it
                childHelper.addView(child, index)
            }
        }

        private fun detachViewInternal(index: Int) {
            mChildHelper?.detachViewFromParent(index)
        }

        /**
         * Temporarily detach and scrap all currently attached child views. Views will be scrapped
         * into the given Recycler. The Recycler may prefer to reuse scrap views before
         * other views that were previously recycled.
         *
         * @param recycler Recycler to scrap views into
         */
        fun detachAndScrapAttachedViews(recycler: Recycler) {
            val childCount = getChildCount()
            for (i in childCount - 1 downTo 0) {
                val v = getChildAt(i)
                v?.let { scrapOrRecycleView(recycler, i, it) }
            }
        }

        /**
         * Always scraps; a detached child stays temporarily detached until reattached or removed
         * through removeDetachedView.
         */
        private fun scrapOrRecycleView(recycler: Recycler, index: Int, view: View) {
            detachViewAt(index)
            recycler.scrapView(view)
        }

        fun addView(child: View) {
            addView(child, -1)
        }

        fun addView(child: View, index: Int) {
            addViewInt(child, index)
        }

        @JvmOverloads
        fun attachView(child: View, index: Int = -1, lp: LayoutParams? = child.layoutParams as LayoutParams) {
            mChildHelper?.attachViewToParent(child, index, lp)
        }

        /**
         * Temporarily detach a child view. Views will be scrapped
         * into the given Recycler. The Recycler may prefer to reuse scrap views before
         * other views that were previously recycled.
         *
         * @param child    Child to detach
         * @param recycler Recycler to scrap views into
         */
        fun detachAndScrapView(child: View, recycler: Recycler) {
            mChildHelper?.let {
                val index: Int = it.indexOfChild(child)
                scrapOrRecycleView(recycler, index, child)
            } ?: return
        }

        /**
         * Temporarily detach a child view. Views will be scrapped
         * into the given Recycler. The Recycler may prefer to reuse scrap views before
         * other views that were previously recycled.
         *
         * @param index    Index of child to detach
         * @param recycler Recycler to scrap views into
         */
        fun detachAndScrapViewAt(index: Int, recycler: Recycler) {
            val child = getChildAt(index)?: return
            scrapOrRecycleView(recycler, index, child)
        }

        fun detachView(child: View) {
            val helper = mChildHelper?: return
            val ind = helper.indexOfChild(child)
            if (ind >= 0) {
                detachViewInternal(ind)
            }
        }

        fun detachViewAt(index: Int) {
            detachViewInternal(index)
        }

        fun dispatchAttachedToWindow(view: TabListView) {
            this.isAttachedToWindow = true
            onAttachedToWindow(view)
        }

        fun dispatchDetachedFromWindow(view: TabListView, recycler: Recycler) {
            isAttachedToWindow = false
            onDetachedFromWindow(view, recycler)
        }

        fun findViewByPosition(position: Int): View? {
            val childCount = getChildCount()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val vh = child?.let { getChildViewHolderInt(it) }
                if (vh != null && vh.position == position) {
                    return child
                }
            }
            return null
        }

        /**
         * Every branch builds a copy that starts without a holder.
         */
        fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
            return if (lp is LayoutParams) {
                LayoutParams(lp)
            } else if (lp is ViewGroup.MarginLayoutParams) {
                LayoutParams(lp)
            } else {
                LayoutParams(lp)
            }
        }

        fun getChildAt(index: Int): View? {
            return mChildHelper?.getChildAt(index)
        }

        fun getChildCount(): Int {
            return mChildHelper?.childCount?: 0
        }

        fun getItemViewType(view: View): Int {
            val holder = getChildViewHolderInt(view)
            return holder?.itemViewType?: 0
        }

        /**
         * Throws when the child's params are not this class's LayoutParams; returns -1 when no
         * holder is linked.
         */
        fun getPosition(child: View): Int {
            return (child.layoutParams as LayoutParams).getViewPosition()
        }

        /**
         * Throws when no child exists at fromIndex; moves by detaching and reattaching rather than
         * removing, so attach and detach hooks do not run.
         */
        fun moveView(fromIndex: Int, toIndex: Int) {
            val view = getChildAt(fromIndex) ?: throw IllegalArgumentException("Cannot move a child from non-existing index:$fromIndex")
            detachViewAt(fromIndex)
            attachView(view, toIndex)
        }

        fun onDetachedFromWindow(
            view: TabListView,
            recycler: Recycler
        ) {
            onDetachedFromWindow(view)
        }

        abstract fun generateDefaultLayoutParams(): LayoutParams

        fun onAttachedToWindow(view: TabListView) {
        }

        fun onDetachedFromWindow(view: TabListView) {
        }

        /**
         * Subclasses are expected to override this; the default only logs.
         */
        open fun onLayoutChildren(recycler: Recycler) {
            LogUtils.e("You must override onLayoutChildren(Recycler recycler, State state)")
        }

        fun removeAllViews() {
            for (i in getChildCount() - 1 downTo 0) {
                mChildHelper?.removeViewAt(i)
            }
        }

        fun removeAndRecycleAllViews(recycler: Recycler) {
            for (i in getChildCount() - 1 downTo 0) {
                removeAndRecycleViewAt(i, recycler)
            }
        }

        /**
         * Temporarily detached scrap views are removed from the owner first, then each holder is
         * recycled, and the view is invalidated only when scrap existed.
         */
        fun removeAndRecycleScrapInt(recycler: Recycler) {
            val scrapCount = recycler.getScrapCount()
            for (i in scrapCount - 1 downTo 0) {
                val scrap = recycler.getScrapViewAt(i)
                val vh = getChildViewHolderInt(scrap)
                if (vh != null && vh.isTmpDetached()) {
                    mOwnerView?.removeDetachedView(
                        scrap,
                        false
                    )
                }
                recycler.quickRecycleScrapView(scrap)
            }
            recycler.clearScrap()
            if (scrapCount > 0) {
                mOwnerView?.invalidate()
            }
        }

        fun removeAndRecycleView(child: View, recycler: Recycler) {
            removeView(child)
            recycler.recycleView(child)
        }

        fun removeAndRecycleViewAt(index: Int, recycler: Recycler) {
            val view = getChildAt(index)?: return
            removeViewAt(index)
            recycler.recycleView(view)
        }

        fun removeDetachedView(child: View) {
            mOwnerView?.removeDetachedView(child, false)
        }

        fun removeView(child: View) {
            mChildHelper?.removeView(child)
        }

        fun removeViewAt(index: Int) {
            val child = getChildAt(index)
            if (child != null) {
                mChildHelper?.removeViewAt(index)
            }
        }

        fun requestLayout() {
            mOwnerView?.requestLayout()
        }

        /**
         * Passing null clears both the owner and the child helper, after which the helper-based
         * operations do nothing.
         */
        fun setOwnerView(view: TabListView?) {
            if (view == null) {
                mOwnerView = null
                mChildHelper = null
            } else {
                mOwnerView = view
                mChildHelper = view.mChildHelper
            }
        }

        fun generateLayoutParams(context: Context, attrs: AttributeSet): LayoutParams {
            return LayoutParams(context, attrs)
        }

        fun checkLayoutParams(lp: LayoutParams?): Boolean {
            return lp != null
        }
    }

    /**
     * Carries the ViewHolder for a child view; the copy constructors do not copy that link.
     */
    class LayoutParams : FrameLayout.LayoutParams {
        var mViewHolder: ViewHolder? = null

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: LayoutParams) : super(source as ViewGroup.LayoutParams)

        fun getViewPosition(): Int {
            return mViewHolder?.position?: -1
        }
    }

    /**
     * Defaults apply when no attributes are given or an attribute is missing; the numeric defaults
     * are used as given, while XML dimension values are converted to pixels.
     */
    class Config(context: Context, attrs: AttributeSet?) {
        @JvmField
        var tabHeaderHeight: Int = 40
        @JvmField
        var tabBetweenNarrow: Int = 10
        @JvmField
        var tabBetweenPortrait: Int = 40
        @JvmField
        var tabBetweenLandscape: Int = 30
        @JvmField
        var tabMaxWidth: Int = Int.MAX_VALUE
        @JvmField
        var tabOverlapPercent: Float = 0.5f
        var enterTransitionDelay: Int = 200
        @JvmField
        var paddingVertical: Int = 0
        @JvmField
        var paddingHorizontal: Int = 0

        init {
            if (attrs != null) {
                context.obtainStyledAttributes(attrs, R.styleable.TabListView).run {
                    enterTransitionDelay = getInteger(R.styleable.TabListView_enterTransitionDelay, enterTransitionDelay)
                    paddingVertical = getDimensionPixelSize(R.styleable.TabListView_paddingVertical, paddingVertical)
                    paddingHorizontal = getDimensionPixelSize(R.styleable.TabListView_paddingHorizontal, paddingHorizontal)
                    tabHeaderHeight = getDimensionPixelSize(R.styleable.TabListView_tabHeaderHeight, tabHeaderHeight)
                    tabBetweenNarrow = getDimensionPixelSize(R.styleable.TabListView_tabBetweenNarrow, tabBetweenNarrow)
                    tabBetweenPortrait = getDimensionPixelSize(R.styleable.TabListView_tabBetweenPortrait, tabBetweenPortrait)
                    tabBetweenLandscape = getDimensionPixelSize(R.styleable.TabListView_tabBetweenLandscape, tabBetweenLandscape)
                    tabOverlapPercent = getFloat(R.styleable.TabListView_tabOverlapPercent, tabOverlapPercent)
                    tabMaxWidth = getDimensionPixelSize(R.styleable.TabListView_tabMaxWidth, tabMaxWidth)
                    // The typed array is recycled once all values have been read.
                    recycle()
                }
            }
        }
    }

    /**
     * One mutable context is reused for every tab in an enter or exit loop, so each field
     * describes only the tab being set up at that moment.
     */
    class AnimationContext(val postRunnable: Runnable? = null) {
        var transform: TabTransform? = null
        var visibleOrder = 0
        var isFront = false
        var isLaunchTarget = false
    }
}
