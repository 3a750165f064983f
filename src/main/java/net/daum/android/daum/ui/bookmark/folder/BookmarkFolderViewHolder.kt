/*
 * Holds a folder row's inflated binding so the adapter can reach its views directly.
 */
package net.daum.android.daum.ui.bookmark.folder

import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.databinding.ViewBookmarkFolderItemBinding

class BookmarkFolderViewHolder(
    val binding: ViewBookmarkFolderItemBinding
) : RecyclerView.ViewHolder(binding.root)
