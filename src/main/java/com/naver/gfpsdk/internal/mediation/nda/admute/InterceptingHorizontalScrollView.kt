/*
 * Hosts horizontally scrollable content and measures its child with an UNSPECIFIED width mode. The
 * size hint passed with that mode is the view's width minus its padding, so the child can still
 * compute widths from the space it has while remaining free to grow wider. The height follows the
 * standard child measure rules. While there is content beyond either edge, a touch down asks the
 * parent not to intercept. Up or cancel releases that request again.
 */
package com.naver.gfpsdk.internal.mediation.nda.admute

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view that places scrollable content comfortably within the parent's padding, preserving
 * padding consistency. Also contains logic to consume the touch events required to support dragging and scrolling.
 */
internal class InterceptingHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * This is false when the content fits entirely. In that case, onInterceptTouchEvent leaves all
     * touch handling to the parent.
     */
    val canScrollAnyDirection: Boolean
        get() = canScrollHorizontally(1) || canScrollHorizontally(-1)

    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        val layoutParams = child.layoutParams
        // The width hint is clamped at 0. For example, a width of 360 with 16 of padding on each
        // side gives a hint of 328. A child that reads the size regardless of mode, as
        // AdMuteButtonsLayout.getSpecSize does, therefore fits its buttons into the padded width.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(
            (View.MeasureSpec.getSize(parentWidthMeasureSpec) - (paddingLeft + paddingRight)).coerceAtLeast(0),
            MeasureSpec.UNSPECIFIED
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            parentHeightMeasureSpec,
            paddingTop + paddingBottom,
            layoutParams.height
        )
        child.measure(childWidthSpec, childHeightSpec)
    }

    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val lp = child.layoutParams as MarginLayoutParams
        // This does the same as measureChild, but also subtracts the child's horizontal margins
        // and widthUsed from the hint.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(
            (View.MeasureSpec.getSize(parentWidthMeasureSpec) - (paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed)).coerceAtLeast(0),
            MeasureSpec.UNSPECIFIED
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            parentHeightMeasureSpec,
            paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed,
            lp.height
        )
        child.measure(childWidthSpec, childHeightSpec)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        parent?.let { parent ->
            if (!canScrollAnyDirection) return false
            when (ev?.action) {
                // The request made on down stays in effect through the moves until up or cancel,
                // so the parent cannot take over a horizontal drag partway through.
                MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
