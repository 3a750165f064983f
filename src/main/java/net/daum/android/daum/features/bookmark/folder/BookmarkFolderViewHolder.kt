package net.daum.android.daum.features.bookmark.folder

import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.features.bookmark.databinding.ViewBookmarkFolderItemBinding

/**
 * Row holder that keeps the inflated folder item binding so the adapter can reach its views
 * directly.
 */
internal class BookmarkFolderViewHolder(
    val binding: ViewBookmarkFolderItemBinding
) : RecyclerView.ViewHolder(binding.root)
