package com.kakao.tv.shortform.player

import android.animation.Animator
import android.view.View
import androidx.core.view.isVisible

/**
 * Swaps the like button for its animation while the animation runs: start hides the button and its
 * shadow, and end or cancel hides the animation view and shows the button again.
 */
class PlayLikeAnimationListener(
    val holder: ShortFormPlayerViewHolder
) : Animator.AnimatorListener {

    /**
     * Cancel restores the same state as end, so an interrupted animation still leaves the button
     * visible.
     */
    override fun onAnimationCancel(animation: Animator) {
        holder.likeAnimationView.isVisible = false
        holder.optionLikeButton.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no op
    }

    override fun onAnimationEnd(animation: Animator) {
        holder.likeAnimationView.isVisible = false
        holder.optionLikeButton.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animator) {
        holder.optionLikeButton.visibility = View.INVISIBLE
        holder.binding.include.viewOptionLikeShadow.visibility = View.INVISIBLE
    }
}
