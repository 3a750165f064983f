/*
 * Shows one video row in a recommendation list and reports clicks with tracking data. Each bind
 * stores the item and derives its Statistics through the injected extractor. It then styles the
 * row for the playing state, sets the badge, indicator, channel name, play info, thumbnail and
 * title. The click handler, set once in init, reads the stored item and statistics, so a click
 * reports whatever was bound last. Before the first bind, a click reports null for both.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.statistics.Pct
import com.kakao.tv.player.statistics.Statistics
import com.kakao.tv.player.statistics.Toros
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.sis.R
import com.kakao.tv.sis.binding.setTextWithIcon
import com.kakao.tv.sis.binding.setVideoPlayInfo
import com.kakao.tv.sis.bridge.viewer.list.SisListAdapter
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderVideoBinding
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.tool.util.L

internal class SisVideoViewHolder(
    private val binding: KtvSisViewholderVideoBinding,
    listener: SisListAdapter.ViewHoldersListener,
    private val showFullVodBadge: Boolean,
    private val statExtractor: (VideoListUiModel) -> Statistics
) : SisListViewHolder(binding.root) {
    interface Listener {
        fun onVideoClick(statistics: Statistics?, video: VideoListUiModel?)
    }

    /**
     * The adapter's listener must implement Listener for this assignment to compile.
     */
    private val listener: Listener = listener

    private var video: SisListItem.Video? = null
    private var statistics: Statistics? = null

    /**
     * Resolved from resources once, on the first bind that needs it.
     */
    private val badgeMargin: Int by lazy {
        itemView.resources.getDimensionPixelSize(R.dimen.ktv_title_badge_margin_s)
    }

    init {
        binding.container.clickWithDebounceFirst {
            listener.onVideoClick(statistics, video)
        }
    }

    override fun bind(element: SisListItem?) {
        if (element !is SisListItem.Video) return

        video = element
        // Recomputed on every bind so the statistics always match the stored item.
        statistics = statExtractor(element)

        with(binding) {
            // The playing video gets a faint tinted background; every other row is reset to
            // transparent, because rows are reused.
            container.background = if (element.video.isPlaying) {
                AppCompatResources.getDrawable(itemView.context, R.color.sis_0fffffff)
            } else {
                AppCompatResources.getDrawable(itemView.context, com.kakao.tv.player.R.color.transparent)
            }

            element.video.run {
                val badge = thumbBadge
                // Both null and 0 mean no badge, and the view is hidden rather than left showing a
                // previous row's image.
                if (badge != null && badge != 0) {
                    ktvImageThumbBadge.visibility = View.VISIBLE
                    ktvImageThumbBadge.setImageResource(badge)
                } else {
                    ktvImageThumbBadge.visibility = View.GONE
                }

                indicator.setText(indicatorText)
                // Shown only when duration is enabled and the video is not live, so a live video
                // with visibleDuration true hides it.
                indicator.visibility = if (visibleDuration && !isLive) View.VISIBLE else View.GONE

                binding.channelName.setText(channelName)
                binding.channelName.visibility = if (visibleChannelName) View.VISIBLE else View.GONE

                textPlayCount.setVideoPlayInfo(element)

                binding.cover.foreground = ContextCompat.getDrawable(
                    itemView.context,
                    if (element.video.isPlaying) {
                        R.drawable.ktv_sis_shape_play_list_video_playing
                    } else {
                        R.drawable.ktv_sis_shape_play_list_video_idle
                    }
                )

                // Requests a thumbnail sized by the "C465x261" spec with the adult flag applied;
                // load failures are only logged.
                imageThumbnail.loadImage(
                    ImageUtil.buildThumbnailUrl(this.thumbnailUrl, "C465x261", this.adultThumbnail),
                    onError = { L.e(it) }
                )

                // The full-VOD icon needs both the constructor flag and the video's isFullVod;
                // otherwise 0 is passed as the icon resource.
                val drawable = if (showFullVodBadge && isFullVod) {
                    com.kakao.tv.player.R.drawable.ktv_ic_full_s
                } else 0

                // Regular spaces become non-breaking spaces, so the title does not wrap at word
                // gaps.
                textTitle.setTextWithIcon(text = title.replace(" ", "\u00A0"), iconRes = drawable, rightMarign = badgeMargin)
            }

        }
    }

    companion object {
        /**
         * Builds the holder with the full-VOD badge enabled and an extractor that tags clicks for
         * the recommendation list.
         */
        fun create(parent: RecyclerView, listener: SisListAdapter.ViewHoldersListener) = SisVideoViewHolder(
            KtvSisViewholderVideoBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener,
            true,
        ) {
            // A video that shows its channel name is tagged "recommend_video"; otherwise it is
            // tagged "playlist_live".
            val referrerId = if (it.visibleChannelName) "recommend_video" else "playlist_live"
            Statistics(pct = Pct(referrerId), toros = Toros("listing", "전용 뷰어 > 추천 리스트 클릭"))
        }
    }
}
