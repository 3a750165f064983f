/*
 * Draws a two-button confirmation panel inflated from a layout and sized in onMeasure from fixed
 * dimensions and the title's measured height. Callers attach the positive action through
 * setOnClickListener and the negative one through setNegativeClickListener, and fadeIn animates
 * the panel in.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.Interpolators
import unnamed.ViewLayoutHelpers
import unnamed.measureExactly

class RewardVideoPreventLeaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ViewLayoutHelpers {

    /**
     * Dimensions are converted once at construction and then read on each measure pass.
     */
    private val maxWidth = convertValue2Pixel(374.0f)
    private val maxHeight = convertValue2Pixel(136.0f)
    private val verticalPadding = convertValue2Pixel(30.0f)
    private val horizontalPadding = convertValue2Pixel(20.0f)
    private val verticalSpacing = convertValue2Pixel(20.0f)
    private val horizontalSpacing = convertValue2Pixel(5.0f)
    private val buttonHeight = convertValue2Pixel(34.0f)

    private val container: LinearLayout
    private val positiveButton: TextView
    private val negativeButton: TextView
    private val titleView: TextView

    /**
     * Typeface.create with a weight argument requires API level 28.
     */
    init {
        // Inflation must come first, because the lookups below search the children it adds.
        View.inflate(context, R.layout.gfp__ad__reward_video_prevent_leave, this)
        container = findViewById(R.id.gfp__ad__reward_video_prevent_leave_container)
        positiveButton = findViewById(R.id.gfp__ad__reward_video_prevent_leave_positive_btn)
        negativeButton = findViewById(R.id.gfp__ad__reward_video_prevent_leave_negative_btn)
        titleView = findViewById(R.id.gfp__ad__reward_video_prevent_leave_title)
        // 제목은 굵기 500으로 표시합니다.
        titleView.typeface = Typeface.create(
            null as Typeface?,
            500,
            false
        )
    }

    internal fun fadeIn() {
        // The animator drives this view's alpha from 0 to 1 over 300 ms; a cancel snaps alpha to 1
        // so the panel is never left partly transparent.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                alpha = animatedFraction
            }
            this.duration = 300
            this.interpolator = Interpolators.FADE_IN
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs first so the title's measured height is available below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var availableWidth =
            resolveSize(this.suggestedMinimumWidth, widthMeasureSpec) - horizontalPadding * 2
        var availableHeight = resolveSize(this.suggestedMinimumHeight, heightMeasureSpec)

        if (availableWidth > maxWidth) {
            availableWidth = maxWidth
        }

        // Height becomes the larger of maxHeight and the sum of padding, title, spacing and button
        // height; with converted values equal to their arguments, a 40 px title gives 154 and a 10
        // px title gives 136.
        if (titleView.measuredHeight > 0) {
            val suggestedHeight = verticalPadding * 2 + titleView.measuredHeight +
                verticalSpacing + buttonHeight

            availableHeight = if (suggestedHeight < maxHeight) maxHeight else suggestedHeight
        }

        // Padding comes off twice, once above and once here; for a 500 px width, 460 is capped at
        // 374, the content is 334 and each button is 162 px wide.
        val contentWidth = availableWidth - horizontalPadding * 2
        positiveButton.layoutParams.apply {
            this.width = ((contentWidth / 2f) - horizontalSpacing).toInt()
            this.height = buttonHeight
        }
        negativeButton.layoutParams.apply {
            this.width = ((contentWidth / 2f) - horizontalSpacing).toInt()
            this.height = buttonHeight
        }

        // Button sizes are set before the container is measured exactly, so its children pick them
        // up in this pass.
        measureExactly(container, availableWidth, availableHeight)
    }

    /**
     * Only the positive button receives the listener; the panel itself gets none.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        positiveButton.setOnClickListener(listener)
    }

    internal fun setNegativeClickListener(listener: OnClickListener?) {
        negativeButton.setOnClickListener(listener)
    }
}
