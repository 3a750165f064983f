/*
 * Frame layout that holds its measured size to a target width-to-height ratio and then measures
 * its children to that size. onMeasure lets FrameLayout measure first, corrects one side by
 * resizeMode when the ratio is off by more than one percent, and measures again with exact specs.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.abs
import unnamed.ViewLayoutHelpers

abstract class NativeTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewLayoutHelpers {

    /*
     * Defines resize modes which determines how to adjust the view size when the view size and
     * the base aspect ratio are inconsistent.
     */
    enum class ResizeMode {
        FIT,
        FIXED_WIDTH,
        FIXED_HEIGHT
    }

    /**
     * The default keeps the measured width and derives the height; subclasses may switch it, as
     * NativeSimpleTemplateView does with FIT.
     */
    var resizeMode = ResizeMode.FIXED_WIDTH

    abstract val baseWidthInDp: Float

    abstract val baseHeightInDp: Float

    abstract val aspectRatio: Float

    abstract fun measureAllChildrenWithRatio(
        width: Int,
        height: Int
    )

    override val baseHeightInPixels: Int
        get() = this.baseHeightInDp.dpToPxFloored(this)

    override val baseWidthInPixels: Int
        get() = this.baseWidthInDp.dpToPxFloored(this)

    final override val measuredHeightInDp: Float
        get() = measuredHeight.toFloat().pxToDp(this)

    final override val measuredWidthInDp: Float
        get() = measuredWidth.toFloat().pxToDp(this)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A ratio of zero or less leaves FrameLayout's measurement as it is, which also keeps the
        // divisions below from using it.
        if (this.aspectRatio <= 0f) {
            return
        }

        var measuredWidth = measuredWidth
        var measuredHeight = measuredHeight

        // Positive when the view is taller than the ratio wants and negative when it is wider; for
        // ratio 2.0 and 300x300 px it is 2 / 1 - 1 = 1.
        val relativeError = this.aspectRatio / (measuredWidth.toFloat() / measuredHeight) - 1
        if (abs(relativeError) > ASPECT_RATIO_TOLERANCE) {
            when (this.resizeMode) {
                // With ratio 2.0, 300x300 gives height 150, while 600x200 gives an error of 2 / 3
                // - 1, about -0.33, and width 400, so FIT shrinks the oversized side.
                ResizeMode.FIT -> {
                    if (relativeError > 0) {
                        measuredHeight = (measuredWidth / this.aspectRatio).toInt()
                    } else {
                        measuredWidth = (measuredHeight * this.aspectRatio).toInt()
                    }
                }
                ResizeMode.FIXED_WIDTH -> measuredHeight = (measuredWidth / this.aspectRatio).toInt()
                ResizeMode.FIXED_HEIGHT -> measuredWidth = (measuredHeight * this.aspectRatio).toInt()
            }

            // Re-measures with EXACTLY specs so FrameLayout records the corrected size; toInt
            // truncates, so a width of 301 at ratio 2.0 gives height 150.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
        }

        // Match all children to the view size.
        measureAllChildrenWithRatio(this.measuredWidth, this.measuredHeight)
    }

    companion object {
        /**
         * One percent: with ratio 2.0, 300x151 px gives an error of about 0.0067 and keeps its
         * size.
         */
        private const val ASPECT_RATIO_TOLERANCE: Float = 0.01f
    }
}
