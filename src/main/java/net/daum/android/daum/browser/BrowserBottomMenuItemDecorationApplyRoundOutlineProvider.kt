/*
 * Clips a menu item view to a rectangle that is rounded on all corners, the top only, the bottom
 * only, or none, depending on the mode.
 */
package net.daum.android.daum.browser

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class BrowserBottomMenuItemDecorationApplyRoundOutlineProvider(private val mode: BrowserBottomMenuItemDecoration.RoundMode, private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null) return
        if (outline == null) return
        val width = view.width
        val height = view.height
        when (mode) {
            BrowserBottomMenuItemDecoration.RoundMode.ALL -> outline.setRoundRect(0, 0, width, height, radius)
            // Extends the rect below the view by radius so the bottom corners fall outside it,
            // e.g. height 48, radius 8 gives a rect to 56.
            BrowserBottomMenuItemDecoration.RoundMode.TOP -> outline.setRoundRect(0, 0, width, height + radius.toInt(), radius)
            // Starts the rect radius pixels above the view, hiding the top corners. toInt
            // truncates, so a radius of 8.7 shifts it by 8.
            BrowserBottomMenuItemDecoration.RoundMode.BOTTOM -> outline.setRoundRect(0, 0 - radius.toInt(), width, height, radius)
            BrowserBottomMenuItemDecoration.RoundMode.ZERO -> outline.setRect(0, 0, width, height)
        }
        // Without this the outline only shapes the shadow and the content is not clipped.
        view.clipToOutline = true
    }

}
