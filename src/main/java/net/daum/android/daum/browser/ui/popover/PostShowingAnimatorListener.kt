/*
 * Tracks a popover's show animation. It raises the popover's isAnimating flag while the animator
 * runs and clears it on end or cancel. It reports onPopoverShown only when the animation ends.
 */
package net.daum.android.daum.browser.ui.popover

import android.animation.Animator

internal class PostShowingAnimatorListener(
    private val popoverView: PopoverView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        popoverView.run { isAnimating = true }
    }

    override fun onAnimationEnd(animation: Animator) {
        popoverView.run {
            isAnimating = false
            listener?.onPopoverShown(this)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        popoverView.run { isAnimating = false }
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing
    }
}
