/*
 * Defines how a scrollbar is painted into a DrawScope; Scrollbar calls drawTrack and then
 * drawThumb, passing the thumb's length and position as fractions of the bar.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.drawscope.DrawScope

interface ScrollbarDrawer {
    fun drawThumb(
        scope: DrawScope,
        orientation: Orientation,
        sizeFraction: Float,
        positionFraction: Float,
        alpha: Float,
    )

    fun drawTrack(
        scope: DrawScope,
        orientation: Orientation,
    )
}
