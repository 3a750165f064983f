/*
 * Binds a playlist row of the original list: it shows the playlist title, feeds the playlist's
 * videos into a nested RecyclerView, and writes a "current/total" counter with the current number
 * highlighted. The nested list's scroll listener writes the first fully visible position into the
 * bound item's focusedIndex, and onBind reads it back to scroll to the same spot. The scroll
 * position is therefore kept in the item, not in the recycled holder. The adapter and the layout
 * manager helper are lazy, but the adapter is first read in init, so it exists once the holder is
 * built.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.bridge.viewer.original.list.playlist.RelatedPlaylistAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.playlist.RelatedPlaylistItem
import com.kakao.tv.sis.bridge.viewer.original.list.playlist.RelatedPlaylistItemDecoration
import com.kakao.tv.sis.databinding.KtvSisViewholderOriginalPlaylistBinding
import com.kakao.tv.sis.utils.LayoutManagerHelper

internal class OriginalPlaylistViewHolder private constructor(
    view: View,
    listener: OriginalListAdapter.Listener
) : OriginalViewHolder(view, listener) {

    private val binding = KtvSisViewholderOriginalPlaylistBinding.bind(view)

    /**
     * One adapter per holder, reused across rebinds; onBind replaces its rows with setItems
     * instead of creating a new adapter.
     */
    private val adapter: RelatedPlaylistAdapter by lazy {
        RelatedPlaylistAdapter(listener, listener.playlistPaginator)
    }

    /**
     * Wraps whatever layout manager the inflated layout put on recyclerPlaylist, on first use by
     * the scroll listener or updatePlayingVideoIndex.
     */
    private val layoutManagerHelper: LayoutManagerHelper by lazy {
        binding.recyclerPlaylist.layoutManager.let { LayoutManagerHelper(it) }
    }

    /**
     * The playlist currently bound, or null after binding another item type, which stops the
     * scroll listener from writing into a stale playlist.
     */
    private var item: OriginalListItem.Playlist? = null

    /**
     * Pixel spacing handed to scrollToFirstPosition together with the target index.
     */
    private val firstPadding: Int = view.resources.getDimensionPixelSize(R.dimen.sis_original_playlist_video_first_margin)

    init {
        with(binding) {
            recyclerPlaylist.apply {
                setHasFixedSize(true)
                // With no item animator, setItems on a rebind replaces rows without change
                // animations.
                itemAnimator = null
                adapter = this@OriginalPlaylistViewHolder.adapter
                addItemDecoration(
                    RelatedPlaylistItemDecoration(
                        context = view.context
                    )
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Remember the scroll position so a rebind restores it
                        item?.also { playlist ->
                            playlist.focusedIndex = layoutManagerHelper.getFirstCompleteVisiblePosition()
                        }
                    }
                })
            }
        }
    }

    override fun onBind(item: OriginalListItem) {
        // Assigned before the type check, so a non-playlist item clears the reference.
        this.item = item as? OriginalListItem.Playlist
        if (item is OriginalListItem.Playlist) {
            with(binding) {
                textPlaylistTitle.text = item.title
                adapter.setItems(item.items)
                // Runs after setItems so the scroll target index refers to the new rows.
                updatePlayingVideoIndex(item)
            }
        }
    }

    private fun updatePlayingVideoIndex(playlist: OriginalListItem.Playlist) {
        // Takes the first video flagged as playing; non-video entries are skipped, and if none is
        // playing the result is null and the counter is blanked.
        val playingVideoItem = playlist.items.find {
            it is RelatedPlaylistItem.Video && it.isPlaying
        } as? RelatedPlaylistItem.Video
        if (playingVideoItem != null && playlist.isVisibleCount) {
            val currentCount = playingVideoItem.index.toString()
            // For example, index 3 in a playlist with totalCount 12 gives "3/12", and the span
            // colours characters 0 until 1, only the "3".
            val spannable = SpannableString("$currentCount/${playlist.totalCount}").apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.sis_yellow
                        )
                    ),
                    0,
                    currentCount.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.textPlaylistIndexCount.text = spannable
            // A saved focusedIndex takes priority over the playing video's position, so the user's
            // own scroll survives a rebind; with none saved, the list goes to the playing video.
            val scrollTargetPosition = playlist.focusedIndex ?: playlist.items.indexOf(playingVideoItem)
            layoutManagerHelper.scrollToFirstPosition(scrollTargetPosition, firstPadding)
        } else {
            // When nothing is playing or the count is hidden, the counter is cleared and no scroll
            // happens.
            binding.textPlaylistIndexCount.text = ""
        }
    }

    companion object {
        /**
         * Inflated without attaching to parent, because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ktv_sis_viewholder_original_playlist, parent, false)
            return OriginalPlaylistViewHolder(view, listener)
        }
    }
}
