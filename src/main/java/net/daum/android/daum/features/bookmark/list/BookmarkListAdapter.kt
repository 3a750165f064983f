/*
 * Shows bookmark folders and pages as RecyclerView rows, diffing lists by id for identity and by
 * equals for content. Binding picks the folder or page presentation by item type, and isEditable
 * switches a row to edit mode with a checkbox and a drag handle. Row clicks go to onItemClick, and
 * pressing the handle calls onStartDrag. Recycling resets the views and drops the listeners.
 */
package net.daum.android.daum.features.bookmark.list

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.core.ui.utils.setA11yButton
import net.daum.android.daum.core.ui.utils.setA11yCheckbox
import net.daum.android.daum.features.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.features.bookmark.BookmarkPageUiModel
import net.daum.android.daum.features.bookmark.BookmarkUiModel
import net.daum.android.daum.features.bookmark.R
import net.daum.android.daum.features.bookmark.databinding.ViewBookmarkListItemBinding

class BookmarkListAdapter(
    private val onItemClick: (BookmarkUiModel) -> Unit,
    private val onStartDrag: (RecyclerView.ViewHolder) -> Unit,
) : ListAdapter<BookmarkUiModel, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<BookmarkUiModel>() {
    /**
     * The same id means the same row, so an edited bookmark is reported as a change rather than a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: BookmarkUiModel, newItem: BookmarkUiModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BookmarkUiModel, newItem: BookmarkUiModel): Boolean =
        oldItem == newItem
}) {
    // Only one view type exists, so every holder is a BookmarkListViewHolder, which the later
    // casts assume.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BookmarkListViewHolder(
            ViewBookmarkListItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_bookmark_list_item, parent, false
                )
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as BookmarkListViewHolder).apply {
            binding.apply {
                // In edit mode, accessibility announces the row as a checkbox carrying the item's
                // checked state; otherwise it announces a button.
                if (item.isEditable) {
                    root.setA11yCheckbox(item.isChecked)
                } else {
                    root.setA11yButton()
                }
                val name = item.name.resolve(itemView.context)
                if (item is BookmarkFolderUiModel) {
                    text1.text = name
                    favicon.setFolder(name)
                    // Folders show the arrow only outside edit mode, and the spoken hint swaps
                    // between the plain folder label and the open-folder label.
                    arrowRight.isVisible = !item.isEditable
                    root.contentDescription =
                        name + ", " + itemView.context.getString(if (item.isEditable) R.string.desc_bookmark_folder else R.string.desc_bookmark_folder_open)
                } else if (item is BookmarkPageUiModel) {
                    // A page with a blank title shows its url instead; for example, a name made
                    // only of spaces displays the url text.
                    text1.text = name.ifBlank { item.url }
                    favicon.setSite(item.url)
                    arrowRight.isGone = true
                    // Reads back text1, so the description already includes the url fallback;
                    // outside edit mode the link hint is added after a comma.
                    root.contentDescription = if (item.isEditable) {
                        text1.text
                    } else {
                        text1.text.toString() + ", " + itemView.context.getString(R.string.desc_item_link)
                    }
                }

                dragIcon.isVisible = item.isEditable
                dragIcon.setOnTouchListener { _, event ->
                    // 드래그 아이콘을 누르면 드래그를 시작합니다.
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        onStartDrag(holder)
                    }
                    // Returning false leaves the touch unconsumed, so the view's normal touch
                    // handling still runs after the drag starts.
                    false
                }
                checkbox.isVisible = item.isEditable
                // A checked flag on a non-editable item never shows as checked.
                checkbox.isChecked = item.isEditable && item.isChecked
                // The activated state marks new items only outside edit mode.
                root.isActivated = item.isEditable.not() && item.isNew
                root.setOnClickListener { onItemClick(item) }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BookmarkListViewHolder).apply {
            binding.apply {
                text1.text = null
                favicon.clear()
                arrowRight.isGone = true
                dragIcon.isGone = true
                dragIcon.setOnTouchListener(null)
                checkbox.isGone = true
                checkbox.isChecked = false
                root.isActivated = false
                root.setOnClickListener(null)
            }
        }
    }
}
