/*
 * Draws a horizontal divider above rows and below the lowest visible row. It also reserves room
 * under every item except the last. The drawable's height is read once; if the drawable is
 * missing, dividerHeight is 0 and nothing is drawn.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.sis.R

internal class CommentItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    val divider: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ktv_sis_comment_divider_horizontal)?.apply {
            // These bounds only carry the height; drawDivider replaces them before each draw.
            setBounds(0, 0, 0, intrinsicHeight)
        }
    val dividerHeight = divider?.intrinsicHeight ?: 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter
        if (adapter == null) return
        // During changes this can be NO_POSITION (-1), which is below itemCount - 1, so such a row
        // still gets the bottom offset.
        val position = parent.getChildViewHolder(view).bindingAdapterPosition
        if (position < adapter.itemCount - 1) outRect.bottom = dividerHeight
        else outRect.bottom = 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var childToDrawBottom: View? = null
        for (child in parent.children) {
            // Keeps the child with the greatest bottom; on a tie the later child wins.
            if ((childToDrawBottom?.bottom ?: 0) <= child.bottom) childToDrawBottom = child
            // Skips the top divider for a row sitting within dividerHeight of the list top, such
            // as a first row at top 0.
            if (child.top > dividerHeight) drawDivider(c, child, Gravity.TOP)
        }
        if (childToDrawBottom != null) drawDivider(c, childToDrawBottom, Gravity.BOTTOM)
    }

    fun drawDivider(canvas: Canvas, view: View, gravity: Int) {
        val offset = if (gravity == Gravity.TOP) view.top else view.bottom
        divider?.run {
            setBounds(
                view.left + view.paddingStart,
                offset,
                view.right - view.paddingEnd,
                offset + dividerHeight
            )
            draw(canvas)
        }
    }
}
