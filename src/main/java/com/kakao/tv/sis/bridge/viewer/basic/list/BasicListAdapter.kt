/*
 * Feeds a RecyclerView from a list of BasicListItem rows. getItemViewType maps each sealed subtype
 * to an integer id, buildViewHolder turns that id back into a holder created with the shared
 * owner, and onBindViewHolder hands the row at that position to its holder. Rows change only
 * through setItems, which diffs the held list against the new one and dispatches granular updates.
 * Binding near the tail also calls owner.onEndList so more rows can be requested.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.bridge.viewer.basic.list.diffutil.ListItemDiffUtilCallback
import com.kakao.tv.sis.bridge.viewer.basic.list.viewholder.BasicEmptyListViewHolder
import com.kakao.tv.sis.bridge.viewer.basic.list.viewholder.BasicErrorViewHolder
import com.kakao.tv.sis.bridge.viewer.basic.list.viewholder.BasicHeaderViewHolder
import com.kakao.tv.sis.bridge.viewer.basic.list.viewholder.BasicLoadingViewHolder
import com.kakao.tv.sis.bridge.viewer.basic.list.viewholder.BasicNextVideoViewHolder
import com.kakao.tv.sis.bridge.viewer.basic.list.viewholder.BasicPlayListContainerViewHolder
import com.kakao.tv.sis.bridge.viewer.basic.list.viewholder.BasicSectionTitleViewHolder
import com.kakao.tv.sis.bridge.viewer.basic.list.viewholder.BasicVideoViewHolder
import com.kakao.tv.sis.bridge.viewer.basic.list.viewholder.BasicViewHolder
import com.kakao.tv.sis.common.LifecycleAdapter

class BasicListAdapter(
    private val owner: BasicListOwner
): LifecycleAdapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Rows beyond the bound position that still count as near the end; used by the check in
         * onBindViewHolder.
         */
        private const val THRESHOLD_MORE = 2

        /**
         * View type ids; each must appear in both getItemViewType and buildViewHolder, otherwise
         * the unmatched id falls into the throwing branch.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_VIDEO = 1
        private const val VIEW_TYPE_PLAY_LIST = 2
        private const val VIEW_TYPE_SECTION_TITLE = 3
        private const val VIEW_TYPE_LOADING = 4
        private const val VIEW_TYPE_ERROR = 5
        private const val VIEW_TYPE_EMPTY_LIST = 6
        private const val VIEW_TYPE_NEXT_VIDEO = 7
    }

    /**
     * Held rows; setItems replaces the whole list and nothing here mutates it in place.
     */
    private var items = listOf<BasicListItem>()

    fun setItems(items: List<BasicListItem>){
        // The callback is built while this.items still holds the previous rows, so the diff
        // compares old against new before the reference is swapped below.
        DiffUtil.calculateDiff(
            ListItemDiffUtilCallback(this.items, items)
        ).dispatchUpdatesTo(this)

        this.items = items
    }

    /**
     * Callbacks implemented by the owner; the adapter itself calls only onEndList.
     */
    interface Listener {
        fun onClickVideo(item: BasicListItem.Video)
        fun onClickNextVideo(item: BasicListItem.NextVideo)
        fun onClickFold(isFold: Boolean)
        fun onClickRetry()
        fun onClickAutoPlay(isAutoPlay: Boolean)
        fun onEndList()
    }

    override fun buildViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                BasicHeaderViewHolder.create(parent, owner)
            }
            VIEW_TYPE_VIDEO -> {
                BasicVideoViewHolder.create(parent, owner)
            }
            VIEW_TYPE_PLAY_LIST -> {
                BasicPlayListContainerViewHolder.create(parent, owner)
            }
            VIEW_TYPE_SECTION_TITLE -> {
                BasicSectionTitleViewHolder.create(parent, owner)
            }
            VIEW_TYPE_LOADING -> {
                BasicLoadingViewHolder.create(parent, owner)
            }
            VIEW_TYPE_ERROR -> {
                BasicErrorViewHolder.create(parent, owner)
            }
            VIEW_TYPE_EMPTY_LIST -> {
                BasicEmptyListViewHolder.create(parent, owner)
            }
            VIEW_TYPE_NEXT_VIDEO -> {
                BasicNextVideoViewHolder.create(parent, owner)
            }
            else -> {
                // Reached only when an id has no branch above, which means it is missing from this
                // mapping.
                throw Exception("Unsupported viewType $viewType.")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // BasicViewHolder takes the row untyped, while the playlist container needs a PlayList and
        // returns early otherwise, which also skips the end-of-list check below.
        when (holder) {
            is BasicViewHolder -> {
                holder.bindItem(items[position])
            }
            is BasicPlayListContainerViewHolder -> {
                val item = (items[position] as? BasicListItem.PlayList) ?: return
                holder.bind(item)
            }
        }

        // 3개 이하 남았을 때
        if (position >= items.size - 1 - THRESHOLD_MORE) {
            // With 10 rows, binding positions 7, 8 or 9 lands here; it runs on every such bind, so
            // the owner can receive it several times for the same list.
            owner.onEndList()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the sealed BasicListItem, so adding a subtype fails compilation here
        // until it is given an id.
        return when (items[position]) {
            is BasicListItem.Header -> {
                VIEW_TYPE_HEADER
            }
            is BasicListItem.Video -> {
                VIEW_TYPE_VIDEO
            }
            is BasicListItem.PlayList -> {
                VIEW_TYPE_PLAY_LIST
            }
            is BasicListItem.SectionTitle -> {
                VIEW_TYPE_SECTION_TITLE
            }
            is BasicListItem.Loading -> {
                VIEW_TYPE_LOADING
            }
            is BasicListItem.Error -> {
                VIEW_TYPE_ERROR
            }
            is BasicListItem.Empty -> {
                VIEW_TYPE_EMPTY_LIST
            }
            is BasicListItem.NextVideo -> {
                VIEW_TYPE_NEXT_VIDEO
            }
        }
    }
}
