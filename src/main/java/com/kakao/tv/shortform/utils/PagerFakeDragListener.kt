/*
 * Ties a ViewPager2 fake drag to an animator's lifetime. The drag begins when the animation starts
 * and ends on either end or cancel, so a cancelled animation still closes it.
 */
package com.kakao.tv.shortform.utils

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

internal class PagerFakeDragListener (val pager: ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationCancel(animation: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
