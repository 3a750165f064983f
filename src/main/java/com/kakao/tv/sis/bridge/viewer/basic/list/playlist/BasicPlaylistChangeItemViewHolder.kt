/*
 * Shows a row that links to a previous or next playlist, with a thumbnail, a video count and a
 * direction label. The click handler is set once in init and reads the item field. Taps therefore
 * act on the item bound last and do nothing before the first bind. create inflates the layout
 * without attaching it to the parent.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.sis.R
import com.kakao.tv.sis.databinding.KtvSisViewholderPlayListChangeItemBinding

internal class BasicPlaylistChangeItemViewHolder private constructor(view: View, listener: BasicPlaylistAdapter.Listener?) : BasicPlaylistViewHolder(view) {

    private val binding = KtvSisViewholderPlayListChangeItemBinding.bind(view)
    private var item: BasicPlaylistItem.Change? = null

    init {
        view.clickWithDebounce { item?.let { listener?.onClickPlayListChange(it) } }
    }

    companion object {
        fun create(parent: ViewGroup, listener: BasicPlaylistAdapter.Listener?) =
            BasicPlaylistChangeItemViewHolder(
                view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_play_list_change_item, parent, false),
                listener = listener,
            )
    }

    override fun bindItem(item: BasicPlaylistItem) {
        // Items that are not Change are ignored, so the earlier item and views stay as they were.
        if (item is BasicPlaylistItem.Change) {
            this.item = item
            with(binding) {
                // The adult flag and a fixed size code are passed with the raw URL to build the
                // thumbnail address.
                imagePlayListThumbnail.loadImage(url = ImageUtil.buildThumbnailUrl(item.thumbnailUrl, "C435x270", item.adultThumbnail))
                textPlayListIndexCount.text = item.count.toString()
                // The label text comes only from isPrev; the item's name is not shown here.
                textPlayListTitle.text = itemView.context.getString(if (item.isPrev) R.string.sis_playlist_previous else R.string.sis_playlist_next)
            }
        }
    }
}
