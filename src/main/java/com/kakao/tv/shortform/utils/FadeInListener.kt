/*
 * Forwards fade-in animator start, end and cancel to an optional AnimationCallback. Each call is
 * posted to the view's message queue, so it runs after the animator callback returns; a null
 * callback makes every event a no-op.
 */
package com.kakao.tv.shortform.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class FadeInListener(val view: View, val callback: AnimationCallback?) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.post { callback?.onHide(view) }
    }

    override fun onAnimationEnd(animation: Animator) {
        view.post { callback?.onEnd(view) }
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.post { callback?.onCancel() }
    }
}
