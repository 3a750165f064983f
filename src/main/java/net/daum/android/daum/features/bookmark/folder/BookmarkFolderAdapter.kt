/*
 * Paged RecyclerView adapter for bookmark folder rows. DiffUtil matches rows by id and compares
 * their contents by equality. onBindViewHolder fills in the icon, title and check state and hands
 * the bound model to the click callback passed in. Rows with no loaded item, and recycled holders,
 * are reset to a blank, unclickable state.
 */
package net.daum.android.daum.features.bookmark.folder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import net.daum.android.daum.features.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.features.bookmark.databinding.ViewBookmarkFolderItemBinding

internal class BookmarkFolderAdapter(
    private val onItemClicked: (BookmarkFolderUiModel) -> Unit
) : PagingDataAdapter<BookmarkFolderUiModel, BookmarkFolderViewHolder>(
    object : DiffUtil.ItemCallback<BookmarkFolderUiModel>() {

        override fun areItemsTheSame(
            oldItem: BookmarkFolderUiModel,
            newItem: BookmarkFolderUiModel,
        ): Boolean {
            // Matching by id means a rename or a check change counts as an update to the same row
            // rather than a removal and an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BookmarkFolderUiModel,
            newItem: BookmarkFolderUiModel,
        ): Boolean {
            // The model's equals decides whether a matched row must be rebound.
            return oldItem == newItem
        }
    }
) {

    override fun onBindViewHolder(holder: BookmarkFolderViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            if (item != null) {
                // The name is resolved once with the row's context and used for both the icon and
                // the title.
                val folderName = item.name.resolve(holder.itemView.context)
                // The zero-id entry (the root) shows the default icon, not a folder icon.
                if (item.isIdZero) {
                    icon.showDefaultIcon()
                } else {
                    icon.setFolder(folderName)
                }
                title.text = folderName
                checkbox.isChecked = item.isChecked
                root.setOnClickListener {
                    onItemClicked(item)
                }
            } else {
                // getItem gives null for a placeholder whose page is not loaded yet, so the row is
                // cleared rather than left showing an earlier item.
                icon.clear()
                title.text = null
                checkbox.isChecked = false
                root.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkFolderViewHolder {
        return BookmarkFolderViewHolder(
            ViewBookmarkFolderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onViewRecycled(holder: BookmarkFolderViewHolder) {
        with(holder.binding) {
            // The listener is cleared as well, so a recycled holder does not keep a lambda that
            // points at its previous item.
            icon.clear()
            title.text = null
            checkbox.isChecked = false
            root.setOnClickListener(null)
        }
    }
}
