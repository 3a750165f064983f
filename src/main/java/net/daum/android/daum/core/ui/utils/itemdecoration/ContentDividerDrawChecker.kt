/*
 * Decides for each view holder whether a divider goes below it; Joiner allows every bound position
 * except the last, and subclasses can narrow this by overriding isHolderDrawable.
 */
package net.daum.android.daum.core.ui.utils.itemdecoration

import androidx.recyclerview.widget.RecyclerView

fun interface ContentDividerDrawChecker {
    fun shouldDrawDivider(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, vh: RecyclerView.ViewHolder): Boolean

    open class Joiner : ContentDividerDrawChecker {
        override fun shouldDrawDivider(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, vh: RecyclerView.ViewHolder): Boolean {
            val itemCount = adapter.itemCount
            val adapterPosition = vh.bindingAdapterPosition
            // With 5 items only positions 0 to 3 pass; the last item and an unbound holder
            // (position -1) get no divider.
            return (adapterPosition >= 0 && adapterPosition <= (itemCount - 2))
                    && isHolderDrawable(vh)
        }

        open fun isHolderDrawable(holder: RecyclerView.ViewHolder) = true
    }
}
