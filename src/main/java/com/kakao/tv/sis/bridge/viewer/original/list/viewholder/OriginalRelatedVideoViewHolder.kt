/*
 * Binds a related-video row: indicator text, a viewer icon and live badge for live videos, a frame
 * on the video now playing, the thumbnail, title, shortened play count and channel name. Clicks go
 * through a debounced listener that forwards the bound item, so the holder keeps the last bound
 * item in a field. Each branch in onBind sets both states of the views it touches (icon and
 * padding, badge visibility, foreground), because a recycled view keeps whatever the previous item
 * left.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.isVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderOriginalRelatedVideoBinding
import com.kakao.tv.sis.format.ShortNumberFormat
import com.kakao.tv.sis.utils.ConvertUtils

internal class OriginalRelatedVideoViewHolder private constructor(
    view: View,
    listener: OriginalListAdapter.Listener
) : OriginalViewHolder(view, listener) {

    private val binding = KtvSisViewholderOriginalRelatedVideoBinding.bind(view)

    /**
     * Null until bound, and reset to null when bound with another item type, in which case clicks
     * do nothing.
     */
    private var item: OriginalListItem.RelatedVideo? = null

    init {
        // Debounced so rapid taps do not repeat onClickRelatedVideo; the lambda reads item at
        // click time, so it reports the current binding.
        itemView.clickWithDebounce {
            item?.also { video ->
                listener.onClickRelatedVideo(video)
            }
        }
    }

    override fun onBind(item: OriginalListItem) {
        this.item = item as? OriginalListItem.RelatedVideo
        if (item is OriginalListItem.RelatedVideo) {
            with(binding) {
                textIndicator.text = item.videoDto.indicatorText
                // An empty indicator hides the view instead of leaving a blank label.
                textIndicator.isVisible = item.videoDto.indicatorText.isNotEmpty()
                // Live videos get the viewer icon, its padding and the live badge; the else branch
                // resets all three for reused views.
                if (item.videoDto.type == VideoType.LIVE) {
                    textIndicator.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ktv_ic_viewer, 0, 0, 0)
                    textIndicator.compoundDrawablePadding =
                        itemView.resources.getDimensionPixelSize(R.dimen.sis_video_list_viewer_count_padding)
                    imageLiveBadge.visible()
                } else {
                    textIndicator.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    textIndicator.compoundDrawablePadding = 0
                    imageLiveBadge.gone()
                }
                // The overlay marks the video now playing; null removes it from a recycled row.
                containerThumbnail.foreground = if (item.isPlaying) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.ktv_shape_play_list_video_playing)
                } else {
                    null
                }
                // The URL is built by ImageUtil from the thumbnail URL, a fixed size string and
                // the adult-thumbnail flag.
                imageThumbnail.loadImage(
                    ImageUtil.buildThumbnailUrl(
                        item.videoDto.thumbnailUrl,
                        "C465x261",
                        item.videoDto.adultThumbnail
                    )
                )
                textTitle.text = ConvertUtils.replaceToNoBreak(item.videoDto.title)
                // The view count is shortened by ShortNumberFormat for this context, then inserted
                // into the play-count string resource.
                val format = ShortNumberFormat.getInstance(itemView.context).format(item.videoDto.viewCount)
                textPlayCount.text = itemView.context.getString(R.string.sis_video_list_item_play_count, format)
                textProgramName.text = ConvertUtils.replaceToNoBreak(item.videoDto.channelName)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ktv_sis_viewholder_original_related_video, parent, false)
            return OriginalRelatedVideoViewHolder(view, listener)
        }
    }
}
