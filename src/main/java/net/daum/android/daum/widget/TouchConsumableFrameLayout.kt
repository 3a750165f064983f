/*
 * Frame layout that lets an outside callback claim touch events before its children do. The same
 * callback is asked from onInterceptTouchEvent and onTouchEvent. When it returns true, the gesture
 * is taken from the children and reported as consumed; otherwise normal FrameLayout handling runs.
 */
package net.daum.android.daum.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchConsumableFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * When null, the layout behaves as a plain FrameLayout.
     */
    var callback: ConsumeTouchCallback? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (callback != null && callback!!.onTryConsumeTouchEvent(ev)) {
            true
        } else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (callback != null && callback!!.onTryConsumeTouchEvent(ev)) {
            true
        } else super.onTouchEvent(ev)
    }

    interface ConsumeTouchCallback {
        /**
         * @return true if touch event consumed
         */
        fun onTryConsumeTouchEvent(ev: MotionEvent): Boolean
    }
}
