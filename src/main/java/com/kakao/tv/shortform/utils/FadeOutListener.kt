/*
 * Forwards fade-out animator events to an optional AnimationCallback through view.post, and hides
 * the view once the fade ends.
 */
package com.kakao.tv.shortform.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class FadeOutListener(val view: View, val callback: AnimationCallback?) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.post { callback?.onHide(view) }
    }

    override fun onAnimationEnd(animation: Animator) {
        view.post {
            // fadeOutView forces VISIBLE before fading, so without this the view would stay laid
            // out at alpha 0.
            view.visibility = View.GONE
            callback?.onEnd(view)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.post { callback?.onCancel() }
    }
}
