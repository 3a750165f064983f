/*
 * Draws a solid underline beneath the visible text of each line, sized to the trimmed text rather
 * than the full line width. Every non-empty text given to setText is copied into a
 * SpannableStringBuilder with one UnderlineSpan covering all of it, and the layout then calls
 * drawBackground once per line. That method trims whitespace, measures what is left with the
 * line's paint, places the bar by the view's horizontal gravity and fills it in the span's color.
 */
package net.daum.android.daum.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LineBackgroundSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import net.daum.android.daum.core.common.utils.LogUtils

class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    /**
     * A new span is built on each read, taking the text color at that moment and a thickness of
     * 1dp truncated to whole pixels; at density 2.75 that is 2px.
     */
    private val underline: UnderlineSpan
        get() = UnderlineSpan(
            currentTextColor,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
        )

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null or empty text is passed through with no span, so there is nothing to underline.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type)
            return
        }

        val spannable = SpannableStringBuilder()
        spannable.append(text)
        spannable.setSpan(underline, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        super.setText(spannable, type)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        val span = underline
        span.color = currentTextColor
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        val span = underline
        span.color = currentTextColor
    }

    inner class UnderlineSpan(
        var color: Int,
        private val thickness: Int
    ) : LineBackgroundSpan {
        private val rect = Rect()

        override fun drawBackground(
            canvas: Canvas,
            paint: Paint,
            left: Int,
            right: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            lineNumber: Int
        ) {
            var startX = left
            val originalColor = paint.color
            try {
                // Example: the line "  ab " ends with i = 2 and j = 3, so only "ab" is measured.
                // An empty or all-whitespace line ends with trimmedStart equal to trimmedEnd,
                // giving width 0 and an empty rect, so nothing is drawn.
                val lineText = text.subSequence(start, end).toString()
                var trimmedStart = 0
                var trimmedEnd = lineText.length - 1
                var i = 0
                var j = trimmedEnd
                // Skip characters <= ' ' at both ends of the line
                var startFound = false
                while (i <= j) {
                    val charToCheck = if (startFound) lineText[j] else lineText[i]
                    if (startFound) {
                        if (charToCheck.code <= 32) j-- else break
                    } else if (charToCheck.code <= 32) i++ else startFound = true
                }

                trimmedStart = i
                trimmedEnd = j + 1

                val lineWidth = Math.round(paint.measureText(lineText.subSequence(trimmedStart, trimmedEnd).toString()))
                val metrics = paint.fontMetrics

                val gravity = this@UnderlineTextView.gravity and Gravity.HORIZONTAL_GRAVITY_MASK
                val lineBottom = baseline + Math.round(metrics.descent)

                // Other gravities keep the line's left edge. Centering halves the spare width:
                // with left 0, right 300 and width 100, startX is 100.
                when (gravity) {
                    Gravity.CENTER_HORIZONTAL -> {
                        startX = ((right - startX - lineWidth) / 2f).toInt()
                    }
                    Gravity.RIGHT -> {
                        startX = right - lineWidth
                    }
                }

                // The set order is left, top, right, bottom, so the bar is thickness pixels high
                // with its bottom edge at baseline plus descent.
                rect[startX, lineBottom - thickness, startX + lineWidth] = lineBottom
                if (!rect.isEmpty) {
                    paint.color = color
                    canvas.drawRect(rect, paint)
                }
            } catch (e: Exception) {
                LogUtils.logVerbose(message = null, e = e)
            } finally {
                // The paint comes from the caller, so its original color is put back whether
                // drawing succeeds or throws.
                paint.color = originalColor
            }
        }
    }
}
