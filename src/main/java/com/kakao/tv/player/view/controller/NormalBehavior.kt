/*
 * Lays out the ad controls in normal mode. It applies a fixed constraint set to the widget's
 * bottom container and shows the full image only when the controls are visible and the controller
 * allows it. It keeps the last floating request, so showController can restore that position,
 * while hideController places it as not visible.
 */
package com.kakao.tv.player.view.controller

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.kakao.tv.player.utils.hide

internal class NormalBehavior(
    override val widget: AdWidget,
    private val constraintSet: ConstraintSet
) : AdControllerBehavior {

    var visible: Boolean = false

    override fun start() {
    }

    override fun updateLayout() {
        constraintSet.applyTo(widget.adBottomContainer)

        val controller = widget.controller

        widget.imageFull.visibility =
            if (controller.isControlsVisible && controller.showImageFull) View.VISIBLE else View.GONE
        // In this mode the mute image is always hidden.
        widget.imageMute.hide()
    }

    override fun setFloatingVisible(visible: Boolean) {
        this.visible = visible

        val controller = widget.controller
        val imageFloating = widget.imageFloating

        if (controller.isControlsVisible) {
            imageFloating.visibility = if (visible) View.VISIBLE else View.GONE
            updateFloatingPosition(this.visible)
        } else {
            imageFloating.hide()
        }
    }

    override fun hideController() {
        updateFloatingPosition(false)
    }

    override fun showController() {
        updateFloatingPosition(visible)
    }

    override fun hideMuteButton() {
    }

    override fun onPause() {
    }
}
