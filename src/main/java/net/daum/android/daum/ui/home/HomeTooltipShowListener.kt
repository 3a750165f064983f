/*
 * Shows the tooltip root as the show animation starts, and once the animation ends, clears the
 * root's animation and detaches this listener from the animation.
 */
package net.daum.android.daum.ui.home

import android.view.View
import android.view.animation.Animation

class HomeTooltipShowListener(private val tooltip: HomeTooltip) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        tooltip.binding.root.animation = null
        animation.setAnimationListener(null)
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationStart(animation: Animation) {
        tooltip.binding.root.visibility = View.VISIBLE
    }
}
