/*
 * Draws a scrollbar thumb as one thick line along the scroll axis of the draw scope. The scroll
 * percent sizes the thumb, and the offset fraction places it within the space the thumb leaves
 * free. The track draws nothing.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ScrollbarDrawerImpl : ScrollbarDrawer {
    override fun drawThumb(
        scope: DrawScope,
        orientation: Orientation,
        scrollPercent: Float,
        offsetFraction: Float,
        alpha: Float,
    ) {
        with(scope) {
            val isVertical = orientation == Orientation.Vertical
            val gapOfTwoPoinersOnTrack = size.run { if (isVertical) height else width }
            // Thumb length is the fraction clamped to 20–80% of the axis length; on a 500 px
            // track, 0.1 gives 100 px and 0.5 gives 250 px.
            val scrollbarHeight = scrollPercent.coerceIn(0.2f, 0.8f) * gapOfTwoPoinersOnTrack
            val scrollbarThickness = size.run { if (isVertical) width else height }
            // The free length is scaled by offsetFraction; a 500 px track with a 250 px thumb at
            // 0.4 starts the thumb at 100 px and ends it at 350 px.
            val scrollbarOffset = (gapOfTwoPoinersOnTrack - scrollbarHeight) * offsetFraction

            // The line runs through the cross-axis centre with a stroke as wide as the scope, so
            // the thumb fills that whole thickness.
            drawLine(
                brush = scrollbarBrush,
                start = if (isVertical) {
                    Offset(
                        scrollbarThickness / 2,
                        scrollbarOffset,
                    )
                } else {
                    Offset(
                        scrollbarOffset,
                        scrollbarThickness / 2,
                    )
                },
                end = if (isVertical) {
                    Offset(
                        scrollbarThickness / 2,
                        scrollbarHeight + scrollbarOffset,
                    )
                } else {
                    Offset(
                        scrollbarHeight + scrollbarOffset,
                        scrollbarThickness / 2,
                    )
                },
                strokeWidth = scrollbarThickness,
                alpha = alpha,
            )
        }
    }

    /**
     * The track is not drawn, so only the thumb appears.
     */
    override fun drawTrack(scope: DrawScope, orientation: Orientation) = Unit
}
