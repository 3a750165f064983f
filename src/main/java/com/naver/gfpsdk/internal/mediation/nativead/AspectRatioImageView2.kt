/*
 * Measures a native-ad image so its box follows the stored scaled and content sizes, not only the
 * parent's constraints, and supplies a factory that builds such views for image assets. onMeasure
 * uses its own sizing only when all four sizes are positive; otherwise it defers to the parent
 * class. The factory wires the render listener and the image source into each new view.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import unnamed.ImageAsset
import unnamed.ImageRenderListener
import unnamed.ImageViewFactory

internal class AspectRatioImageView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeAdImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // All four sizes must be positive; a view whose sizes are not known yet measures like its
        // parent class.
        if (scaledWidth > 0 && scaledHeight > 0 && contentWidth > 0 && contentHeight > 0) {
            var exactWidth: Int
            var exactHeight: Int
            exactWidth = MeasureSpec.getSize(widthMeasureSpec)
            exactHeight = MeasureSpec.getSize(heightMeasureSpec)
            var realWidth: Int = scaledWidth
            var realHeight: Int = scaledHeight
            // These locals shadow the properties, so the scaling below never changes the stored
            // content size.
            var contentWidth: Int = this.contentWidth
            var contentHeight: Int = this.contentHeight
            // Landscape example with scaled 300x200, content 600x400 and spec 500x100: height 100
            // is under 200, so a scale of 0.5 gives realWidth 150 and contentWidth 300. Width 500
            // is at least 150, so it is capped to 300, giving 300x100.
            if (contentWidth >= contentHeight) {
                // Landscape content: fit to the available height, then cap by width.
                if (exactHeight in 1 until realHeight) {
                    val scale = exactHeight.toFloat() / realHeight
                    realWidth = (realWidth * scale).toInt()
                    contentWidth = (contentWidth * scale).toInt()
                } else {
                    exactHeight = realHeight
                }
                if (exactWidth >= realWidth) {
                    if (exactWidth > contentWidth) {
                        exactWidth = contentWidth
                    }
                } else {
                    // When the width is too short, height becomes exactWidth times exactHeight
                    // over realWidth, keeping that ratio: 100 / (150 / 100) gives 66.
                    exactHeight = (exactWidth / (realWidth.toFloat() / exactHeight)).toInt()
                }
            } else {
                // Portrait content: scale by the available width, then cap by height.
                val scale = exactWidth.toFloat() / realWidth
                // With no height limit, portrait height is the content height scaled to the given
                // width, and the width stays as given.
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    exactHeight = (contentHeight * scale).toInt()
                } else {
                    if (exactHeight >= realHeight || exactWidth in 1 until realWidth) {
                        realHeight = (realHeight * scale).toInt()
                        contentHeight = (contentHeight * scale).toInt()
                        realWidth = exactWidth
                    }
                    if (exactHeight >= realHeight) {
                        if (exactHeight > contentHeight) {
                            exactHeight = contentHeight
                        }
                    } else {
                        exactWidth = (realWidth.toFloat() / realHeight * exactHeight).toInt()
                    }
                }
            }
            setMeasuredDimension(exactWidth, exactHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    class AspectRatioImageViewFactory : ImageViewFactory {
        override fun createImageView(
            context: Context,
            image: ImageAsset,
            renderListener: ImageRenderListener
        ): ImageView {
            val imageView = AspectRatioImageView2(context)
            imageView.setRenderListener(renderListener)
            imageView.setSource(image)
            return imageView
        }
    }
}
