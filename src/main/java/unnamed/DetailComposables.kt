/*
 * Small Compose helpers: a page counter, two canvases whose draw lambdas are cached with remember,
 * a packer for two floats, and a loop that waits for a secondary-button press. The drawing itself
 * is left to LineDrawer and StrokeDrawer; each composable only rebuilds its lambda when its inputs
 * change.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed

val defaultSpacing = Spacing(12)

@Composable
fun showPageIndicator(index: Int, total: Int, modifier: Modifier) {
    Row(modifier) {
        Text(
            text = (index + 1).toString(),
            style = AppTypography.label.copy(color = AppTheme.colors.text),
        )
        Text(
            text = " / $total",
            style = AppTypography.caption.copy(color = AppTheme.colors.subText),
        )
    }
}

@Composable
fun drawStyledBox(
    progress: Float,
    modifier: Modifier,
    color: Color = AppTheme.palette.primary,
    strokeWidth: Float = 1.4f,
    active: Boolean,
) {
    // Every input is a key, so Canvas receives the same lambda instance until progress, stroke
    // width, active state or colour changes.
    val onDraw: DrawScope.() -> Unit = remember(progress, strokeWidth, active, color) {
        LineDrawer(strokeWidth, progress, active, color)
    }
    Canvas(modifier, onDraw)
}

@Composable
fun drawIndicator(
    modifier: Modifier,
    color: Color = AppTheme.palette.primary,
    strokeWidth: Float = 1.4f,
) {
    val onDraw: DrawScope.() -> Unit = remember(strokeWidth, color) {
        StrokeDrawer(1, strokeWidth, color)
    }
    Canvas(modifier, onDraw)
}

// Packs the raw bits of both floats into one Long, the first in the high half
fun packFloatPair(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    val low = second.toRawBits().toLong()
    // The mask strips sign extension: without it, a negative second float would fill the upper 32
    // bits with ones and corrupt the first value.
    return (low and 0xFFFFFFFFL) or (high shl 32)
}

// Waits for an event with the secondary button pressed in which every pointer has just gone down
suspend fun AwaitPointerEventScope.awaitFirstValidResult(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val changes = event.changes
        if (event.buttons.isSecondaryPressed) {
            var allDown = true
            for (i in 0 until changes.size) {
                val change = changes[i]
                // A change fails if it is consumed, if it was already pressed in the previous
                // event, or if it is not pressed now. One failure rejects the whole event, and the
                // loop waits for the next one.
                if (change.isConsumed || change.previousPressed || !change.pressed) {
                    allDown = false
                    break
                }
            }
            if (allDown) {
                return changes[0]
            }
        }
    }
}
