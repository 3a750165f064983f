/*
 * Defines how each ad controller layout reacts to show, hide, pause and layout changes, with start
 * and hideMuteButton doing nothing by default. The shared updateFloatingPosition shifts the ad
 * "more" text left to make room for the floating image.
 */
package com.kakao.tv.player.view.controller

import android.view.View

internal interface AdControllerBehavior {
    val widget: AdWidget

    fun start() {}

    fun hideMuteButton() {}

    fun showController()

    fun updateLayout()

    fun setFloatingVisible(visible: Boolean)

    fun hideController()

    fun onPause()

    fun updateFloatingPosition(visible: Boolean) {
        widget.imageFloating.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // Cancels any running animation first so an earlier translation does not keep running
        // against the new one.
        widget.textAdMore.animate().cancel()
        // Example: measured width 40 and marginWithController 8 give a margin of 48 and
        // translationX -48; when hidden or measured at width 0, marginWithoutController is used
        // alone.
        val margin = if (visible && widget.imageFloating.measuredWidth > 0) {
            widget.imageFloating.measuredWidth + widget.marginWithController
        } else {
            widget.marginWithoutController
        }.toFloat()
        widget.textAdMore.animate().translationX(-margin)
            .start()
        widget.textAdMore.translationX = -margin
    }
}
