/*
 * A ConstraintLayout that inflates its own binding into itself and shows one VideoDto as a list
 * item. bindVideoItem splits the work into thumbnail, badge and indicator, and title and detail
 * steps. Each step sets every view it owns in both branches, so the same view can be rebound to
 * another video without stale state.
 */
package com.kakao.tv.sis.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.gone
import androidx.core.view.isVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.sis.R
import com.kakao.tv.sis.common.VideoDto
import com.kakao.tv.sis.databinding.KtvViewVideoListItemBinding
import com.kakao.tv.sis.format.ShortNumberFormat
import com.kakao.tv.sis.utils.ConvertUtils

class VideoListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this as the parent, so the children are attached at construction; public so
     * callers can reach the child views.
     */
    val binding = KtvViewVideoListItemBinding.inflate(LayoutInflater.from(context), this)
    private var videoItem: VideoDto? = null

    fun bindVideoItem(videoItem: VideoDto) {
        this.videoItem = videoItem
        bindVideoThumbnail(videoItem)
        bindVideoBadgeAndIndicator(videoItem)
        bindVideoTitleAndDetail(videoItem)
    }

    private fun bindVideoThumbnail(videoItem: VideoDto) {
        binding.imageVideoThumbnail.loadImage(
            ImageUtil.buildThumbnailUrl(
                videoItem.thumbnailUrl,
                "C435x270",
                videoItem.adultThumbnail
            )
        )
    }

    private fun bindVideoBadgeAndIndicator(videoItem: VideoDto) {
        binding.textIndicator.text = videoItem.indicatorText
        // isNotBlank also hides whitespace-only text.
        binding.textIndicator.isVisible = videoItem.indicatorText.isNotBlank()
        // LIVE shows the viewer icon with padding from a dimen resource, shows the live badge and
        // hides the replay badge; every other type takes the VOD branch.
        if (videoItem.type == VideoType.LIVE) { // live
            binding.textIndicator.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ktv_ic_viewer, 0, 0, 0)
            binding.textIndicator.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.sis_video_list_viewer_count_padding)
            binding.imageLiveBadge.visible()
            binding.imageReplayBadge.gone()
        } else { // vod
            binding.textIndicator.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Resetting the padding to 0 keeps a view rebound from live to VOD from keeping the
            // icon spacing.
            binding.textIndicator.compoundDrawablePadding = 0
            // Only VOD items can show the replay badge, and only when isReplay is true.
            binding.imageReplayBadge.isVisible = videoItem.isReplay
            binding.imageLiveBadge.gone()
        }
    }

    private fun bindVideoTitleAndDetail(videoItem: VideoDto) {
        binding.textVideoTitle.text = ConvertUtils.replaceToNoBreak(videoItem.title)
        val shortNumberFormat = ShortNumberFormat.getInstance(context)
        // The count is shortened by ShortNumberFormat for this context and then placed into the
        // play-count string resource.
        val formattedViewCount = shortNumberFormat.format(videoItem.viewCount)
        binding.textVideoDetail.text = context.getString(R.string.sis_video_list_item_play_count, formattedViewCount)
        binding.textVideoChannelName.text = videoItem.channelName
    }
}
