/*
 * Binds a playlist-change entry into its inflated layout: a thumbnail, the open clip count and a
 * previous or next title. The click listener is set once, when the holder is created, and reads
 * whichever item was bound last. Recycling the holder therefore only swaps the stored item and
 * never adds another listener.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.sis.R
import com.kakao.tv.sis.databinding.KtvSisViewholderOriginalPlaylistChangeBinding

internal class RelatedPlaylistChangeViewHolder private constructor(
    view: View,
    listener: RelatedPlaylistAdapter.Listener
) : RelatedPlaylistViewHolder(view, listener) {

    private val binding = KtvSisViewholderOriginalPlaylistChangeBinding.bind(view)

    /**
     * Null until the first bind, or after a bind with a non-Change item; a click then does
     * nothing.
     */
    private var item: RelatedPlaylistItem.Change? = null

    init {
        view.clickWithDebounce {
            item?.let { item ->
                listener.onClickPlaylistChange(item)
            }
        }
    }

    override fun onBind(item: RelatedPlaylistItem) {
        val isApplied = item is RelatedPlaylistItem.Change
        // The safe cast clears the stored item when the subtype is wrong. The views keep their
        // earlier contents, because the block below is skipped.
        this.item = item as? RelatedPlaylistItem.Change

        if (isApplied) {
            item as RelatedPlaylistItem.Change
            with(binding) {
                imagePlaylistThumbnail.loadImage(
                    ImageUtil.buildThumbnailUrl(
                        item.thumbnailUrl,
                        "C465x261"
                    )
                )
                textPlaylistCount.text = "${item.openClipCount}"
                // isPrev picks the previous-playlist string resource; false picks the
                // next-playlist one.
                textPlaylistTitle.text = itemView.context.getString(
                    if (item.isPrev) R.string.sis_playlist_previous else R.string.sis_playlist_next
                )
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup, listener: RelatedPlaylistAdapter.Listener): RelatedPlaylistChangeViewHolder {
            return RelatedPlaylistChangeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ktv_sis_viewholder_original_playlist_change, parent, false),
                listener
            )
        }
    }
}
