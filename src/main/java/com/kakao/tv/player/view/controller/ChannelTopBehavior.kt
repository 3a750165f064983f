/*
 * Switches the channel top ad bar between the normal layout while controls show, with the
 * full-screen icon shown and mute hidden, and the feed layout while they hide, with mute shown and
 * full-screen hidden. It remembers whether the floating image is visible so every switch
 * re-positions the more text.
 */
package com.kakao.tv.player.view.controller

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.show

/**
 * 채널 top ad 상태
 */
internal class ChannelTopBehavior(
    override val widget: AdWidget,
    private val constraintSetFeed: ConstraintSet,
    private val constraintSetNormal: ConstraintSet
) : AdControllerBehavior {

    // floating 노출 여부
    private var floatingVisible = false

    override fun showController() {
        constraintSetNormal.applyTo(widget.adBottomContainer)
        widget.imageFull.show()
        widget.imageMute.hide()
        // The layout just changed, so the more text is re-positioned using the stored floating
        // flag.
        updateFloatingPosition(floatingVisible)
    }

    override fun updateLayout() {
        // When controls are hidden only the feed set is applied, leaving icon visibility as the
        // last show or hide call left it.
        if (widget.controller.isControlsVisible) {
            constraintSetNormal.applyTo(widget.adBottomContainer)
            widget.imageMute.hide()
            widget.imageFull.show()
        } else {
            constraintSetFeed.applyTo(widget.adBottomContainer)
        }
    }

    override fun setFloatingVisible(visible: Boolean) {
        // Stored so later showController and hideController calls position the text for the same
        // floating state.
        floatingVisible = visible
        widget.imageFloating.visibility = if (visible) View.VISIBLE else View.GONE
        updateFloatingPosition(visible)
    }

    override fun hideController() {
        constraintSetFeed.applyTo(widget.adBottomContainer)
        widget.imageFull.hide()
        widget.imageMute.show()
        updateFloatingPosition(floatingVisible)
    }

    /**
     * Pausing changes nothing in this layout.
     */
    override fun onPause() {}
}
