/*
 * Shows one video row of a playlist: create inflates the layout, and bindItem fills the thumbnail,
 * playing highlight, title, play count and position from a Video item. The bound item is kept so
 * that a debounced row click can report it to the listener.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.sis.R
import com.kakao.tv.sis.databinding.KtvSisViewholderPlayListVideoItemBinding
import com.kakao.tv.sis.format.ShortNumberFormat

internal class BasicPlaylistVideoItemViewHolder private constructor(
    view: View,
    listener: BasicPlaylistAdapter.Listener?
) : BasicPlaylistViewHolder(view) {

    private val binding = KtvSisViewholderPlayListVideoItemBinding.bind(view)

    /**
     * Set only by bindItem and null until the first Video bind, so clicks before then report
     * nothing.
     */
    private var item: BasicPlaylistItem.Video? = null

    init {
        view.clickWithDebounce {
            item?.let {
                listener?.onClickPlayListVideo(it)
            }
        }
    }

    override fun bindItem(item: BasicPlaylistItem) {
        // Items of other kinds are ignored, which leaves the earlier item and views unchanged.
        if (item !is BasicPlaylistItem.Video) return
        this.item = item

        binding.imageVideoThumbnail.loadImage(
            ImageUtil.buildThumbnailUrl(item.video.thumbnailUrl, "C435x270", item.video.adultThumbnail)
        )
        // Resource 0 clears the background, so a recycled row that was playing loses its
        // highlight.
        binding.containerThumbnail.setBackgroundResource(if (item.isPlaying) R.drawable.ktv_shape_play_list_video_playing else 0)

        binding.textIndicator.text = item.video.indicatorText

        binding.textVideoTitle.text = item.video.title

        // The view count is shortened with the context's ShortNumberFormat and then placed into
        // the play-count string resource.
        val playCountString = ShortNumberFormat.getInstance(itemView.context).format(item.video.viewCount)
        binding.textVideoDetail.text = itemView.context.getString(R.string.sis_video_list_item_play_count, playCountString)

        binding.textVideoNumber.text = item.index.toString()
    }

    companion object {
        fun create(parent: ViewGroup, listener: BasicPlaylistAdapter.Listener?): BasicPlaylistVideoItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_play_list_video_item, parent, false)
            return BasicPlaylistVideoItemViewHolder(view, listener)
        }
    }
}
