/*
 * Binds a video entry into its layout: the thumbnail with its adult flag, a playing overlay, the
 * duration indicator, the title, a shortened play count and the playlist index. As in the change
 * holder, the click listener is registered once and reports whatever item was bound last.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.sis.R
import com.kakao.tv.sis.databinding.KtvSisViewholderOriginalPlaylistVideoBinding
import com.kakao.tv.sis.format.ShortNumberFormat
import com.kakao.tv.sis.utils.ConvertUtils

internal class RelatedPlaylistVideoViewHolder private constructor(
    view: View,
    listener: RelatedPlaylistAdapter.Listener
) : RelatedPlaylistViewHolder(view, listener) {

    private val binding = KtvSisViewholderOriginalPlaylistVideoBinding.bind(view)

    /**
     * Null until bound, or after a bind with a non-Video item; clicks are then ignored.
     */
    private var item: RelatedPlaylistItem.Video? = null

    init {
        view.clickWithDebounce {
            item?.let { listener.onClickPlaylistVideo(it) }
        }
    }

    override fun onBind(item: RelatedPlaylistItem) {
        val isApplied = item is RelatedPlaylistItem.Video
        // A wrong subtype clears the stored item and skips the view updates below.
        this.item = item as? RelatedPlaylistItem.Video

        if (isApplied) {
            item as RelatedPlaylistItem.Video
            with(binding) {
                // Uses the same fixed size argument as the change holder, plus the entry's
                // adult-thumbnail flag.
                imageVideoThumbnail.loadImage(
                    ImageUtil.buildThumbnailUrl(
                        item.videoDto.thumbnailUrl,
                        "C465x261",
                        item.videoDto.adultThumbnail
                    )
                )

                // Set to null when the video is not playing. Holders are reused, so otherwise a
                // row would keep the overlay from an earlier playing video.
                containerThumbnail.foreground = if (item.isPlaying) ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ktv_shape_play_list_video_playing
                ) else null

                textVideoDuration.text = item.videoDto.indicatorText
                textVideoTitle.text = ConvertUtils.replaceToNoBreak(item.videoDto.title)
                // The count is shortened with ShortNumberFormat for this context first, and the
                // result is then placed into the play-count string resource.
                val playCountText = ShortNumberFormat.getInstance(itemView.context).format(item.videoDto.viewCount)
                textPlayCount.text =
                    itemView.context.getString(R.string.sis_video_list_item_play_count, playCountText)
                // The index is shown exactly as stored; toRelatedListItem fills it from
                // playlistVideoIndex.
                textVideoIndex.text = "${item.index}"
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: RelatedPlaylistAdapter.Listener): RelatedPlaylistVideoViewHolder {
            return RelatedPlaylistVideoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ktv_sis_viewholder_original_playlist_video, parent, false),
                listener
            )
        }
    }
}
