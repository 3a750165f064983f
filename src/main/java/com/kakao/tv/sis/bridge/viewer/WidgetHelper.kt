/*
 * Layout helper that switches a ConstraintLayout child from a fixed aspect ratio to
 * constraint-driven sizing.
 */
package com.kakao.tv.sis.bridge.viewer

import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

// Stretches the player container to fill the parent in landscape
fun viewLandscape(layout: FrameLayout?) {
    // Layouts whose params are not ConstraintLayout params are left unchanged.
    layout?.takeIf { it.layoutParams is ConstraintLayout.LayoutParams }?.let {
        val ctlParams = it.layoutParams as ConstraintLayout.LayoutParams
        ctlParams.dimensionRatio = ""
        ctlParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // Zero width and height mean match-constraints, so the size follows the parent edges.
        ctlParams.height = 0
        ctlParams.width = 0
        it.layoutParams = ctlParams
    }
}
