/*
 * An ImageView whose measured size keeps an adjustable aspect ratio. Each measure pass goes first
 * through an AspectRatioMeasurer, and its results are then handed to ImageView's own measuring.
 */
package com.kakao.adfit.ads.media.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.kakao.adfit.visibility.AspectRatioMeasurer

internal class ImageMediaView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    // 16:9 with no width or height cap, the measurer's defaults.
    private val aspectRatioHelper = AspectRatioMeasurer(this, 16f / 9f, 0, 0)

    /**
     * Reads and writes go straight to the measurer, so a new ratio affects only the next measure
     * pass.
     */
    var aspectRatio: Float
        get() = aspectRatioHelper.ratio
        set(value) {
            aspectRatioHelper.ratio = value
        }

    /**
     * The helper's measuredWidth and measuredHeight are passed to super as the measure specs, so
     * ImageView measures within the size the helper settled on.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        aspectRatioHelper.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(aspectRatioHelper.measuredWidth, aspectRatioHelper.measuredHeight)
    }

}
