package com.kakao.tv.player.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A class to properly animate the AnimationDrawable: it is started when the view is attached
 * to a window and stopped when the view is detached.
 */
class KTVAnimationImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    /**
     * Null when there is no drawable or it is not an AnimationDrawable, so both lifecycle calls
     * below do nothing.
     */
    private val imageDrawable: AnimationDrawable?
        get() = (drawable as? AnimationDrawable)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animation runs only while attached and is stopped on detach.
        imageDrawable?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        imageDrawable?.stop()
    }
}
