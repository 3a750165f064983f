/*
 * Draws its image clipped to the largest circle centred in the view, then strokes a ring over the
 * edge once a border colour is set. setBorderColorResource swaps the colour and redraws; onDraw
 * rebuilds the clip path from the current size on each draw.
 */
package net.daum.android.daum.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/**
 * Image view clipped to a circle, with a thin border whose colour the caller sets from a colour
 * resource (a transparent colour hides it).
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    private val clipPath = Path()

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // One dp in pixels, e.g. 3 px at density 3.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        // Colour 0 means no border, so onDraw skips the ring until a colour is set.
        color = 0
    }

    fun setBorderColorResource(@ColorRes colorRes: Int) {
        borderPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Half the shorter side: a 100×60 view gets radius 30 around (50, 30).
        val radius = minOf(cx, cy)
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        // The clip is undone before the ring, so the clip covers only the image.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderPaint.color != 0) {
            // The stroke straddles its path, so the radius is inset by half the stroke: 30 − 1.5 =
            // 28.5 keeps a 3 px ring inside the circle.
            canvas.drawCircle(cx, cy, radius - borderPaint.strokeWidth / 2f, borderPaint)
        }
    }
}
