/*
 * Hides the given Lottie view when its animation ends or is cancelled, so the particle effect
 * disappears after playing; start and repeat events are ignored.
 */
package com.kakao.tv.shortform.extension

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

internal class ShowLikeParticleListener(private val view: LottieAnimationView) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
