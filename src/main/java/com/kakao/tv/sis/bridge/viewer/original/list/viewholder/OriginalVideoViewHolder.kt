/*
 * Binds one Video entry of the original list to its inflated row. The row shows the indicator text
 * (with a viewer icon and live badge for live videos), a highlight on the thumbnail while the
 * video is playing, the thumbnail, title, pre-release time, either the view count or a paid label,
 * and the synopsis. The constructor is private, so create is the way to build a holder; it
 * inflates the row layout without attaching it to the parent. onBind stores the bound item so the
 * debounced row click can pass it to the listener.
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
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderOriginalVideoBinding
import com.kakao.tv.sis.format.ShortNumberFormat
import com.kakao.tv.sis.utils.ConvertUtils

/**
 * 오리지널 동영상 정보 표출 ViewHolder
 */
internal class OriginalVideoViewHolder private constructor(view: View, listener: OriginalListAdapter.Listener)
    : OriginalViewHolder(view, listener) {

    companion object {
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder =
            OriginalVideoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_original_video, parent, false),
                listener
            )
    }

    /**
     * Set on every onBind and null when the bound item is not a Video, so a click on such a row
     * does nothing.
     */
    private var item: OriginalListItem.Video? = null
    private val binding = KtvSisViewholderOriginalVideoBinding.bind(view)

    /**
     * Registered once per holder; the lambda reads item at click time, so a recycled holder
     * reports whichever entry was bound last.
     */
    init {
        view.clickWithDebounce {
            item?.let { listener.onClickOriginalVideo(it) }
        }
    }

    override fun onBind(item: OriginalListItem) {
        this.item = if (item is OriginalListItem.Video) item else null
        // For a non-Video item, every view keeps what the previous bind set.
        if (item is OriginalListItem.Video) {
            binding.textIndicator.text = item.videoDto.indicatorText.also {
                binding.textIndicator.setVisible(it.isNotEmpty())
            }
            // Holders are recycled, so both branches set the drawable, padding and badge
            // explicitly; without the else branch a later non-live row would keep the live icon
            // and badge.
            if (item.videoDto.type == VideoType.LIVE) {
                binding.textIndicator.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ktv_ic_viewer, 0, 0, 0)
                binding.textIndicator.compoundDrawablePadding =
                    itemView.resources.getDimensionPixelSize(R.dimen.sis_video_list_viewer_count_padding)
                binding.imageLiveBadge.visible()
            } else {
                binding.textIndicator.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.textIndicator.compoundDrawablePadding = 0
                binding.imageLiveBadge.gone()
            }

            // Setting null in the not-playing case removes a playing highlight left over from an
            // earlier bind.
            binding.containerThumbnail.foreground = if (item.isPlaying) ContextCompat.getDrawable(
                itemView.context, R.drawable.ktv_shape_play_list_video_playing
            ) else null

            // The thumbnail URL is built from the video's URL, a fixed size spec and the video's
            // adult-thumbnail flag.
            binding.imageThumbnail.loadImage(
                ImageUtil.buildThumbnailUrl(
                    item.videoDto.thumbnailUrl, "C465x261",
                    item.videoDto.adultThumbnail
                )
            )
            // The episode title is used when it is present; otherwise the video's own title is
            // shown.
            binding.textTitle.text =
                ConvertUtils.replaceToNoBreak(item.episodeTitle ?: item.videoDto.title)
            binding.textRemainTime.text = item.preReleaseText
            // The remaining-time view is hidden when the pre-release text is null or empty.
            binding.textRemainTime.setVisible(!item.preReleaseText.isNullOrEmpty())
            // Free videos show the view count, shortened by ShortNumberFormat and placed in the
            // play-count string, in one color; paid videos show the paid label in another color.
            if (item.isFree) {
                val play = ShortNumberFormat.getInstance(itemView.context).format(item.videoDto.viewCount)
                binding.textPlayCount.text = itemView.context.getString(R.string.sis_video_list_item_play_count, play)
                binding.textPlayCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.sis_original_video_play_count_text))
            } else {
                binding.textPlayCount.text = itemView.context.getString(R.string.sis_original_video_paid)
                binding.textPlayCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.sis_original_video_paid_text))
            }
            // A null synopsis becomes empty text, which clears any synopsis left from an earlier
            // bind.
            binding.textSynopsis.text = ConvertUtils.replaceToNoBreak(item.synopsis ?: "")
        }
    }
}
