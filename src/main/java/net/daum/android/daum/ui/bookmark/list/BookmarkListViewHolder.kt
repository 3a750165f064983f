/*
 * Holds one bookmark row's binding and attaches an ItemLongClickListener to the row when the
 * holder is created. viewType 0 tags this row kind.
 */
package net.daum.android.daum.ui.bookmark.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.databinding.ViewBookmarkListItemBinding

@SuppressLint("ClickableViewAccessibility")
class BookmarkListViewHolder(
    val binding: ViewBookmarkListItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }

    init {
        itemView.setOnLongClickListener(ItemLongClickListener())
    }
}
