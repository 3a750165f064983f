/*
 * Stand-in for the AdFit ad SDK's measure of how much of an ad no other view covers (an ad service: not
 * rebuilt; README): the target's rect less every covering view's bounds.
 */
package com.kakao.adfit.visibility

import android.graphics.Rect
import android.graphics.Region
import android.graphics.RegionIterator
import android.view.View

open class AreaVisibilityCondition(rect: Rect) : ViewExposureCalculator.ExposureCondition() {
    private val visible = Region(rect)

    override fun visit(view: View, bounds: Rect) {
        visible.op(bounds, Region.Op.DIFFERENCE)
    }

    override fun getVisibleArea(): Int {
        var area = 0
        val part = Rect()
        val parts = RegionIterator(visible)
        while (parts.next(part)) area += part.width() * part.height()
        return area
    }
}
