/*
 * Adapts a list of OriginalListItem rows to view holders. setItems diffs the new list against the
 * current one and dispatches fine-grained updates. getItemViewType maps each item subclass to a
 * VIEW_TYPE constant, and onCreateViewHolder maps that constant back to a holder, giving every
 * holder the same Listener. Binding hands the item to its holder and reports the bound position to
 * the list paginator that the listener supplies.
 */
package com.kakao.tv.sis.bridge.viewer.original.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.bridge.viewer.original.list.playlist.RelatedPlaylistAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalDummyViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalEmptyViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalErrorViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalHeaderViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalLoadingViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalPlaylistViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalRelatedVideoViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalSectionTitleViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalTabViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalVideoViewHolder
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalViewHolder
import com.kakao.tv.sis.view.Paginator

internal class OriginalListAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<OriginalViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_TAB = 1
        const val VIEW_TYPE_EPISODE = 2
        const val VIEW_TYPE_RELATED = 3
        const val VIEW_TYPE_SECTION_TITLE = 4
        const val VIEW_TYPE_PLAYLIST = 5
        const val VIEW_TYPE_EMPTY = 6
        const val VIEW_TYPE_ERROR = 7
        const val VIEW_TYPE_LOADING = 8
        const val VIEW_TYPE_DUMMY = 9
    }

    /**
     * Replaced only through setItems, so each diff compares against the list the adapter last
     * reported.
     */
    private var items: List<OriginalListItem> = emptyList()

    fun setItems(items: List<OriginalListItem>) {
        // The diff has to run against the old list before the field is replaced. The field is then
        // assigned before dispatching so that notification callbacks read the new list. The diff
        // runs on the calling thread.
        val result = DiffUtil.calculateDiff(Comparator(this.items, items))
        this.items = items
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OriginalViewHolder {
        // Each constant returned by getItemViewType has a branch here, and any other viewType
        // throws.
        return when (viewType) {
            VIEW_TYPE_HEADER -> OriginalHeaderViewHolder.create(parent, listener)
            VIEW_TYPE_TAB -> OriginalTabViewHolder.create(parent, listener)
            VIEW_TYPE_EPISODE -> OriginalVideoViewHolder.create(parent, listener)
            VIEW_TYPE_RELATED -> OriginalRelatedVideoViewHolder.create(parent, listener)
            VIEW_TYPE_SECTION_TITLE -> OriginalSectionTitleViewHolder.create(parent, listener)
            VIEW_TYPE_PLAYLIST -> OriginalPlaylistViewHolder.create(parent, listener)
            VIEW_TYPE_EMPTY -> OriginalEmptyViewHolder.create(parent, listener)
            VIEW_TYPE_ERROR -> OriginalErrorViewHolder.create(parent, listener)
            VIEW_TYPE_LOADING -> OriginalLoadingViewHolder.create(parent, listener)
            VIEW_TYPE_DUMMY -> OriginalDummyViewHolder.create(parent, listener)
            else -> throw Exception("Unexpected viewType $viewType")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OriginalViewHolder, position: Int) {
        holder.onBind(items[position])
        // Every bind, not only the last one, passes its position and the current itemCount to the
        // listener's list paginator.
        listener.listPaginator.checkLoad(position, itemCount)
    }

    /**
     * Exhaustive over the sealed class. For example, a Video item yields VIEW_TYPE_EPISODE (2),
     * which onCreateViewHolder turns into an OriginalVideoViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is OriginalListItem.Header -> VIEW_TYPE_HEADER
        is OriginalListItem.Tab -> VIEW_TYPE_TAB
        is OriginalListItem.Video -> VIEW_TYPE_EPISODE
        is OriginalListItem.RelatedVideo -> VIEW_TYPE_RELATED
        is OriginalListItem.SectionTitle -> VIEW_TYPE_SECTION_TITLE
        is OriginalListItem.Playlist -> VIEW_TYPE_PLAYLIST
        OriginalListItem.Empty -> VIEW_TYPE_EMPTY
        OriginalListItem.Error -> VIEW_TYPE_ERROR
        OriginalListItem.Loading -> VIEW_TYPE_LOADING
        OriginalListItem.Dummy -> VIEW_TYPE_DUMMY
    }

    private class Comparator(
        private val oldItem: List<OriginalListItem>,
        private val newItem: List<OriginalListItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItem.size
        }

        override fun getNewListSize(): Int {
            return newItem.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The row types are plain classes, so == matches only the same instance in both lists,
            // or one of the singleton Empty, Error, Loading and Dummy objects. Newly built rows
            // therefore diff as a removal plus an insertion.
            return oldItem[oldItemPosition] == newItem[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItem[oldItemPosition]
            val new = newItem[newItemPosition]

            // Only SectionTitle and Header pairs can report equal contents, compared by title (and
            // also by playCount for Header). Every other matched pair, such as the reused Loading
            // object, counts as changed and is rebound.
            val isEquals = when {
                old is OriginalListItem.SectionTitle && new is OriginalListItem.SectionTitle -> {
                    old.title == new.title
                }
                old is OriginalListItem.Header && new is OriginalListItem.Header -> {
                    old.title == new.title
                            && old.playCount == new.playCount
                }
                else -> {
                    false
                }
            }
            return isEquals
        }
    }


    /**
     * Shared by every holder created in onCreateViewHolder. It also carries every
     * RelatedPlaylistAdapter.Listener member.
     */
    interface Listener : RelatedPlaylistAdapter.Listener {
        val listViewMaxHeight: Int
        /**
         * This adapter itself reads only listPaginator, once on every bind.
         */
        val listPaginator: Paginator
        val playlistPaginator: Paginator

        fun onClickErrorRetry()
        fun onClickUnfold(isUnfold: Boolean)
        fun onClickTab(index: Int)
        fun onClickAddKakaoTalkChannel()
        fun onClickKakaoTalkChannelHome()
        fun onClickProgramHome(url: String)
        fun onClickOriginalVideo(originalVideo: OriginalListItem.Video)
        fun onClickRelatedVideo(relatedVideo: OriginalListItem.RelatedVideo)
        fun onClickLink(url: String)
        fun onClickChangeAutoPlay(enable: Boolean)
    }
}
