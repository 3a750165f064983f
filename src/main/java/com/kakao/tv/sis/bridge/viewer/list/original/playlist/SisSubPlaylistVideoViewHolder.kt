/*
 * Renders one video row of a sub-playlist. Bind stores the Video item and fills in the duration
 * badge, live marker, play count, thumbnail, playing highlight and title. A debounced container
 * click passes the statistics object and the stored item to the listener, so the item is null if
 * the click comes before the first bind.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.playlist

import android.view.View
import androidx.core.content.ContextCompat
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.statistics.Statistics
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.sis.R
import com.kakao.tv.sis.binding.setIndicatorText
import com.kakao.tv.sis.binding.setPlayCount
import com.kakao.tv.sis.databinding.KtvSisViewholderSubPlaylistVideoBinding
import com.kakao.tv.sis.utils.clickWithDebounceFirst

class SisSubPlaylistVideoViewHolder(
    private val binding: KtvSisViewholderSubPlaylistVideoBinding,
    private val statistics: Statistics,
    viewHoldersListener: SubPlaylistAdapter.ViewHoldersListener
) : RelatedPlaylistViewHolder(binding.root) {

    companion object

    private var video: SubPlaylistItem.Video? = null
    private val listener: Listener = viewHoldersListener

    interface Listener {
        fun onVideoClick(statistics: Statistics?, video: VideoListUiModel?)
    }

    init {
        binding.container.clickWithDebounceFirst {
            listener.onVideoClick(statistics, video)
        }
    }

    override fun bind(data: SubPlaylistItem) {
        if (data is SubPlaylistItem.Video) {
            // Keeps the item for click handling, then reads fields from its wrapped model.
            val video = data.also { this.video = it }.video
            with(binding) {
                textDuration.apply {
                    // A missing badge is passed as 0.
                    setIndicatorText(
                        video.indicatorText,
                        video.indicatorBadge ?: 0,
                        0f
                    )
                    // Visibility is set both ways because recycled holders would otherwise keep
                    // the state of a previous row.
                    visibility = if (video.visibleDuration) View.VISIBLE else View.GONE
                }
                imageLive.visibility = if (video.isLive) View.VISIBLE else View.GONE
                // Receives the item itself rather than the wrapped model.
                textPlayCount.setPlayCount(data)
                imageThumbnail.loadImage(ImageUtil.buildThumbnailUrl(video.thumbnailUrl, "C465x261", video.adultThumbnail))
                // Playing rows get an overlay drawable; others clear it so a recycled holder does
                // not keep a previous row's highlight.
                frameContainer.foreground = if (video.isPlaying) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.ktv_sis_shape_play_list_video_playing)
                } else {
                    null
                }
                // Every space becomes a non-breaking space (U+00A0), so "My video" is never split
                // across two lines.
                durationText.text = video.title.replace(" ".toRegex(), "\u00A0")
            }
        }
    }
}
