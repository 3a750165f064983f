/*
 * An animator listener that sets the view to GONE when the animation ends; the start, repeat and
 * cancel callbacks do nothing.
 */
package com.kakao.tv.tool.util

import android.animation.Animator
import android.view.View

class SlideDownAnimatorListener(val view: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
