/*
 * Shows the top bar while a shutter animation runs and hides it again once the animation is over.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.animation.Animator
import android.view.View

class ShutterAnimatorListener(
    private val fragment: FlowerSearchCaptureFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        fragment.viewBinding.topBar.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.viewBinding.topBar.visibility = View.GONE
        // Alpha goes back to 0.7 while the bar is hidden, so the next run starts from that value.
        fragment.viewBinding.topBar.alpha = 0.7f
    }

    override fun onAnimationCancel(animation: Animator) {
        // Do nothing.
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing.
    }
}
