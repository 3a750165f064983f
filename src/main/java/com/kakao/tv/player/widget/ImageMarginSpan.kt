/*
 * Leading-margin span built with no drawable through a protected constructor; on the first line of
 * a paragraph, both the margin query and drawing throw NullPointerException, and every other line
 * gets a margin of 0 with nothing drawn.
 */
package com.kakao.tv.player.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.style.DrawableMarginSpan

class ImageMarginSpan protected constructor() : DrawableMarginSpan(null as? Drawable) {

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        start: Int,
        end: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        textStart: Int,
        textEnd: Int,
        first: Boolean,
        layout: Layout
    ) {
        if (first) {
            val ascent = paint.fontMetrics.ascent
            // the span holds no drawable, so the first line cannot be drawn
            throw NullPointerException()
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        if (first) {
            throw NullPointerException()
        }
        return 0
    }
}
