/*
 * Builds a rounded-square outline once, from fixed cubic Bézier points on a 540-unit square. On
 * each bounds change, it copies that outline into a fill path scaled to the bounds and a stroke
 * path inset by the stroke width. The bitmap is painted through a clamped shader whose matrix
 * centre-crops it into the bounds. draw only paints the prepared paths, so nothing shows until
 * bounds are set.
 */
package net.daum.android.daum.widget

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.max
import kotlin.math.min

/**
 * A bitmap clipped to the same squircle as [SquircleColorDrawable], with an optional stroke. The
 * bitmap is scaled to cover the bounds (centre crop); a null bitmap draws only the stroke.
 */
class SquircleBitmapDrawable(
    resources: Resources,
    private val bitmap: Bitmap?,
    strokeColor: Int,
    strokeWidth: Float,
) : Drawable() {

    /**
     * Used to scale the bitmap's size for getIntrinsicWidth and getIntrinsicHeight.
     */
    private val density = resources.displayMetrics.densityDpi
    private val shapePath = Path()
    private val fillPath = Path()
    private val strokePath = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = strokeColor
        this.strokeWidth = strokeWidth
    }
    private val transformMatrix = Matrix()
    private val shaderMatrix = Matrix()
    private val pathBounds = RectF()

    init {
        // corners holds a start point, then groups of three (two control points and an end point);
        // its 13 points give 4 cubic segments, starting at indices 1, 4, 7 and 10.
        shapePath.moveTo(corners[0].x, corners[0].y)
        (1 until corners.size step 3).forEach {
            shapePath.cubicTo(corners[it].x, corners[it].y, corners[it + 1].x, corners[it + 1].y, corners[it + 2].x, corners[it + 2].y)
        }
        shapePath.close()
        if (bitmap != null) {
            fillPaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }

    override fun draw(canvas: Canvas) {
        if (bitmap != null) {
            canvas.drawPath(fillPath, fillPaint)
        }
        if (strokePaint.strokeWidth > 0f) {
            canvas.drawPath(strokePath, strokePaint)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        // Zero-size bounds leave the paths as they were, which before any real bounds are empty,
        // so nothing is drawn.
        if (width == 0f || height == 0f) return
        fillPath.set(shapePath)
        scalePath(fillPath, width, height, bounds.left.toFloat(), bounds.top.toFloat())
        val stroke = strokePaint.strokeWidth
        strokePath.set(shapePath)
        // Shrinking by the full stroke width and shifting by half keeps the whole stroke inside
        // the bounds: 100×100 bounds with a 4 px stroke give a 96×96 path at offset 2.
        scalePath(strokePath, width - stroke, height - stroke, bounds.left + stroke / 2, bounds.top + stroke / 2)
        if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
            // Centre crop: a 200×100 bitmap in 100×100 bounds gets scale max(0.5, 1) = 1 and is
            // shifted by (100 − 200)/2 = −50 in x, cutting 50 px from each side.
            val scale = max(width / bitmap.width, height / bitmap.height)
            shaderMatrix.reset()
            shaderMatrix.setScale(scale, scale)
            shaderMatrix.postTranslate(bounds.left + (width - bitmap.width * scale) / 2, bounds.top + (height - bitmap.height * scale) / 2)
            fillPaint.shader?.setLocalMatrix(shaderMatrix)
        }
    }

    private fun scalePath(path: Path, width: Float, height: Float, dx: Float, dy: Float) {
        path.computeBounds(pathBounds, true)
        // The outline spans 0 to 540 on both axes, so size is 540; scaling by width/540 and
        // height/540 maps it onto the target box, and the translation then places it.
        val size = min(pathBounds.width(), pathBounds.height())
        transformMatrix.reset()
        transformMatrix.setScale(width / size, height / size)
        transformMatrix.postTranslate(dx, dy)
        path.transform(transformMatrix)
    }

    /**
     * −1 tells callers the drawable has no intrinsic size when there is no bitmap.
     */
    override fun getIntrinsicWidth(): Int = bitmap?.getScaledWidth(density) ?: -1

    override fun getIntrinsicHeight(): Int = bitmap?.getScaledHeight(density) ?: -1

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    /**
     * Only the bitmap fill takes the filter; the stroke keeps its colour.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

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
