/*
 * Shows paged bookmark folders in a RecyclerView, binding each to a BookmarkFolderViewHolder and
 * reporting taps to onItemClicked. The DiffUtil callback matches rows by id and redraws a row when
 * any field differs. Rows with no loaded item are drawn blank, and onViewRecycled clears the same
 * fields, so a reused holder does not keep an earlier folder's icon, title, check state or
 * listener.
 */
package net.daum.android.daum.ui.bookmark.folder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.databinding.ViewBookmarkFolderItemBinding
import net.daum.android.daum.ui.bookmark.BookmarkFolderUiModel

class BookmarkFolderAdapter(
    private val onItemClicked: (BookmarkFolderUiModel) -> Unit
) : PagingDataAdapter<BookmarkFolderUiModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<BookmarkFolderUiModel>() {
        override fun areItemsTheSame(
            oldItem: BookmarkFolderUiModel,
            newItem: BookmarkFolderUiModel
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: BookmarkFolderUiModel,
            newItem: BookmarkFolderUiModel
        ): Boolean = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewBookmarkFolderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BookmarkFolderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BookmarkFolderViewHolder
        // instances.
        bind(holder as BookmarkFolderViewHolder, position)
    }

    private fun bind(holder: BookmarkFolderViewHolder, position: Int) {
        // getItem can return null for a placeholder that paging has not loaded yet, which the else
        // branch handles.
        val item = getItem(position)
        val binding = holder.binding

        if (null != item) {
            val folderName = item.name.get(holder.itemView.context)
            // The root folder gets its own icon; the others pass the resolved name to setFolder.
            if (item.isRoot) {
                binding.icon.setRootFolder()
            } else {
                binding.icon.setFolder(folderName)
            }
            binding.title.text = folderName
            binding.checkbox.isChecked = item.isChecked
            // The listener captures this item, so every rebind must replace or clear it.
            binding.root.setOnClickListener {
                onItemClicked(item)
            }
        } else {
            binding.icon.clearIcon()
            binding.title.text = null
            binding.checkbox.isChecked = false
            binding.root.setOnClickListener(null)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val binding = (holder as BookmarkFolderViewHolder).binding
        binding.icon.clearIcon()
        binding.title.text = null
        binding.checkbox.isChecked = false
        binding.root.setOnClickListener(null)
    }
}
