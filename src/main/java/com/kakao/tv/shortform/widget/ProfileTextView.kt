package com.kakao.tv.shortform.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * The channel name of a short-form page. A tap on one of its compound drawables (the subscribe
 * icon at the end) reports which one was tapped.
 */
class ProfileTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class DrawablePosition { START, TOP, END, BOTTOM }

    private var drawableClickListener: ((DrawablePosition) -> Unit)? = null

    fun setDrawableClickListener(listener: (DrawablePosition) -> Unit) {
        drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = drawableClickListener
        if (listener != null && event.action == MotionEvent.ACTION_UP) {
            positionAt(event.x.toInt(), event.y.toInt())?.let {
                listener(it)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    // The compound drawable under (x, y), in the relative order start, top, end, bottom.
    private fun positionAt(x: Int, y: Int): DrawablePosition? {
        val (start, top, end, bottom) = compoundDrawablesRelative
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val leftWidth = (if (rtl) end else start)?.bounds?.width() ?: 0
        val rightWidth = (if (rtl) start else end)?.bounds?.width() ?: 0
        return when {
            leftWidth > 0 && x <= paddingLeft + leftWidth -> if (rtl) DrawablePosition.END else DrawablePosition.START
            rightWidth > 0 && x >= width - paddingRight - rightWidth -> if (rtl) DrawablePosition.START else DrawablePosition.END
            top != null && y <= paddingTop + top.bounds.height() -> DrawablePosition.TOP
            bottom != null && y >= height - paddingBottom - bottom.bounds.height() -> DrawablePosition.BOTTOM
            else -> null
        }
    }
}
