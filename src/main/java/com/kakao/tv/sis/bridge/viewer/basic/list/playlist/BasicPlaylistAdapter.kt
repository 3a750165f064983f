/*
 * Shows a playlist as a RecyclerView list with two row kinds, playlist-change rows and video rows.
 * getItemViewType maps each sealed subtype to a view-type constant. onCreateViewHolder builds the
 * matching holder with the shared listener. onBindViewHolder reports each bound position to the
 * paginator before binding. Updates run through ListAdapter, with a comparator keyed on playlist
 * id or video id.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.playlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.kakao.tv.sis.view.Paginator

/**
 * These two values must stay distinct and match getItemViewType, because onCreateViewHolder throws
 * for any other value.
 */
private const val VIEW_TYPE_PLAY_LIST_CHANGE_ITEM = 2
private const val VIEW_TYPE_PLAY_LIST_VIDEO_ITEM = 3

internal class BasicPlaylistAdapter(
    private val listener: Listener?,
    private val paginator: Paginator,
) : ListAdapter<BasicPlaylistItem, BasicPlaylistViewHolder>(Comparator) {

    companion object {
        private val Comparator = object : DiffUtil.ItemCallback<BasicPlaylistItem>() {
            // Items of different subtypes never match, so a row that turns from change to video
            // becomes a remove plus an insert.
            override fun areItemsTheSame(oldItem: BasicPlaylistItem, newItem: BasicPlaylistItem) =
                if (oldItem is BasicPlaylistItem.Change && newItem is BasicPlaylistItem.Change) {
                    oldItem.playListId == newItem.playListId
                } else if (oldItem is BasicPlaylistItem.Video && newItem is BasicPlaylistItem.Video) {
                    oldItem.video.id == newItem.video.id
                } else {
                    false
                }

            // Uses data-class equals. For example, a Video with the same id whose isPlaying goes
            // from false to true counts as changed and is rebound.
            override fun areContentsTheSame(oldItem: BasicPlaylistItem, newItem: BasicPlaylistItem) = oldItem == newItem
        }
    }

    internal interface Listener {
        fun onClickPlayListVideo(video: BasicPlaylistItem.Video)
        fun onClickPlayListChange(change: BasicPlaylistItem.Change)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicPlaylistViewHolder =
        when (viewType) {
            VIEW_TYPE_PLAY_LIST_CHANGE_ITEM -> BasicPlaylistChangeItemViewHolder.create(parent, listener)
            VIEW_TYPE_PLAY_LIST_VIDEO_ITEM -> BasicPlaylistVideoItemViewHolder.create(parent, listener)
            else -> throw Exception("Unsupported viewType $viewType.")
        }

    override fun onBindViewHolder(holder: BasicPlaylistViewHolder, position: Int) {
        // Runs on every bind, before the holder is filled, with the position and the current item
        // count. For the last of 20 rows that is 19 and 20.
        paginator.checkLoad(position, itemCount)
        holder.bindItem(getItem(position))
    }

    /**
     * The when needs no else branch because BasicPlaylistItem is sealed with exactly these two
     * cases.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is BasicPlaylistItem.Change -> VIEW_TYPE_PLAY_LIST_CHANGE_ITEM
            is BasicPlaylistItem.Video -> VIEW_TYPE_PLAY_LIST_VIDEO_ITEM
        }
}
