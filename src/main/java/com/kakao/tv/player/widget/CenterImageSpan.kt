/*
 * Image span that loads its drawable once at its intrinsic size and widens its reserved space by
 * marginEnd. It draws the image centred between the text's ascent and descent, not resting on the
 * line bottom.
 */
package com.kakao.tv.player.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.kakao.tv.player.KakaoTVSDK

internal class CenterImageSpan(@DrawableRes resId: Int, private val marginEnd: Int = 0) : DynamicDrawableSpan() {

    /**
     * The !! throws at construction if the resource cannot be loaded.
     */
    private var _drawable: Drawable = ContextCompat.getDrawable(KakaoTVSDK.applicationContext, resId)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }!!

    override fun getDrawable(): Drawable = _drawable

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = super.getSize(paint, text, start, end, fm) + marginEnd

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val textHeight = y + paint.fontMetrics.ascent to y + paint.fontMetrics.descent
        val mDrawableHeight = drawable.bounds.height()

        // Restoring the canvas afterwards stops the translation from shifting later drawing.
        val count = canvas.save()
        try {
            // vertically center the drawable within the text line
            val diff = (textHeight.second - textHeight.first) - mDrawableHeight
            // Example: ascent -20, descent 5, y 100, bottom 108 and a 15-high image give text
            // 80..105, diff 10 and a shift of -8. The image moves from 93..108 to 85..100, so its
            // centre matches the text's centre at 92.5.
            canvas.translate(0f, -diff / 2f - (bottom - textHeight.second))
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        } finally {
            canvas.restoreToCount(count)
        }
    }
}
