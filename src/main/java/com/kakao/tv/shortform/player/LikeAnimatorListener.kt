/*
 * Ties the visibility of the view holder's like animation view to an animator's lifecycle. The
 * view is shown when the animation starts and hidden again whether the animation ends normally or
 * is cancelled.
 */
package com.kakao.tv.shortform.player

import android.animation.Animator
import android.view.View

class LikeAnimatorListener(private val viewHolder: ShortFormPlayerViewHolder) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) { }

    override fun onAnimationEnd(animation: Animator) {
        viewHolder.likeAnimationView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        viewHolder.likeAnimationView.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
        viewHolder.likeAnimationView.visibility = View.VISIBLE
    }
}
