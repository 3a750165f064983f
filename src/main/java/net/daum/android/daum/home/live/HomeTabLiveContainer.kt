/*
 * A FrameLayout that gives its children unbounded height within the parent's width and claims
 * every nested scroll started beneath it.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class HomeTabLiveContainer(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // height는 크기 제한 없이(UNSPECIFIED) 측정함.
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // The parent's height is passed only as a hint, so children may measure taller than the
        // parent.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.UNSPECIFIED)
        )
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Returning true for any child, target and axis makes this view the nested scrolling
        // parent.
        return true
    }

}
