/*
 * Lets a scrollable, line-limited TextView both scroll and open ClickableSpans. On ACTION_DOWN it
 * records the scroll position and, if the text has more lines than maxLines, stops the parent from
 * intercepting the gesture. On ACTION_UP it lets the parent intercept again. It clicks the span
 * under the finger only if the text barely scrolled since the down event. All other events, and
 * ups that hit no link, go to the base scrolling handler.
 */
package com.kakao.tv.shortform.widget

import android.text.Spannable
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import android.text.style.ClickableSpan

class LinkAndScrollMovementMethod : ScrollingMovementMethod() {
    companion object {
        val lazyInstance = lazy { LinkAndScrollMovementMethod() }
    }

    private var downScrollX = 0
    private var downScrollY = 0

    protected val widthDivisor = 6
    protected val heightDivisor = 3

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val parent = widget.parent
                val lineCount = widget.lineCount
                val maxLines = widget.maxLines
                // maxLines > 0 skips views without a positive line limit, and only overflowing
                // text holds the parent.
                if (parent != null && maxLines > 0 && lineCount > maxLines) {
                    // 터치가 끝나면 부모의 터치 가로채기를 다시 허용
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                val dX = Math.abs(widget.scrollX - downScrollX)
                val dY = Math.abs(widget.scrollY - downScrollY)
                // 스크롤 이동량이 작을 때만 링크 클릭으로 처리
                if (dY <= widget.textSize / heightDivisor && dX <= widget.width / widthDivisor) {
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    // Subtracting the total padding and then adding the scroll offset turns view
                    // coordinates into layout coordinates.
                    val x1 = x - widget.totalPaddingLeft
                    val y1 = y - widget.totalPaddingTop
                    val x2 = widget.scrollX + x1
                    val y2 = widget.scrollY + y1
                    val layout = widget.layout
                    val line = layout.getLineForVertical(y2)
                    val off = layout.getOffsetForHorizontal(line, x2.toFloat())
                    // Spans covering that single offset are found, and only the first one is
                    // clicked.
                    val link = buffer.getSpans(off, off, ClickableSpan::class.java)
                    if (link.isNotEmpty()) {
                        link[0].onClick(widget)
                        // Returning here keeps the tap from reaching the scrolling handler.
                        return true
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                val parent = widget.parent
                val lineCount = widget.lineCount
                val maxLines = widget.maxLines
                if (parent != null && maxLines > 0 && lineCount > maxLines) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                // Saved for the drift check on the next ACTION_UP.
                downScrollX = widget.scrollX
                downScrollY = widget.scrollY
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
