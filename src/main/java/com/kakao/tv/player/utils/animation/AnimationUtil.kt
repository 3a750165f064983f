/*
 * Fades a view in or out over 300 ms with a decelerating curve using the view's property animator,
 * and reports start and end to an optional callback. Each fade first forces its starting alpha and
 * makes the view visible, so it always runs from a known state. Fade-out also sets the view to
 * GONE when it finishes. Callback calls are posted to the view's message queue rather than made
 * inside the animator listener. The two extension functions are the shortcuts with no callback.
 */
package com.kakao.tv.player.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator

internal object AnimationUtil {
    fun fadeInView(view: View?, callback: AnimationCallback? = null) {
        // A null view makes the call a no-op, so callers can pass a view that may not exist.
        view ?: return

        // Alpha is reset to 0 whatever its current value, so a half-faded view jumps to
        // transparent before fading back in.
        view.alpha = 0F
        view.visibility = View.VISIBLE

        view.clearAnimation()
        view.animate()
            .setDuration(300L)
            .withEndAction { view.alpha = 1F }
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.post { callback?.onEnd() }
                }

                override fun onAnimationStart(animation: Animator) {
                    view.post { callback?.onStart() }
                }
            })
            .alpha(1F)
    }

    fun fadeOutView(view: View?, callback: AnimationCallback? = null) {
        view ?: return

        view.alpha = 1F
        view.visibility = View.VISIBLE

        view.animate().cancel()
        view.animate()
            .setDuration(300L)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.post {
                        // The view is set to GONE in the same posted block and before onEnd, so
                        // the callback already sees it removed from layout.
                        view.visibility = View.GONE
                        callback?.onEnd()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    view.post { callback?.onStart() }
                }
            })
            .alpha(0F)
    }
}

internal fun View?.fadeIn() = AnimationUtil.fadeInView(this)

internal fun View?.fadeOut() = AnimationUtil.fadeOutView(this)
