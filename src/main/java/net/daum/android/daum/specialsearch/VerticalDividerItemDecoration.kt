/*
 * Adds a fixed gap above every item except the first, so the spacing falls only between rows and
 * never above the list.
 */
package net.daum.android.daum.specialsearch

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * spacing 8dp
 */
class VerticalDividerItemDecoration internal constructor() : RecyclerView.ItemDecoration() {
    /**
     * Uses system density rather than the view's context. At density 2.75 this is 22f, which
     * becomes a 22 px offset.
     */
    private val spacing: Float = Math.max(0f, Resources.getSystem().getDisplayMetrics().density * 8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Views with no adapter position, where getChildAdapterPosition returns -1, also get the
        // spacing.
        if (adapterPosition != 0) {
            outRect.top = spacing.toInt()
        }
    }
}
