/*
 * An animator listener that makes the view VISIBLE as soon as the animation starts, so it can be
 * seen while it moves, and runs the onEnd callback when the animation ends.
 */
package com.kakao.tv.tool.util

import android.animation.Animator
import android.view.View

class SlideUpAnimatorListener(val view: View,
                              val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
