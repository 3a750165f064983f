/*
 * Draws a row of page indicators over a horizontally paged RecyclerView and advances the pages
 * itself, using a progress ValueAnimator for each page. On the first onDrawOver for a parent, the
 * decoration registers a scroll listener and posts startAutoScroll. Each finished progress run
 * smooth-scrolls one page forward, and the idle callback after that scroll starts the next run; at
 * the last item the state becomes AUTO_SCROLL_COMPLETED. A user drag pauses the progress, and a
 * drag that settles on another snap page switches to USER_SCROLL, which no path in this class
 * leaves again. Each frame a renderer chosen by scrollState lays out and paints the indicators and
 * stores their rectangles, which getSlotItems turns into accessibility items.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.naver.gfpsdk.mediation.nda.R

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor

import unnamed.t4

/**
 * Item decoration that draws page indicators over a recycler view and moves to the next page automatically.
 *
 * While scrolling automatically, the active indicator is a pill that fills with the progress animation.
 * Once the user scrolls, the active page is shown as a single dot.
 * */
class AutoTransitionIndicator(
    private val context: Context,
    private val styleOptions: StyleOptions = StyleOptions(),
    private val autoTransitionOptions: AutoTransitionOptions = AutoTransitionOptions(),
    private val progressAnimationOptions: ProgressAnimationOptions = ProgressAnimationOptions(),
) : RecyclerView.ItemDecoration(),
    RecyclerSlotHelper {
    /**
     * Resource ids, not pixel or color values: each IndicatorRenderer resolves them again when it
     * is built, which happens on every frame.
     */
    data class StyleOptions(
        @DimenRes val indicatorSize: Int = R.dimen.gfp__ad__indicator_size,
        @DimenRes val spaceBetweenIndicator: Int = R.dimen.gfp__ad__space_between_indicator,
        @DimenRes val activeWidth: Int =
            R.dimen.gfp__ad__recycler_view_auto_transition_active_indicator_width,
        @DimenRes val bottomMargin: Int = R.dimen.gfp__ad__indicator_above_cta_margin,
        @ColorRes val activeColor: Int =
            R.color.gfp__ad__recycler_view_auto_transition_active_indicator_color,
        @ColorRes val inactiveColor: Int =
            R.color.gfp__ad__recycler_view_auto_transition_inactive_indicator_color,
    )

    /**
     * Timing of the programmatic page move: duration is in milliseconds and, together with
     * interpolator, is passed straight to smoothScrollBy.
     */
    data class AutoTransitionOptions(
        val duration: Int = 600,
        val interpolator: Interpolator = PathInterpolator(0.65f, 0f, 0.35f, 1f),
    )

    /**
     * Timing of the progress fill that runs on each page before the move to the next one, for
     * example 3000 ms with the default options.
     */
    data class ProgressAnimationOptions(
        val duration: Int = 3000,
        val interpolator: Interpolator = LinearInterpolator(),
    )

    /**
     * Parent seen by the last onDrawOver; a different parent triggers listener registration and a
     * new auto-scroll start.
     */
    @VisibleForTesting
    internal var recyclerView: RecyclerView? = null

    /**
     * Set when a drag begins outside USER_SCROLL and cleared at idle; checkUserScroll acts only
     * while it is set, so programmatic scrolls alone never switch to USER_SCROLL.
     */
    @VisibleForTesting
    internal var scrollSettling = false
    /**
     * Set just before a programmatic smoothScrollBy so that the following idle state counts as a
     * finished page move even if the snap distance is not yet zero.
     */
    private var smoothScrolling = false
    /**
     * Indicator bounds from the most recent draw, left to right; they stay as they were when a
     * frame draws nothing (fewer than two items, no layout manager).
     */
    private var itemRects: List<RectF> = listOf()
    /**
     * Shared by every renderer; each shape sets its own color before drawing.
     */
    private val paint = Paint().apply { isAntiAlias = true }

    /**
     * At most one progress animator exists, because startAutoScroll cancels the previous one
     * before creating a new one.
     */
    @VisibleForTesting
    internal var animator: ValueAnimator? = null

    /**
     * Latest animated progress value; it drives the fill of the active pill and lets
     * onAnimationEnd tell a completed run (1) from a cancelled one.
     */
    @VisibleForTesting
    internal var scrollOffset = 0f
    private val scrollListener = ScrollListener()

    /**
     * Page where the current drag began, or NO_POSITION (-1) when no drag is being tracked; in the
     * auto states onDrawOver falls back to the first visible item while it is -1.
     */
    @VisibleForTesting
    internal var currentPage = -1

    /**
     * Starts in AUTO_SCROLL_ONGOING; only onAnimationEnd (to AUTO_SCROLL_COMPLETED) and
     * checkUserScroll (to USER_SCROLL) change it.
     */
    @VisibleForTesting
    internal var scrollState = ScrollState.AUTO_SCROLL_ONGOING

    override val isVisibleToUser: Boolean = true

    internal enum class ScrollState {
        AUTO_SCROLL_ONGOING,
        AUTO_SCROLL_COMPLETED,
        USER_SCROLL,
    }

    /**
     * Restarts only an animator that already exists and is not running; before the first draw,
     * onDrawOver handles the start instead.
     */
    override fun onAttached() {
        // restart the progress animation if it is no longer running
        if (scrollState == ScrollState.AUTO_SCROLL_ONGOING) {
            val animator = animator
            if (animator != null && !animator.isRunning) {
                recyclerView?.let { startAutoScroll(it) }
            }
        }
    }

    /**
     * A cancel also delivers onAnimationEnd, but scrollOffset is then normally below 1, so no page
     * move follows.
     */
    override fun onDetached() {
        animator?.cancel()
    }

    /**
     * One accessibility item per rectangle of the last draw, indexed left to right from 0.
     */
    override fun getSlotItems(): Collection<AccessibilityHost> =
        itemRects.mapIndexed { index, rect ->
            IndicatorItem(
                index = index,
                bounds = rect,
            )
        }

    /**
     * Runs on every frame: it binds the parent once, works out the active page and its fractional
     * scroll offset, then delegates painting to a renderer.
     */
    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(c, parent, state)

        // Listener registration and the first start happen only while auto-scrolling; posting the
        // start delays it until after the current draw pass.
        if (recyclerView !== parent) {
            recyclerView = parent
            if (scrollState == ScrollState.AUTO_SCROLL_ONGOING) {
                attachRecyclerView(parent)
                parent.post { startAutoScroll(parent) }
            }
        }

        val itemCount = parent.adapter?.itemCount ?: 0
        // A single page gets no indicators.
        if (itemCount < 2) return

        val layoutManager = getLinearLayoutManager(parent) ?: return
        val startPosition = layoutManager.findFirstVisibleItemPosition()
        if (startPosition == RecyclerView.NO_POSITION) return
        val view = layoutManager.findViewByPosition(startPosition) ?: return
        // Fraction of the first visible page scrolled off to the left, e.g. width 1000 and left
        // -250 give 0.25.
        val offset = -view.left.toFloat() / view.width.toFloat()

        // In USER_SCROLL the highlighted page follows the snap target; otherwise it is the page
        // where a drag began. NO_POSITION from either falls back to the first visible item.
        val activePosition = when (scrollState) {
            ScrollState.USER_SCROLL -> {
                getSnapPosition(parent)
            }

            ScrollState.AUTO_SCROLL_ONGOING,
            ScrollState.AUTO_SCROLL_COMPLETED,
            -> {
                currentPage
            }
        }.takeIf { it != RecyclerView.NO_POSITION } ?: startPosition
        // compensate offset based on page difference
        val scrollOffset = offset - (activePosition - startPosition)
        drawIndicators(c, parent, itemCount, activePosition, scrollOffset)
    }

    /**
     * Adapter position of the view the SnapHelper would settle on; NO_POSITION without a
     * LinearLayoutManager, a SnapHelper or a snap view.
     */
    private fun getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager =
            getLinearLayoutManager(recyclerView) ?: return RecyclerView.NO_POSITION
        val snapHelper = getSnapHelper(recyclerView)
        val targetView = snapHelper?.findSnapView(layoutManager)
        return if (snapHelper != null && targetView != null) {
            layoutManager.getPosition(targetView)
        } else {
            null
        } ?: RecyclerView.NO_POSITION
    }

    /**
     * Remaining horizontal pixels to the snap target (index 0 of the helper's x/y result); 0 when
     * there is no helper, so the idle check then always treats the list as settled.
     */
    private fun getSnapDistance(recyclerView: RecyclerView): Int {
        val layoutManager = getLinearLayoutManager(recyclerView) ?: return 0
        val snapHelper = getSnapHelper(recyclerView)
        val targetView = snapHelper?.findSnapView(layoutManager)
        val distances =
            if (snapHelper != null && targetView != null) {
                snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
            } else {
                null
            }
        return distances?.get(0) ?: 0
    }

    /**
     * Finds a SnapHelper only when it is installed as the fling listener, as
     * SnapHelper.attachToRecyclerView does.
     */
    private fun getSnapHelper(recyclerView: RecyclerView): SnapHelper? {
        return recyclerView.onFlingListener as? SnapHelper
    }

    /**
     * Scrolls by a pixel distance rather than by position so that the custom duration and
     * interpolator apply.
     */
    private fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        position: Int,
    ) {
        val layoutManager = getLinearLayoutManager(recyclerView) ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePosition != RecyclerView.NO_POSITION) {
            val view = layoutManager.findViewByPosition(firstVisiblePosition) ?: return
            val targetView = layoutManager.findViewByPosition(position)
            // Uses the real left-edge gap when the target is laid out, otherwise assumes equal
            // page widths, e.g. first visible 2, target 5, width 800 gives 2400 px.
            val diff =
                if (targetView != null) {
                    targetView.left - view.left
                } else {
                    (position - firstVisiblePosition) * view.width
                }
            // A zero distance starts no scroll and leaves smoothScrolling unset.
            if (diff != 0) {
                smoothScrolling = true
                recyclerView.smoothScrollBy(
                    diff,
                    0,
                    autoTransitionOptions.interpolator,
                    autoTransitionOptions.duration,
                )
            }
        }
    }

    private fun getLinearLayoutManager(recyclerView: RecyclerView) =
        recyclerView.layoutManager as? LinearLayoutManager

    /**
     * A paused animator (paused by a drag) resumes with its progress kept; otherwise any old
     * animator is cancelled and a new run from 0 to 1 starts.
     */
    private fun startAutoScroll(recyclerView: RecyclerView) {
        if (animator?.isPaused() == true) {
            animator?.resume()
        } else {
            animator?.cancel()
            animator =
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = progressAnimationOptions.duration.toLong()
                    interpolator = progressAnimationOptions.interpolator
                    // Each frame stores the progress and invalidates the list so that onDrawOver
                    // repaints with it.
                    addUpdateListener { animation ->
                        scrollOffset = animation.animatedValue as Float
                        recyclerView.invalidate()
                    }
                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // cancel() also ends the animator, so a value below 1 means the
                                // run did not complete and must not advance the page.
                                if (scrollOffset < 1f) {
                                    // animation was canceled before completion
                                    return
                                }
                                val layoutManager =
                                    getLinearLayoutManager(recyclerView) ?: return
                                // The next page counts from the first visible item; past the last
                                // item auto-scrolling ends for good and no new animator is
                                // created.
                                val nextPosition =
                                    layoutManager.findFirstVisibleItemPosition() + 1
                                if (nextPosition < layoutManager.itemCount) {
                                    smoothScrollToPosition(recyclerView, nextPosition)
                                } else {
                                    scrollState = ScrollState.AUTO_SCROLL_COMPLETED
                                }
                            }
                        },
                    )
                    start()
                }
        }
    }

    /**
     * Removing before adding keeps at most one registration of the listener on a given list.
     */
    private fun attachRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * USER_SCROLL shows a plain dot on the snap page; the auto states show the growing, filling
     * pill.
     */
    private fun drawIndicators(
        canvas: Canvas,
        parent: RecyclerView,
        totalSize: Int,
        currentPage: Int,
        scrollOffset: Float,
    ) {
        if (scrollState == ScrollState.USER_SCROLL) {
            UserScrollDrawer(canvas, parent, totalSize, currentPage, scrollOffset).draw()
        } else {
            AutoScrollDrawer(canvas, parent, totalSize, currentPage, scrollOffset).draw()
        }
    }

    /**
     * Built fresh for every frame; all indicators are indicatorLength wide except the ones whose
     * width is shared out through activeWidth, and the row is centered horizontally in the parent.
     */
    private abstract inner class IndicatorRenderer(
        val canvas: Canvas,
        parent: RecyclerView,
        val itemCount: Int,
        val currentPage: Int,
        val scrollOffset: Float,
    ) {
        private val indicatorSize: Int =
            context.resources.getDimensionPixelSize(styleOptions.indicatorSize)
        private val spacing: Int =
            context.resources.getDimensionPixelSize(styleOptions.spaceBetweenIndicator)
        private val bottomMargin: Int =
            context.resources.getDimensionPixelSize(styleOptions.bottomMargin)
        private val activeColor = context.getColor(styleOptions.activeColor)
        private val inactiveColor = context.getColor(styleOptions.inactiveColor)

        protected open val activeWidth: Int =
            context.resources.getDimensionPixelSize(styleOptions.activeWidth)

        private val indicatorLength = indicatorSize

        /**
         * Top edge of every indicator: it sits bottomMargin plus one indicator height above the
         * parent's bottom padding.
         */
        private val centerY =
            parent.height - parent.paddingBottom - indicatorLength - bottomMargin

        /**
         * Width of all gaps plus every indicator except one, e.g. 5 items, spacing 8 and size 6
         * give 56; adding activeWidth 30 gives a row 86 px wide.
         */
        private val scrollOffsetTotal = (spacing + indicatorLength) * (itemCount - 1)
        /**
         * Lazy so that it reads a subclass override of activeWidth, which is still uninitialized
         * while this base constructor runs.
         */
        private val totalWidth by lazy { scrollOffsetTotal + activeWidth }

        private val centerX by lazy { (parent.width - totalWidth) / 2f }
        /**
         * Transition fraction toward the neighbouring page, always within 0 to 1.
         */
        protected val progress = abs(scrollOffset).coerceIn(0f, 1f)
        /**
         * Page being scrolled toward: the offset is rounded away from zero, e.g. page 2 with 0.25
         * gives 3 and page 3 with -0.75 gives 2, then clamped to valid indices; an offset of 0
         * gives currentPage itself.
         */
        private val activeIndex =
            (
                currentPage +
                    when {
                        scrollOffset > 0 -> ceil(scrollOffset)
                        scrollOffset < 0 -> floor(scrollOffset)
                        else -> 0f
                    }.toInt()
                ).coerceIn(0, itemCount - 1)

        /**
         * The first matching branch wins, so when activeIndex equals currentPage only drawAt runs
         * for that index. Each indicator's returned width moves x along, so a growing indicator
         * pushes the ones after it.
         */
        fun draw() {
            val itemRects: MutableList<RectF> = mutableListOf()
            var x = centerX
            for (index in 0 until itemCount) {
                val length =
                    when (index) {
                        currentPage -> {
                            drawAt(x)
                        }

                        activeIndex -> {
                            drawCurrent(x)
                        }

                        else -> {
                            drawInactive(x)
                        }
                    }
                val rect =
                    RectF(
                        x,
                        centerY.toFloat(),
                        x + length,
                        centerY + indicatorSize.toFloat(),
                    )
                itemRects.add(rect)
                x += length + spacing
            }
            // Replaces the shared list that getSlotItems reads.
            this@AutoTransitionIndicator.itemRects = itemRects
        }

        // Indicator at the current page
        protected abstract fun drawAt(x: Float): Float

        // Indicator at the page being scrolled to
        protected abstract fun drawCurrent(x: Float): Float

        // Indicator for any other page
        open fun drawInactive(x: Float): Float {
            drawCircle(canvas, x, centerY, inactiveColor)
            return indicatorLength.toFloat()
        }

        /**
         * A non-null alpha in 0 to 1 draws through an offscreen layer at that opacity, e.g. 0.5
         * gives 127 of 255; the finally block restores the canvas even if drawing throws.
         */
        protected fun drawWithAlpha(
            canvas: Canvas,
            alpha: Float?,
            action: (Canvas) -> Unit,
        ) {
            val saveLayerCount = alpha?.let { canvas.saveLayerAlpha(null, (it * 0xFF).toInt()) }
            try {
                action(canvas)
            } finally {
                saveLayerCount?.let { canvas.restoreToCount(it) }
            }
        }

        /**
         * Wider than one dot gives a pill with fully rounded ends; otherwise it draws a single
         * circle.
         */
        protected fun drawIndicatorShape(
            canvas: Canvas,
            x: Float,
            centerY: Int,
            length: Float,
            @ColorInt color: Int,
            alpha: Float? = null,
        ) {
            paint.color = color
            drawWithAlpha(canvas, alpha) {
                if (length > indicatorLength) {
                    it.drawRoundRect(
                        RectF(
                            x,
                            centerY.toFloat(),
                            x + length,
                            centerY + indicatorSize.toFloat(),
                        ),
                        indicatorSize / 2f,
                        indicatorSize / 2f,
                        paint,
                    )
                } else {
                    drawCircle(it, x, centerY, color, alpha)
                }
            }
        }

        /**
         * x and centerY give the top-left corner, so the circle center is offset by the radius on
         * both axes.
         */
        protected fun drawCircle(
            canvas: Canvas,
            x: Float,
            centerY: Int,
            @ColorInt color: Int,
            alpha: Float? = null,
        ) {
            paint.color = color
            val radius = indicatorSize / 2f
            drawWithAlpha(canvas, alpha) {
                it.drawCircle(x + radius, centerY + radius, radius, paint)
            }
        }

        /**
         * Accessors give the subclasses access to the private layout values.
         */
        protected fun activeWidth() = activeWidth

        fun scrollOffset() = scrollOffset

        fun scrollOffsetTotal() = scrollOffsetTotal

        fun canvas() = canvas

        fun progress() = progress

        fun centerX() = centerX

        fun centerY() = centerY

        fun indicatorLength() = indicatorLength

        fun activeColor() = activeColor

        fun inactiveColor() = inactiveColor
    }

    /**
     * Trades width between the current and the target page, so their widths always add up to
     * indicatorLength plus activeWidth and the row width does not change. For example, with size
     * 6, activeWidth 30 and progress 0.25, the current page is 24 px wide and the target page 12
     * px.
     */
    private inner class AutoScrollDrawer(
        canvas: Canvas,
        parent: RecyclerView,
        itemCount: Int,
        currentPage: Int,
        scrollOffset: Float,
    ) : IndicatorRenderer(canvas, parent, itemCount, currentPage, scrollOffset) {
        override fun drawAt(x: Float): Float {
            // Inverse progress: the current page shrinks as the list moves away from it.
            val progress = 1f - progress()
            val indicatorLength = indicatorLength() + (activeWidth() - indicatorLength()) * progress
            drawIndicatorShape(
                canvas = canvas(),
                x = x,
                centerY = centerY(),
                length = indicatorLength,
                color = inactiveColor(),
            )
            // Fill length follows the animator's scrollOffset field rather than the page offset,
            // e.g. width 24 at animator 0.5 gives 6 + 18 * 0.5 = 15, and it fades out as the page
            // scroll proceeds.
            val currentIndicatorLength =
                indicatorLength() +
                    (indicatorLength - indicatorLength()) * this@AutoTransitionIndicator.scrollOffset
            drawIndicatorShape(
                canvas = canvas(),
                x = x,
                centerY = centerY(),
                length = currentIndicatorLength,
                color = activeColor(),
                alpha = progress,
            )
            return indicatorLength
        }

        override fun drawCurrent(x: Float): Float {
            val indicatorLength =
                indicatorLength() + (activeWidth() - indicatorLength()) * progress()
            drawIndicatorShape(
                canvas = canvas(),
                x = x,
                centerY = centerY(),
                length = indicatorLength,
                color = inactiveColor(),
            )
            // The target page is a growing inactive pill with an active-colored dot fading in at
            // its start.
            drawCircle(
                canvas = canvas(),
                x = x,
                centerY = centerY(),
                color = activeColor(),
                alpha = progress(),
            )
            return indicatorLength
        }
    }

    /**
     * Every indicator is one dot wide; only the page being settled on gets the active color.
     */
    private inner class UserScrollDrawer(
        canvas: Canvas,
        parent: RecyclerView,
        itemCount: Int,
        currentPage: Int,
        scrollOffset: Float,
    ) : IndicatorRenderer(canvas, parent, itemCount, currentPage, scrollOffset) {
        private val fixedSize = indicatorLength()

        override fun drawAt(x: Float): Float {
            drawCircle(
                canvas = canvas(),
                x = x,
                centerY = centerY(),
                color = activeColor(),
            )
            return indicatorLength().toFloat()
        }

        /**
         * During a user scroll the target page looks like any other page.
         */
        override fun drawCurrent(x: Float): Float = drawInactive(x)

        /**
         * Overriding activeWidth with the dot size keeps the centered row width equal to the drawn
         * indicators.
         */
        override val activeWidth = fixedSize
    }

    /**
     * Accessibility item for one indicator; its label uses the 1-based page number, and its bounds
     * are the drawn rectangle.
     */
    private inner class IndicatorItem(
        private val index: Int,
        private val bounds: RectF,
    ) : AccessibilityHost {
        override fun getBoundsInScreen() = bounds

        override fun populateNodeInfo(node: t4) {
            node.k(
                context.getString(
                    R.string.gfp__ad__recycler_view_auto_transition_indicator_description,
                    index + 1,
                ),
            )
            // The float rectangle is rounded outward to whole pixels for the node bounds.
            val rect = Rect()
            getBoundsInScreen().roundOut(rect)
            val nodeInfo = node.a
            nodeInfo.setBoundsInParent(rect)
            nodeInfo.isFocusable = true
        }

        /**
         * No accessibility actions are handled.
         */
        override fun performAccessibilityAction(
            action: Int,
            arguments: Bundle?,
        ) = false
    }

    /**
     * Watches the list's scroll state to tell user drags from programmatic page moves and to drive
     * the auto-scroll cycle.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                // A drag during auto-scrolling pauses the progress and records the starting page
                // so that the settle point can be compared with it later.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (scrollState != ScrollState.USER_SCROLL) {
                        animator?.pause()
                        scrollSettling = true
                        val layoutManager = getLinearLayoutManager(recyclerView)
                        currentPage =
                            layoutManager?.findFirstVisibleItemPosition()
                                ?: RecyclerView.NO_POSITION
                    }
                }

                // Settling: first decide whether the drag changed pages, then clear the drag flag.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    checkUserScroll(recyclerView)
                    if (scrollSettling) {
                        scrollSettling = false
                    }
                    // the list rests on a snap position or a programmatic scroll has finished
                    if (getSnapDistance(recyclerView).absoluteValue < 1 || smoothScrolling) {
                        currentPage = RecyclerView.NO_POSITION
                        smoothScrolling = false
                        if (scrollState == ScrollState.AUTO_SCROLL_ONGOING) {
                            realignToPage(recyclerView)
                        }
                    }
                }

                else -> {
                    checkUserScroll(recyclerView)
                }
            }
        }

        /**
         * A drag whose snap target differs from its starting page hands control to the user and
         * stops the progress for good.
         */
        private fun checkUserScroll(recyclerView: RecyclerView) {
            if (scrollSettling && getSnapPosition(recyclerView) != currentPage) {
                scrollState = ScrollState.USER_SCROLL
                animator?.cancel()
            }
        }

        /**
         * Resumes auto-scrolling from a page boundary: a first page partly off the left edge is
         * skipped with a jump to the next position before the progress starts again.
         */
        private fun realignToPage(recyclerView: RecyclerView) {
            val layoutManager = getLinearLayoutManager(recyclerView) ?: return
            var position = layoutManager.findFirstVisibleItemPosition()
            val view = layoutManager.findViewByPosition(position) ?: return
            // If the first visible view is partly scrolled out, jump to the next position
            if (view.left < 0) {
                recyclerView.scrollToPosition(++position)
            }
            startAutoScroll(recyclerView)
        }
    }
}
