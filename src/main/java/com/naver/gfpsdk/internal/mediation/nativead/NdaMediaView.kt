/*
 * A FrameLayout for ad media that keeps a private container as a permanent child, holding a blur
 * image under a dimming layer. The BlurTarget calls fill or empty both layers. onMeasure sizes the
 * view to its largest ordinary child, then stretches the container and every child tagged
 * followMediaViewSizeTag to exactly that size. The removal overrides keep the container from being
 * lost.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.max
import unnamed.measureExactly

class NdaMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BlurTarget {

    /**
     * Stays a child for the view's whole life; the dimming view is added after the blur image, so
     * it draws on top of it.
     */
    private val container = FrameLayout(context).also {
        it.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    private val blurImageView = ImageView(context).also {
        it.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        it.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private val dimmingView = View(context).also {
        it.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    init {
        container.addView(blurImageView)
        container.addView(dimmingView)
        addView(container)
    }

    override fun setBlurDrawable(blurDrawable: Drawable) {
        blurImageView.setImageDrawable(blurDrawable)
        // Alpha 0x7F is about half-opacity black laid over the blur.
        dimmingView.setBackgroundColor(Color.argb(0x7F, 0x00, 0x00, 0x00))
    }

    override fun clearBlur() {
        blurImageView.setImageDrawable(null)
        dimmingView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        // With a single child, normally the container alone, default FrameLayout measuring
        // applies.
        if (childCount == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var maxWidth = 0
        var maxHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Skipped here because they are sized from the result rather than adding to it.
            if (child == container || child.tag == followMediaViewSizeTag) {
                continue
            }

            measureChildWithMargins(
                child,
                widthMeasureSpec,
                0,
                heightMeasureSpec,
                0,
            )

            val layoutParams = child.layoutParams as? ViewGroup.MarginLayoutParams
            val childWidth = child.measuredWidth +
                    (layoutParams?.let { it.leftMargin + it.rightMargin } ?: 0)

            val childHeight = child.measuredHeight +
                    (layoutParams?.let { it.topMargin + it.bottomMargin } ?: 0)

            // Example: an AT_MOST 500 spec with a 300-wide child and 10+10 margins gives 320; an
            // EXACTLY 400 spec gives 400 whatever the child's size.
            val candidateWidth = max(
                suggestedMinimumWidth,
                childWidth,
            )
            val measuredWidth = resolveSize(candidateWidth, widthMeasureSpec)

            // Keeps the largest resolved width and height; if no child is measured, both stay 0.
            if (measuredWidth >= maxWidth) {
                maxWidth = measuredWidth
            }

            val measuredHeight = resolveSize(childHeight, heightMeasureSpec)

            if (measuredHeight >= maxHeight) {
                maxHeight = measuredHeight
            }
        }

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.tag == followMediaViewSizeTag) {
                // Runs after the first loop so tagged children get the final maximum, not a
                // partial one.
                child.measureExactly(maxWidth, maxHeight)
            }
        }

        container.measureExactly(maxWidth, maxHeight)

        setMeasuredDimension(maxWidth, maxHeight)
    }

    override fun removeAllViews() {
        // The container is added back so a clear never drops the blur layers.
        super.removeAllViews()
        addView(container)
    }

    override fun removeView(view: View?) {
        // Requests to remove the container are ignored.
        if (container != view) {
            super.removeView(view)
        }
    }

    companion object {

        const val followMediaViewSizeTag = "follow_media_view_size"
    }
}
