/*
 * Shows the row that offers the next playlist. Bind keeps the latest Change item and fills in
 * fixed texts and a thumbnail, and a debounced click on the container reports that stored item to
 * the listener. A click before any Change is bound does nothing.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.playlist

import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.sis.R
import com.kakao.tv.sis.databinding.KtvSisViewholderSubPlaylistChangeBinding
import com.kakao.tv.sis.utils.clickWithDebounceFirst

class SisSubPlaylistChangeViewHolder(
    private val binding: KtvSisViewholderSubPlaylistChangeBinding,
    viewHoldersListener: SubPlaylistAdapter.ViewHoldersListener
) : RelatedPlaylistViewHolder(binding.root) {

    companion object

    private var change: SubPlaylistItem.Change? = null
    /**
     * This assignment compiles only because the adapter's ViewHoldersListener is a subtype of
     * Listener.
     */
    private val listener: Listener = viewHoldersListener

    interface Listener {
        fun onChangeClick(change: SubPlaylistItem.Change)
    }

    init {
        binding.container.clickWithDebounceFirst {
            change?.let { listener.onChangeClick(it) }
        }
    }

    override fun bind(data: SubPlaylistItem) {
        // Any other item kind is ignored, leaving the previous item and texts in place.
        if (data is SubPlaylistItem.Change) {
            change = data
            with(binding) {
                durationText.text = null
                imageThumbnail.loadImage(
                    ImageUtil.buildThumbnailUrl(null, "C465x261", false)
                )
                // The subtitle always reads "0".
                subtitleText.text = 0.toString()
                titleText.text = itemView.context.getString(R.string.sis_playlist_next)
            }
        }
    }
}
