package net.daum.android.daum.home

import android.animation.ValueAnimator

/**
 * Scrolls the home tab's nested scroll view to each animated scrollY (an Int animator), as the
 * idle check snaps a half-collapsed header to its nearer end. [type] names the animation (2: that
 * snap).
 */
internal class ScrollAnimatorUpdateListener(
    private val scrollView: HomeTabNestedScrollView,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        scrollView.scrollTo(scrollView.scrollX, animation.animatedValue as Int)
    }
}
