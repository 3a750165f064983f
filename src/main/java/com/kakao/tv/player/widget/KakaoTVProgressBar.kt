/*
 * Shows an animated ProgressDrawable as the image and runs it only while the view is visible. The
 * animation starts at construction if the view is visible, is toggled by setVisibility and stops
 * on detach. Under an AT_MOST spec larger than the minimum dimension, measurement shrinks each
 * axis to that minimum.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.kakao.tv.player.widget.ProgressDrawable
import com.kakao.tv.player.R

class KakaoTVProgressBar(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    /**
     * Size each axis is reduced to when the parent only gives an upper bound larger than it.
     */
    private val minSize: Int
    private val progressDrawable: ProgressDrawable

    init {
        val resource = resources
        resource.getDimensionPixelSize(R.dimen.kakaotv_progress_max_width_height)
        minSize = resource.getDimensionPixelSize(R.dimen.kakaotv_progress_min_width_height)
        progressDrawable = ProgressDrawable(context)
        progressDrawable.paint.color = context.getColor(R.color.ktv_c_B2FFFFFF)
        setImageDrawable(progressDrawable)
        // Only starts when visible; setVisibility takes over later changes.
        if (visibility == View.VISIBLE) progressDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressDrawable.stop()
    }

    /**
     * For example, with minSize 40, AT_MOST 500 measures 40; EXACTLY 500, or AT_MOST 30, keeps the
     * spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val computedWidth = if (widthMode == MeasureSpec.AT_MOST && widthSize > minSize) {
            minSize
        } else {
            widthSize
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val computedHeight = if (heightMode == MeasureSpec.AT_MOST && heightSize > minSize) {
            minSize
        } else {
            heightSize
        }
        setMeasuredDimension(computedWidth, computedHeight)
    }

    override fun setVisibility(visibility: Int) {
        // An unchanged visibility returns early, so the drawable is not restarted or stopped
        // again.
        if(visibility == getVisibility()) return
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            progressDrawable.start()
        } else {
            progressDrawable.stop()
        }
    }
}
