/*
 * A two-tab bar (episodes and related) with an auto-play switch and a 1dp white indicator along
 * the bottom edge that slides under the selected tab. Debounced clicks are only forwarded to the
 * Listener as a tab index or the switch's checked state. The layout never changes its own
 * selection, so the owner must call setSelectedTab to move the highlight and the indicator.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.getDp
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.sis.databinding.KtvLayoutOriginalTabBinding

internal class OriginalTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: KtvLayoutOriginalTabBinding
    private val slideIndicator: SlideIndicator
    private var listener: Listener? = null
    /**
     * Remembers which tab was last marked selected, so the next setSelectedTab call can clear it.
     */
    private var currentTab: Int = 0
    /**
     * List order defines the tab indices: 0 is the episodes tab and 1 is the related tab, matching
     * the values passed to onClickTab.
     */
    private val tabViewList = arrayListOf<View>()

    init {
        binding = KtvLayoutOriginalTabBinding.inflate(LayoutInflater.from(context), this, true)
        slideIndicator = SlideIndicator(context).also {
            // The indicator is added after the inflated content, so it is drawn over it. It spans
            // the full width and sits on the bottom edge.
            addView(
                it,
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(context, 1f).toInt())
                    .apply {
                        addRule(ALIGN_PARENT_BOTTOM)
                    }
            )
        }
        binding.textTotalEpisodeTab.clickWithDebounce {
            listener?.onClickTab(0)
        }
        binding.textRelatedTab.clickWithDebounce {
            listener?.onClickTab(1)
        }
        binding.switchAutoPlay.clickWithDebounce {
            listener?.onClickChangeAutoPlay(binding.switchAutoPlay.isChecked)
        }
        tabViewList.add(binding.textTotalEpisodeTab)
        tabViewList.add(binding.textRelatedTab)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * An index outside 0..1 leaves no tab selected and passes null to the indicator. The indicator
     * then slides to an empty rect at x=0.
     */
    fun setSelectedTab(tabIndex: Int) {
        tabViewList.getOrNull(currentTab)?.isSelected = false
        currentTab = tabIndex
        tabViewList.getOrNull(tabIndex)?.isSelected = true
        slideIndicator.setIndicatorTargetView(tabViewList.getOrNull(tabIndex))
    }

    /**
     * Only sets the switch's state; this method itself does not call the listener.
     */
    fun setAutoPlay(isChecked: Boolean) {
        binding.switchAutoPlay.isChecked = isChecked
    }

    fun setVisibleAutoPlay(isVisible: Boolean) {
        binding.switchAutoPlay.setVisible(isVisible)
    }

    private class SlideIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {
        /**
         * Indicator bounds recorded at the last draw with no animation running. Each slide starts
         * from these; they are -1 until the first such draw.
         */
        private var prevLeft: Int = -1
        private var prevRight: Int = -1
        private val indicatorPaint = Paint().apply {
            color = Color.WHITE
        }
        private var targetView: View? = null
        private val indicatorRect = Rect()
        /**
         * Slide progress from 0 to 1; it returns to 0 when the animation ends.
         */
        private var animationFrame = 0f
        private val animator =
            ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    animationFrame = it.animatedValue as Float
                    postInvalidateOnAnimation()
                }
                addListener(object : AnimatorListenerAdapter() {
                    // ValueAnimator also calls onAnimationEnd after cancel(), so an interrupted
                    // slide resets the progress too.
                    override fun onAnimationEnd(animation: Animator) {
                        animationFrame = 0f
                        postInvalidateOnAnimation()
                    }
                })
            }

        fun setIndicatorTargetView(targetView: View?) {
            // Re-selecting the current tab neither restarts nor cancels the slide.
            if (this.targetView == targetView) return

            animator.cancel()

            // With no previous target there are no bounds to slide from, so the indicator just
            // redraws at the new tab.
            if (this.targetView == null) {
                this.targetView = targetView
                postInvalidate()
            } else {
                // The new target is read on the next draw as the end point. The start point stays
                // the bounds recorded while idle, even if a slide was interrupted.
                animator.start()
                this.targetView = targetView
            }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            drawIndicator(canvas)
        }

        private fun drawIndicator(canvas: Canvas?) {
            // Spans the target's content: its left/right within its parent, inset by horizontal
            // padding. For example, left 100, right 300 and padding 16 give 116..284. A null
            // target gives 0..0.
            val nextLeft = (targetView?.left ?: 0) + (targetView?.paddingLeft ?: 0)
            val nextRight = (targetView?.right ?: 0) - (targetView?.paddingRight ?: 0)

            // While sliding, interpolate from the previous bounds to the new tab's bounds
            if (animator.isRunning) {
                // Example: from prevLeft 116 to nextLeft 316 at frame 0.5, the left edge is 116 +
                // 200 × 0.5 = 216.
                indicatorRect.left = (prevLeft + (nextLeft - prevLeft) * animationFrame).toInt()
                indicatorRect.right = (prevRight + (nextRight - prevRight) * animationFrame).toInt()
            } else {
                // When idle, the drawn bounds become the start of the next slide.
                prevLeft = nextLeft
                prevRight = nextRight
                indicatorRect.left = nextLeft
                indicatorRect.right = nextRight
            }

            // Fills the view's full height, which is the 1dp set by the parent.
            indicatorRect.bottom = height
            indicatorRect.top = 0

            canvas?.drawRect(indicatorRect, indicatorPaint)
        }
    }

    interface Listener {
        fun onClickTab(position: Int)
        fun onClickChangeAutoPlay(isChecked: Boolean)
    }
}
