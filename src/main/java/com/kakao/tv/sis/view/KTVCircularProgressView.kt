/*
 * Image view that shows the spinning drawable and runs its two animators only while the view is
 * attached and visible.
 */
package com.kakao.tv.sis.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * A loading view.
 */
class KTVCircularProgressView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs, 0) {

    private val drawable: KTVCircularProgressDrawable

    init {
        drawable = KTVCircularProgressDrawable()
        setImageDrawable(drawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view attached while INVISIBLE or GONE does not start spinning until setVisibility
        // later makes it VISIBLE.
        if (visibility == View.VISIBLE) {
            drawable.run {
                rotateAnimator.start()
                sweepAnimator.start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the animators from invalidating a drawable that is no longer on
        // screen.
        drawable.run {
            rotateAnimator.cancel()
            sweepAnimator.cancel()
        }
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        drawable.run {
            // Only GONE cancels; INVISIBLE matches neither branch, so the animators keep whatever
            // state they had.
            if (visibility == View.GONE) {
                rotateAnimator.cancel()
                sweepAnimator.cancel()
            } else if (isAttachedToWindow && visibility == View.VISIBLE) {
                rotateAnimator.start()
                sweepAnimator.start()
            }
        }
    }
}
