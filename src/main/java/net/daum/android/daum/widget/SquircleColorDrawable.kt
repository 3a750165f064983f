/*
 * Draws a solid-colored squircle with an outline, sized to the drawable's bounds. The unit shape
 * is built once from fixed cubic Bézier points. Each bounds change copies it into a fill path
 * scaled to the full size and a stroke path scaled smaller and shifted inward by half the stroke
 * width, so the centered stroke ends at the edges. draw only paints these two cached paths.
 */
package net.daum.android.daum.widget

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import kotlin.math.min

/**
 * A simple squircle drawable which is based on ColorDrawable
 */
class SquircleColorDrawable(
    color: Int,
    strokeColor: Int,
    strokeWidth: Float,
) : ColorDrawable(color) {

    private val shapePath: Path = Path()
    private val fillPath: Path = Path()
    private val fillPaint: Paint = Paint()
    private val strokePath: Path = Path()
    private val strokePaint: Paint = Paint()

    /**
     * Reused across bounds changes to avoid allocation; scalePath measures into this field, not
     * into the onBoundsChange parameter of the same name.
     */
    private val transformMatrix = Matrix()
    private val bounds = RectF()

    init {
        // The first point is the start and each later group of three is one cubic segment (two
        // controls, then the end point), so 13 points make four corner curves.
        shapePath.run {
            moveTo(corners[0].x, corners[0].y)

            (1 until corners.size step 3).forEach {
                val point1 = corners[it]
                val point2 = corners[it + 1]
                val point3 = corners[it + 2]

                cubicTo(point1.x, point1.y, point2.x, point2.y, point3.x, point3.y)
            }

            close()
        }
        fillPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        strokePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            this.color = strokeColor
            this.strokeWidth = strokeWidth
        }
    }

    override fun draw(canvas: Canvas) {
        // Read on every draw so that setColor takes effect without rebuilding the paths.
        fillPaint.color = color
        canvas.drawPath(fillPath, fillPaint)
        canvas.drawPath(strokePath, strokePaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        val width: Float = bounds.width().toFloat()
        val height: Float = bounds.height().toFloat()
        // A zero dimension skips the rebuild and leaves the previous paths, which start out empty.
        if (width != 0f && height != 0f) {
            fillPath.apply {
                set(shapePath)
                scalePath(this, width, height, 0f)
                fillType = Path.FillType.WINDING
            }

            val strokeWidth = strokePaint.strokeWidth
            strokePath.apply {
                set(shapePath)
                // With 108x108 bounds and stroke width 4, the path is scaled to 104/540 and
                // shifted by 2, so it spans 2..106 and the stroke's outer edge reaches 0..108.
                scalePath(this, width - strokeWidth, height - strokeWidth, strokeWidth / 2)
            }
        }
    }

    private fun scalePath(path: Path, width: Float, height: Float, translate: Float) {
        path.computeBounds(bounds, true)
        // The shape spans 0..540, so this is 540, and the two factors map it onto the target width
        // and height, stretching it for non-square bounds.
        val normalizedSize = min(bounds.width(), bounds.height())
        transformMatrix.apply {
            reset()
            setScale(width / normalizedSize, height / normalizedSize)
            postTranslate(translate, translate)
        }
        path.transform(transformMatrix)
    }

    companion object {
        private val corners = arrayOf(
            PointF(270.0f, 540.0f),
            PointF(71.251f, 540.0f), PointF(0.0f, 468.754f), PointF(0.0f, 270.0f),
            PointF(0.0f, 71.251f), PointF(71.2511f, 0.0f), PointF(270.0f, 0.0f),
            PointF(468.754f, 0.0f), PointF(540.0f, 71.2511f), PointF(540.0f, 270.0f),
            PointF(540.0f, 468.754f), PointF(468.754f, 540.0f), PointF(270.0f, 540.0f),
        )
    }
}
