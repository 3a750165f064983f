/*
 * Holds one bookmark list row, using the binding's root layout as the item view. A no-op
 * long-click listener is set on that root when the holder is built.
 */
package net.daum.android.daum.features.bookmark.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.features.bookmark.databinding.ViewBookmarkListItemBinding
import unnamed.NoOpLongClickListener

@SuppressLint("ClickableViewAccessibility")
internal class BookmarkListViewHolder(
    val binding: ViewBookmarkListItemBinding,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        /**
         * The only view type this holder declares.
         */
        const val viewType = 0
    }

    init {
        binding.rootLayout.setOnLongClickListener(NoOpLongClickListener())
    }
}
