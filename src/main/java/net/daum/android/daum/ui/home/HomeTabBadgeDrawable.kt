/*
 * Draws a tab badge: a pill with round ends and a small point hanging below its left end, filled
 * with a gradient and outlined in the text color. onBoundsChange does all the geometry, building
 * the outline from fixed coordinates 57 units tall, stretching its middle to the width, then
 * scaling copies into fillPath and strokePath. draw only sets the shader and paints both paths, so
 * nothing shows until bounds of non-zero size arrive.
 */
package net.daum.android.daum.ui.home

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable

class HomeTabBadgeDrawable(
    resources: Resources,
    private val startColor: String,
    private val endColor: String,
    textColor: Int,
) : ColorDrawable() {

    private val flipped: Boolean = false
    private val density: Float = resources.displayMetrics.density

    // stroke, fill 의 실제 그려지는 점을 나타내는 path
    private val fillPath = Path()
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val strokePath = Path()
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = textColor
        // One dp; onBoundsChange insets the fill by this width on each side, leaving a ring of
        // this thickness.
        strokeWidth = density * 1
    }

    private val matrix = Matrix()
    /**
     * Scratch objects for scalePath; after onBoundsChange, bounds keeps the unscaled outline's
     * extent from the last call, which draw uses for the gradient's end point.
     */
    private val bounds = RectF()

    /**
     * Maps the path's own bounding box to scaledWidth by scaledHeight, then shifts it by
     * adjustment on both axes; the outline's leftmost and topmost points sit at 0, so the shift
     * alone sets the inset.
     */
    private fun scalePath(path: Path, scaledWidth: Float, scaledHeight: Float, adjustment: Float) {
        path.computeBounds(bounds, true)
        val scaleX = scaledWidth / bounds.width()
        val scaleY = scaledHeight / bounds.height()

        matrix.reset()
        matrix.setScale(scaleX, scaleY)
        matrix.postTranslate(adjustment, adjustment)
        path.transform(matrix)
    }

    override fun draw(canvas: Canvas) {
        // A color string that Color.parseColor rejects falls back to a fixed color instead of
        // throwing, and this runs on every draw.
        val shader = LinearGradient(
            3.1876667f,
            2.0013335f,
            bounds.width() + 3.7333324f,
            bounds.height() + -6.7636666f,
            runCatching { Color.parseColor(startColor) }.getOrElse { Color.parseColor("#FF3377FF") },
            runCatching { Color.parseColor(endColor) }.getOrElse { Color.parseColor("#FF5B92FE") },
            Shader.TileMode.CLAMP
        )
        fillPaint.shader = shader
        // Fill goes last, so it lies on top where it meets the stroke's inner edge.
        canvas.drawPath(strokePath, strokePaint)
        canvas.drawPath(fillPath, fillPaint)
    }

    override fun onBoundsChange(newBounds: Rect) {
        super.onBoundsChange(newBounds)
        val intrinsicWidth = newBounds.width()
        val intrinsicHeight = newBounds.height()

        // On a zero size the previous paths are kept and nothing is rebuilt.
        if (intrinsicWidth == 0 || intrinsicHeight == 0) {
            return
        }

        val path = Path()
        val w = intrinsicWidth.toFloat() / density
        // x where the rounded right end begins; never less than 37.5 so the badge keeps its minimum shape
        val capStartX = (3 * w - 28.5f).coerceAtLeast(37.5f)
        // For example w = 30 gives capStartX 61.5 and adjustment 24; w = 20 gives 31.5, raised to
        // 37.5, so adjustment 0. Above the minimum the outline is 3w units wide.
        val adjustment = capStartX - 37.5f

        val commandList: List<PathComponent> = buildList {
            if (!flipped) {
                addAll(basePathComponents)
                add(Line(x = capStartX, y = 57f))
                // Right end as two quarter circles of radius 28.5 around (capStartX, 28.5);
                // control points 15.74 units from each end, as 53.24 - 37.5, are the usual cubic
                // circle approximation, and every x shifts by adjustment.
                add(
                    Cubic(
                        x1 = 53.24f + adjustment,
                        y1 = 57f,
                        x2 = 66f + adjustment,
                        y2 = 44.24f,
                        x3 = capStartX + 28.5f,
                        y3 = 28.5f,
                    )
                )
                add(
                    Cubic(
                        x1 = 66f + adjustment,
                        y1 = 12.76f,
                        x2 = 53.24f + adjustment,
                        y2 = 0f,
                        x3 = capStartX,
                        y3 = 0f,
                    )
                )
                add(Line(28.5f, 0f))
            } else {
                add(Move(capStartX))
                add(
                    Cubic(
                        x1 = 53.24f + adjustment,
                        y1 = 0f,
                        x2 = 66f + adjustment,
                        y2 = 12.76f,
                        x3 = 66f + adjustment,
                        y3 = 28.5f,
                    )
                )
                add(
                    Cubic(
                        x1 = 66f + adjustment,
                        y1 = 36.326f,
                        x2 = 62.846f + adjustment,
                        y2 = 43.415f,
                        x3 = 57.739f + adjustment,
                        y3 = 48.565f,
                    )
                )
                add(
                    Cubic(
                        x1 = 57.079f + adjustment,
                        y1 = 49.366f,
                        x2 = 56.074f + adjustment,
                        y2 = 50.361f,
                        x3 = 54.713f + adjustment,
                        y3 = 51.71f,
                    )
                )
                add(Line(39.078f + adjustment, 67.199f))
                add(
                    Cubic(
                        x1 = 36.511f + adjustment,
                        y1 = 69.742f,
                        x2 = 35.227f + adjustment,
                        y2 = 71.014f,
                        x3 = 34.126f + adjustment,
                        y3 = 71.097f,
                    )
                )
                add(
                    Cubic(
                        x1 = 33.17f + adjustment,
                        y1 = 71.169f,
                        x2 = 32.237f + adjustment,
                        y2 = 70.78f,
                        x3 = 31.616f + adjustment,
                        y3 = 70.051f,
                    )
                )
                add(
                    Cubic(
                        x1 = 30.9f + adjustment,
                        y1 = 69.21f,
                        x2 = 30.9f + adjustment,
                        y2 = 67.403f,
                        x3 = 30.9f + adjustment,
                        y3 = 63.789f,
                    )
                )
                add(Line(30.9f + adjustment, 57f))
                addAll(tailPathComponents)
                add(Line(x = capStartX, y = 0f))
            }
        }

        // Replays the commands into a fresh Path, so no earlier geometry carries over.
        commandList.listIterator().forEach {
            when(it) {
                is Cubic -> path.cubicTo(it.x1, it.y1, it.x2, it.y2, it.x3, it.y3)
                is Line -> path.lineTo(it.x, it.y)
                is Move -> path.moveTo(it.x, it.y)
            }
        }

        fillPath.set(path)
        strokePath.set(path)

        val strokeWidth = strokePaint.strokeWidth
        scalePath(
            fillPath,
            intrinsicWidth - strokeWidth * 2,
            intrinsicHeight - strokeWidth * 2,
            strokeWidth
        )
        scalePath(
            strokePath,
            intrinsicWidth - strokeWidth,
            intrinsicHeight - strokeWidth,
            strokeWidth / 2
        )
    }

    /**
     * Commands replayed into a Path; Move's y defaults to 0, the top edge.
     */
    private sealed interface PathComponent

    private data class Move(
        val x: Float,
        val y: Float = 0f,
    ) : PathComponent

    private data class Line(
        val x: Float,
        val y: Float
    ) : PathComponent

    private data class Cubic(
        val x1: Float,
        val y1: Float,
        val x2: Float,
        val y2: Float,
        val x3: Float,
        val y3: Float,
    ) : PathComponent

    companion object {
        /**
         * Unscaled start of the outline: from the top of the left end, round it and along the
         * point, which reaches down to about y 71, then back up to (35.1, 57).
         */
        private val basePathComponents = listOf(
            Move(28.5f),
            Cubic(12.76f, 0f, 0f, 12.76f, 0f, 28.5f),
            Cubic(0f, 36.326f, 3.154f, 43.415f, 8.261f, 48.566f),
            Cubic(8.922f, 49.367f, 9.926f, 50.362f, 11.287f, 51.71f),
            Line(26.922f, 67.199f),
            Cubic(29.489f, 69.742f, 30.773f, 71.014f, 31.874f, 71.097f),
            Cubic(32.83f, 71.169f, 33.763f, 70.78f, 34.384f, 70.051f),
            Cubic(35.1f, 69.21f, 35.1f, 67.403f, 35.1f, 63.789f),
            Line(35.1f, 57f)
        )

        private val tailPathComponents = listOf(
            Line(28.5f, 57f),
            Cubic(12.76f, 57f, 0f, 44.24f, 0f, 28.5f),
            Cubic(0f, 12.76f, 12.76f, 0f, 28.5f, 0f)
        )
    }
}
