/*
 * Drives the feed ad bar: start hides the play-pause button and dim view, onPause shows them
 * again, and layout changes apply the feed constraint set. Showing and hiding the controller do
 * nothing, and unlike ChannelTopBehavior it keeps no floating state between calls.
 */
package com.kakao.tv.player.view.controller

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.show

/**
 * feed top ad 상태
 */
internal class FeedBehavior(
    override val widget: AdWidget,
    private val constraintSet: ConstraintSet
) : AdControllerBehavior {

    override fun start() {
        widget.buttonPlayPause.hide()
        widget.viewDim.hide()
    }

    override fun hideMuteButton() {
        // GONE also removes the button from layout, not only from sight.
        widget.imageMute.visibility = View.GONE
    }

    override fun showController() {}

    override fun updateLayout() {
        constraintSet.applyTo(widget.adBottomContainer)
    }

    override fun setFloatingVisible(visible: Boolean) {
        widget.imageFloating.visibility = if (visible) View.VISIBLE else View.GONE
        updateFloatingPosition(visible)
    }

    override fun hideController() {}

    override fun onPause() {
        widget.buttonPlayPause.show()
        widget.viewDim.show()
    }
}
