package com.kakao.tv.player.view.controller

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.show

/**
 * 채널 top ad 상태
 */
class ChannelTopBehavior(
    override val widget: AdWidget,
    private val constraintSetFeed: ConstraintSet,
    private val constraintSetNormal: ConstraintSet
) : AdControllerBehavior {

    // floating 노출 여부
    private var floatingVisible = false

    override fun showController() {
        constraintSetNormal.c(widget.adBottomContainer)
        show(widget.imageFull)
        hide(widget.imageMute)
        // Reuse the stored floating flag, since showController is not passed one.
        updateFloatingPosition(floatingVisible)
    }

    override fun updateLayout() {
        // With controls visible, keep the normal set and the full/mute swap. Otherwise use the
        // feed set and leave view visibility as it was.
        if (widget.controller.controlsVisible) {
            constraintSetNormal.c(widget.adBottomContainer)
            hide(widget.imageMute)
            show(widget.imageFull)
        } else {
            constraintSetFeed.c(widget.adBottomContainer)
        }
    }

    override fun setFloatingVisible(visible: Boolean) {
        floatingVisible = visible
        widget.imageFloating.visibility = if (visible) View.VISIBLE else View.GONE
        updateFloatingPosition(visible)
    }

    /**
     * Mirror of showController: feed set, with mute shown instead of full.
     */
    override fun hideController() {
        constraintSetFeed.c(widget.adBottomContainer)
        hide(widget.imageFull)
        show(widget.imageMute)
        updateFloatingPosition(floatingVisible)
    }

    override fun onPause() {}
}
