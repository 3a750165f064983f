/*
 * Stand-in for the AdFit ad SDK's covered-area measure with see-through layers (an ad service: not rebuilt;
 * README): a view more transparent than [alphaThreshold] does not cover the ad.
 */
package com.kakao.adfit.visibility

import android.graphics.Rect
import android.view.View

class RatioVisibilityCondition(rect: Rect, private val alphaThreshold: Float) : AreaVisibilityCondition(rect) {
    override fun visit(view: View, bounds: Rect) {
        if (view.alpha >= alphaThreshold) super.visit(view, bounds)
    }
}
