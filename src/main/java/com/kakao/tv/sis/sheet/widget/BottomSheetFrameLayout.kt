/*
 * Turns every finger lift on this layout into a click, so a callback set through
 * setOnTouchUpListener runs before the normal click handling does.
 */
package com.kakao.tv.sis.sheet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class BottomSheetFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private var onTouchUpCallback: () -> Unit = {}

    init {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                performClick()
            }
            // Returning false leaves the event unconsumed, so the layout's own onTouchEvent still
            // handles it.
            false
        }
    }

    override fun performClick(): Boolean {
        onTouchUpCallback()
        return super.performClick()
    }

    fun setOnTouchUpListener(onTouchUp: () -> Unit) {
        onTouchUpCallback = onTouchUp
    }

}
