/*
 * Shows a mixed list of playlist-change entries and playlist videos, picking a holder for each
 * entry by its subtype and passing the one shared listener to every holder for click callbacks.
 * setItems replaces the whole list and redraws all rows. Each bind first hands the position and
 * current count to the paginator, then fills the holder.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.playlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.view.Paginator

internal class RelatedPlaylistAdapter(
    private val listener: Listener,
    private val paginator: Paginator
) :
    RecyclerView.Adapter<RelatedPlaylistViewHolder>() {

    interface Listener {
        fun onClickPlaylistChange(change: RelatedPlaylistItem.Change)
        fun onClickPlaylistVideo(video: RelatedPlaylistItem.Video)
    }

    /**
     * The adapter owns this list: setItems clears it and copies the given entries in, so later
     * changes to the caller's list do not show here.
     */
    private val items = mutableListOf<RelatedPlaylistItem>()

    fun setItems(items: List<RelatedPlaylistItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedPlaylistViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHANGE -> RelatedPlaylistChangeViewHolder.create(parent, listener)
            VIEW_TYPE_VIDEO -> RelatedPlaylistVideoViewHolder.create(parent, listener)
            else -> throw Exception("Unexpected viewType $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RelatedPlaylistViewHolder, position: Int) {
        // Called on every bind, before the holder is filled, with the number of items currently
        // held.
        paginator.checkLoad(position, itemCount)
        holder.onBind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        // This when covers every subtype of the sealed item type. A new subtype therefore needs a
        // view type here and a branch in onCreateViewHolder.
        return when (items[position]) {
            is RelatedPlaylistItem.Change -> VIEW_TYPE_CHANGE
            is RelatedPlaylistItem.Video -> VIEW_TYPE_VIDEO
        }
    }

    companion object {
        const val VIEW_TYPE_CHANGE = 0
        const val VIEW_TYPE_VIDEO = 1
    }
}
