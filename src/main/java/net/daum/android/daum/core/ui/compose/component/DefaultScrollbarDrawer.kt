/*
 * Draws a scrollbar thumb as one thick line along the canvas's long axis, with a stroke as wide as
 * the canvas's short side, so the thumb fills that side. The track step draws nothing, and the
 * thumb's length is held between minFraction and maxFraction of the canvas length.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DefaultScrollbarDrawer(
    val minFraction: Float,
    val maxFraction: Float,
    val color: Color,
) : ScrollbarDrawer {
    override fun drawThumb(
        scope: DrawScope,
        orientation: Orientation,
        sizeFraction: Float,
        positionFraction: Float,
        alpha: Float,
    ): Unit = with(scope) {
        val isVertical = orientation == Orientation.Vertical
        val scrollbarLengthBound = if (isVertical) size.height else size.width
        // The length is clamped before scaling, for example sizeFraction 0.1 with bounds 0.2 and
        // 0.8 on a 500 px bar gives a 100 px thumb.
        val thumbLength = sizeFraction.coerceIn(minFraction, maxFraction) * scrollbarLengthBound
        val thumbDepth = if (isVertical) size.width else size.height
        // Only the length the thumb leaves free is scaled, so with positionFraction in 0..1 the
        // thumb stays inside the bar: 500 px bar, 100 px thumb, position 0.5 gives 200, so the
        // thumb spans 200 to 300.
        val thumbOffset = (scrollbarLengthBound - thumbLength) * positionFraction
        // The line runs through the middle of the short side so a stroke of full depth covers it
        // edge to edge.
        val thumbStart = if (isVertical) Offset(thumbDepth / 2, thumbOffset) else Offset(thumbOffset, thumbDepth / 2)
        val thumbEnd = if (isVertical) {
            Offset(thumbDepth / 2, thumbLength + thumbOffset)
        } else {
            Offset(thumbLength + thumbOffset, thumbDepth / 2)
        }

        drawLine(
            color = color,
            start = thumbStart,
            end = thumbEnd,
            strokeWidth = thumbDepth,
            alpha = alpha,
        )
    }

    override fun drawTrack(
        scope: DrawScope,
        orientation: Orientation,
    ): Unit = Unit
}
