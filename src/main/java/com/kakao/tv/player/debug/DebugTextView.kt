/*
 * Text view that fills a ktv_c_CC000000 rectangle behind each laid-out line, then draws the text
 * over those rectangles.
 */
package com.kakao.tv.player.debug

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.kakao.tv.player.R

class DebugTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun draw(canvas: Canvas) {
        // With no layout yet, nothing is drawn, not even the text.
        if (layout == null) {
            return
        }
        val lineCount = layout.lineCount
        val bounds = Rect()
        val paint = Paint().apply { color = context.getColor(R.color.ktv_c_CC000000) }
        for (i in 0 until lineCount) {
            bounds.top = layout.getLineTop(i)
            bounds.left = layout.getLineLeft(i).toInt()
            bounds.right = layout.getLineRight(i).toInt()

            // Every line but the last drops spacingAdd from its bottom; e.g. spacingAdd 4 turns a
            // line bottom of 40 into 36.
            val lineBottomPadding = if (i + 1 == lineCount) 0 else layout.spacingAdd.toInt()
            bounds.bottom = layout.getLineBottom(i) - lineBottomPadding

            canvas.drawRect(bounds, paint)
        }
        // Called last so the text sits on top of the rectangles.
        super.draw(canvas)
    }
}
