/*
 * Draws a themed divider under each visible row of the sheet's list, except the last attached
 * child. The color is picked by getThemeColor from a dark and a light color resource, and the
 * height comes from a dimension resource. One ShapeDrawable is reused, and its bounds are moved
 * for each row before it is drawn.
 */
package com.kakao.tv.shortform.sheet.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ShapeDrawable
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.extension.getThemeColor

/**
 * Sheet item decoration
 */
internal class SheetItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /** Divider */
    private val divider: ShapeDrawable = ShapeDrawable().apply {
        paint.color = context.getThemeColor(
            R.color.short_bottom_sheet_divider_dark,
            R.color.short_bottom_sheet_divider_light
        )
        intrinsicHeight = context.resources.getDimensionPixelSize(R.dimen.ktv_divider_height)
        // These first bounds carry only the height; onDraw sets the real left, top and right for
        // every row.
        setBounds(0, 0, 0, intrinsicHeight)
    }

    /** Divider height */
    private val dividerHeight: Int = divider.intrinsicHeight

    /**
     * On draw
     *
     * @param c
     * @param parent
     * @param state
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Subtracting one skips the last child, and with zero or one child the loop does not run.
        val childCount: Int = parent.childCount - 1
        // 마지막 아이템 아래에는 구분선을 그리지 않음
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index) ?: continue
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Example: a child with bottom 200, bottom margin 0 and a divider height of 2 gets a
            // divider from 200 to 202. No item offsets reserve this space, so the divider is
            // painted over whatever lies just below.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerHeight
            // The divider is inset by the child's start and end padding.
            val left = child.left + child.paddingStart
            val right = child.right - child.paddingEnd

            divider.setBounds(left, dividerTop, right, dividerBottom)
            divider.draw(c)
        }
    }
}
