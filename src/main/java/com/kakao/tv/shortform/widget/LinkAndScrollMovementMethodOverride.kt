/*
 * Touch listener that maps a touch on a TextView to a character offset in the given builder. On
 * ACTION_DOWN over a ClickableSpan, it selects the span's range as a highlight. On ACTION_UP over
 * one, it clicks the span. A down or up elsewhere clears the selection, and the event is returned
 * unconsumed.
 */
package com.kakao.tv.shortform.widget

import android.annotation.SuppressLint
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class LinkAndScrollMovementMethodOverride (private val spannable: SpannableStringBuilder) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action

        // Non-TextViews get false, so the view handles the event itself.
        if(v !is TextView)
            return false

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val x1 = x - v.totalPaddingLeft
            val y1 = y - v.totalPaddingTop
            val x2 = v.scrollX + x1
            val y2 = v.scrollY + y1

            val layout = v.layout
            val line = layout.getLineForVertical(y2)
            val offset = layout.getOffsetForHorizontal(line, x2.toFloat())
            // Offsets are looked up in the constructor's builder, so it must hold the same text
            // the view lays out.
            val link = spannable.getSpans(offset, offset, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        Selection.setSelection(spannable, spannable.getSpanStart(link.first()), spannable.getSpanEnd(link.first()))
                    }
                    MotionEvent.ACTION_UP -> link.first().onClick(v)
                }
                // Consuming both down and up over a link keeps the view from handling the tap as
                // well.
                return true
            } else {
                Selection.removeSelection(spannable)
            }
        }
        // Move and other actions always fall through unconsumed.
        return false
    }
}
