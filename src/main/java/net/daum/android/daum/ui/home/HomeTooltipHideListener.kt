/*
 * When the hide animation ends, the tooltip root is hidden, its animation and this listener are
 * cleared, and it is removed from the container, so isAttached then returns false.
 */
package net.daum.android.daum.ui.home

import android.view.View
import android.view.animation.Animation

class HomeTooltipHideListener(private val tooltip: HomeTooltip) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        tooltip.binding.root.visibility = View.GONE
        tooltip.binding.root.animation = null
        animation.setAnimationListener(null)
        tooltip.container.removeView(tooltip.binding.root)
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationStart(animation: Animation) {

    }
}
