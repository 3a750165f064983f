/*
 * Paints a horizontal divider drawable under each list row of a RecyclerView. The drawable is
 * loaded once from resources, and its intrinsic height fixes the divider's thickness. On every
 * draw pass, its bounds are moved to the gap beneath each row in turn.
 */
package com.kakao.tv.sis.sheet.adapter

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.R

/**
 * # Common UI SHEET RecyclerView Base Tool : ItemDecoration
 */
class SheetItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Null if the resource can't be loaded, in which case every later divider call is skipped by
     * the safe calls.
     */
    val divider = ContextCompat.getDrawable(context, R.drawable.ktv_sis_bottom_sheet_divider_horizontal)?.apply { setBounds(0, 0, 0, intrinsicHeight) }
    /**
     * Falls back to 0 with no drawable, so the computed divider band then has no height.
     */
    val dividerHeight = divider?.intrinsicHeight ?: 0

    // Draws a divider below every child except the last one
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With zero or one visible child the range is empty and nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            parent.getChildAt(i)?.let { child ->
                val lp = child.layoutParams as RecyclerView.LayoutParams
                // Example: child bottom 100, bottomMargin 8, dividerHeight 1 gives a band from y
                // 108 to 109, inset horizontally by the child's start and end padding.
                val bottom = child.bottom + lp.bottomMargin
                val top = bottom + dividerHeight
                val start = child.left + child.paddingStart
                val end = child.right - child.paddingEnd
                divider?.setBounds(start, bottom, end, top)
                divider?.draw(c)
            }
        }
    }
}
