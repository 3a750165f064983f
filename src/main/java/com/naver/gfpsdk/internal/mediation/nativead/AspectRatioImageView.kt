/*
 * Sizes an image view so its height follows the loaded content's aspect ratio at the width it is
 * given, drawing with FIT_CENTER. A nested factory builds these views for the native ad image
 * pipeline, wiring in a render listener and an image source.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.roundToInt
import unnamed.ImageRenderListener
import unnamed.ImageResource

internal class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeAdImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * Height is derived only when both content dimensions are positive. With UNSPECIFIED or
     * AT_MOST height mode it is contentHeight / contentWidth * width, rounded, so 600 / 1200 * 360
     * gives 180. An EXACTLY height is kept as given, and without content sizes the parent's
     * measurement applies.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (contentWidth > 0 && contentHeight > 0) {
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
                (contentHeight.toFloat() / contentWidth * width).roundToInt()
            } else {
                MeasureSpec.getSize(heightMeasureSpec)
            }
            setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    internal class ImageViewFactory : unnamed.ImageViewFactory {
        override fun createImageView(
            context: Context,
            image: ImageResource,
            renderListener: ImageRenderListener,
        ): ImageView {
            return AspectRatioImageView(context)
                .apply {
                    // The listener is attached before the source, so it is already in place when
                    // setSource runs.
                    setRenderListener(renderListener)
                    setSource(image)
                }
        }
    }
}
