/*
 * Binds recommended-video list rows to VideoListUiModel data in two layouts. Normal and the Full
 * family each keep the last bound model in a field that a debounced root click handler reads, so a
 * click reports whatever bind() last stored and does nothing before the first bind. Both bind()
 * paths set the playing or idle thumbnail frame, the thumbnail, an optional badge, a title with a
 * small full-VOD icon, an accessibility description and the duration text. Full also applies a top
 * padding and a matching row height at construction and shows a view count or a paid label.
 */
package com.kakao.tv.player.widget.list.recommend

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.player.R
import com.kakao.tv.player.databinding.KtvPlayerRecommendItemFullViewholderBinding
import com.kakao.tv.player.databinding.KtvPlayerRecommendItemNormalViewholderBinding
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.utils.AccessibilityUtils
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.widget.VideoTitleBuilder
import com.kakao.tv.tool.format.ShortNumberFormat

/**
 * Sealed, so every row type is one of the nested classes below; each must fill its views from one
 * model in bind().
 */
sealed class KTVRecommendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(video: VideoListUiModel)

    internal class Normal(
        private val normalBinding: KtvPlayerRecommendItemNormalViewholderBinding,
        private val listener: KTVRecommendListAdapter.Listener?
    ) : KTVRecommendViewHolder(normalBinding.root) {
        // Null until the first bind(); the click handler ignores clicks while it is null.
        private var video: VideoListUiModel? = null

        init {
            // Registered once per holder rather than per bind, so a recycled holder keeps one
            // listener that reads the current video field.
            normalBinding.root.setOnClickWithDebounce {
                video?.let {
                    listener?.onClickRecommendItem(it)
                }
            }
        }

        override fun bind(video: VideoListUiModel) {
            this.video = video

            normalBinding.run {
                // The foreground is set on every bind, so a recycled row does not keep the
                // previous item's playing frame.
                thumbnailContainer.foreground = ContextCompat.getDrawable(
                    itemView.context,
                    if (video.isPlaying) {
                        R.drawable.ktv_shape_play_list_video_playing_round
                    } else {
                        R.drawable.ktv_shape_play_list_video_idle_round
                    }
                )
                // The size string and the adult flag are passed unchanged to ImageUtil, which
                // builds the final URL.
                thumbnailImage.loadImage(
                    ImageUtil.buildThumbnailUrl(
                        video.thumbnailUrl,
                        "C399x225",
                        video.adultThumbnail
                    )
                )

                val thumbBadge = video.thumbBadge
                // GONE rather than INVISIBLE, so rows without a badge reserve no space for it, and
                // a recycled row hides a badge left from an earlier item.
                if (thumbBadge == null) {
                    badgeImage.visibility = View.GONE
                } else {
                    badgeImage.visibility = View.VISIBLE
                    badgeImage.setImageResource(thumbBadge)
                }

                // The small icon replaces the builder's default before build() runs, because
                // build() reads iconRes.
                titleText.text = VideoTitleBuilder(
                    context = titleText.context,
                    badgeMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.controller_full_badge_list_margin),
                    title = video.title,
                    fullVod = video.isFullVod
                ).apply {
                    iconRes = R.drawable.ktv_ic_full_s
                }.build()

                root.contentDescription = AccessibilityUtils.getButtonContentDescription(
                    root.context,
                    video.title
                )

                // Live items hide the duration but still get the indicator text set.
                durationText.visibility = if (video.isLive) View.GONE else View.VISIBLE
                durationText.text = video.indicatorText
            }
        }
    }


    /**
     * Sealed, so only Finish and Recommend can be built; paddingRes is read only in init.
     */
    internal sealed class Full(
        private val fullBinding: KtvPlayerRecommendItemFullViewholderBinding,
        private val listener: KTVRecommendListAdapter.Listener?,
        @DimenRes paddingRes: Int
    ) : KTVRecommendViewHolder(fullBinding.root) {
        private var video: VideoListUiModel? = null

        init {
            fullBinding.root.setOnClickWithDebounce {
                video?.let {
                    listener?.onClickRecommendItem(it)
                }
            }

            // Only the top padding is replaced; left, right and bottom keep the layout's own
            // values.
            fullBinding.itemLayout.let { layout ->
                layout.setPadding(
                    layout.paddingLeft,
                    fullBinding.root.context.resources.getDimensionPixelOffset(paddingRes),
                    layout.paddingRight,
                    layout.paddingBottom
                )

                // The height adds the same padding to the base row height, so the extra top
                // padding does not shrink the content area; e.g. a 100 px row with 12 px padding
                // becomes 112 px.
                layout.layoutParams.height = fullBinding.root.context.resources.getDimensionPixelOffset(R.dimen.completion_recommend_item_height_full) +
                        fullBinding.root.context.resources.getDimensionPixelOffset(paddingRes)
            }
        }

        override fun bind(video: VideoListUiModel) {
            this.video = video
            fullBinding.run {
                thumbnailContainer.foreground = ContextCompat.getDrawable(
                    itemView.context,
                    if (video.isPlaying) {
                        R.drawable.ktv_shape_play_list_video_playing_round
                    } else {
                        R.drawable.ktv_shape_play_list_video_idle_round
                    }
                )
                thumbnailImage.loadImage(
                    ImageUtil.buildThumbnailUrl(
                        video.thumbnailUrl,
                        "C399x225",
                        video.adultThumbnail
                    )
                )

                val thumbBadge = video.thumbBadge
                if (thumbBadge == null) {
                    fullBinding.thumbBadge.visibility = View.GONE
                } else {
                    fullBinding.thumbBadge.visibility = View.VISIBLE
                    fullBinding.thumbBadge.setImageResource(thumbBadge)
                }

                titleText.text = VideoTitleBuilder(
                    context = titleText.context,
                    badgeMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.controller_full_badge_list_margin),
                    title = video.title,
                    fullVod = video.isFullVod
                ).apply {
                    iconRes = R.drawable.ktv_ic_full_s
                }.build()

                root.contentDescription = AccessibilityUtils.getButtonContentDescription(
                    root.context,
                    video.title
                )

                nextPlayDurationText.visibility = if (video.isLive) View.GONE else View.VISIBLE
                nextPlayDurationText.text = video.indicatorText

                // Free videos get a plain string with the shortened view count and set the text
                // color directly. Paid ones color each part through spans and leave the view's
                // text color unchanged.
                playCountText.text = if (video.isFree) {
                    playCountText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.ktv_finish_view_playcount_text_color
                        )
                    )

                    itemView.context.getString(
                        R.string.kakaotv_completion_play_view,
                        ShortNumberFormat.fromContext(itemView.context).format(video.viewCount)
                    )
                } else {
                    SpannableStringBuilder().apply {
                        append(
                            itemView.context.getString(R.string.kakaotv_completion_pay),
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.ktv_finish_view_playcount_text_color
                                )
                            ),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        // The bullet and the pre-release text are added only when that text has
                        // non-whitespace content, so a paid item without it shows just the paid
                        // label.
                        if (!video.preReleaseText.isBlank()) {
                            append(" • ")

                            append(
                                video.preReleaseText,
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.ktv_finish_view_paid_text_color
                                    )
                                ),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }.let {
                        // Copied into an immutable SpannedString before it is assigned.
                        SpannedString(it)
                    }
                }
            }

        }

        /**
         * Finish and Recommend add nothing to Full; they differ only as types.
         */
        internal class Finish(
            fullBinding: KtvPlayerRecommendItemFullViewholderBinding,
            listener: KTVRecommendListAdapter.Listener?,
            @DimenRes paddingRes: Int
        ) : Full(fullBinding, listener, paddingRes)

        internal class Recommend(
            fullBinding: KtvPlayerRecommendItemFullViewholderBinding,
            listener: KTVRecommendListAdapter.Listener?,
            @DimenRes paddingRes: Int
        ) : Full(fullBinding, listener, paddingRes)
    }

}
