/*
 * Draws a drawable inside text so that its vertical center sits on the middle of the font's
 * ascent-to-descent box, and makes the span extraWidth pixels wider than the drawable.
 */
package com.kakao.tv.player.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

class DynamicCenterImageSpan(@JvmField val drawable: Drawable, val extraWidth: Int) :
    DynamicDrawableSpan(ALIGN_BOTTOM) {

    init {
        // Bounds are set once at the intrinsic size, and draw uses their height to center the
        // image.
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()
        val metrics = paint.fontMetrics

        // Example: y=100, ascent=-30, descent=10 gives a text center of 100+10-20=90, so a
        // 20-pixel-high drawable is moved to top 80.
        val bottomHelper = y + metrics.descent - (metrics.descent - metrics.ascent) / 2
        val imageCenter = bottomHelper - drawable.bounds.height() / 2
        canvas.translate(x, imageCenter)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        return drawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The extra width lands after the image, because draw moves only by x.
        return super.getSize(paint, text, start, end, fm) + extraWidth
    }
}
