/*
 * Shows a video header row in the basic list. bindItem fills in the title, the view count with a
 * relative time, the description, the channel thumbnail and name, and one inflated tag view per
 * tag, then applies the item's fold state. Tapping the title area flips isUnfolded on the bound
 * item itself, re-runs onChangeFolded and reports the new state to the listener. onChangeFolded
 * changes visibility, the title's line limit and the constraints and margins together in one
 * animated transition. It reads the tag count and description text that bindItem set, so bindItem
 * must run first.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.viewholder

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListAdapter
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBinding
import com.kakao.tv.sis.utils.ConvertUtils
import java.text.DecimalFormat

class BasicHeaderViewHolder private constructor(
    view: View,
    val listener: BasicListAdapter.Listener?
) : BasicViewHolder(view) {
    private val binding: KtvSisViewholderHeaderBinding
    /**
     * Set only by bindItem, so taps on the title area before the first bind do nothing.
     */
    private var item: BasicListItem.Header? = null

    init {
        binding = KtvSisViewholderHeaderBinding.bind(view)

        binding.containerTitleView.clickWithDebounce {
            item?.let { item ->
                item.isUnfolded = !item.isUnfolded
                onChangeFolded(item.isUnfolded)
                listener?.onClickFold(item.isUnfolded)
            }
        }
    }

    override fun bindItem(item: BasicListItem) {
        if (item !is BasicListItem.Header) {
            return
        }

        this.item = item

        with(binding) {
            textVideoTitle.text = ConvertUtils.replaceToNoBreak(item.videoTitle)

            // Grouping follows the default locale; for example, 12345 becomes "12,345" in an
            // English locale.
            val viewCountString = DecimalFormat.getInstance().format(item.videoViewCount)
            val diffTimeString = ConvertUtils.getDiffTimeString(item.videoUpdatedTime)
            textVideoDetail.text = itemView.context.getString(
                R.string.sis_header_clip_video_detail, viewCountString, diffTimeString
            )

            textVideoDescription.text = item.videoDescription

            imageChannelThumbnail.loadImage(
                ImageUtil.buildThumbnailUrl(item.channelThumbnailUrl, "S100x100")
            )

            textChannelName.text = item.channelName

            // Cleared first because a recycled holder still holds the previous item's tag views.
            flowTag.removeAllViews()
            for (tag in item.videoTags) {
                val tagView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.ktv_sis_video_tag_view, flowTag, false) as TextView
                tagView.text = itemView.context.getString(R.string.sis_header_tag_text, tag)

                flowTag.addView(tagView)
            }

            imageUnfold.isSelected = item.isUnfolded
            onChangeFolded(item.isUnfolded)
        }
    }

    private fun onChangeFolded(isUnfolded: Boolean) {
        binding.imageUnfold.isSelected = isUnfolded

        (itemView.parent as? ViewGroup)?.let {
            // Started before the changes below so the parent animates them; skipped when the view
            // has no parent ViewGroup.
            TransitionManager.beginDelayedTransition(it)
        }

        with(binding) {
            // Description and tags stay hidden when they have no content, even while unfolded.
            textVideoDescription.setVisible(isUnfolded && !textVideoDescription.text.isNullOrEmpty())
            flowTag.setVisible(isUnfolded && flowTag.childCount > 0)
            imageChannelThumbnail.setVisible(isUnfolded)
            textChannelName.setVisible(isUnfolded)
            viewDivider1.setVisible(isUnfolded)
            viewDivider2.setVisible(isUnfolded)

            // Folded, the title is cut to one line; unfolded, it has no line limit.
            textVideoTitle.maxLines = if (isUnfolded) Integer.MAX_VALUE else 1

            (containerTitleView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // When folded, the title sits directly above the bottom divider, because the rows
                // in between are hidden.
                it.bottomToTop = if (isUnfolded) {
                    R.id.view_divider_1
                } else {
                    R.id.view_bottom_divider
                }
            }
            (viewBottomDivider.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Examples: folded always uses the fold margin. Unfolded with no tags and an empty
                // description, divider 2 is hidden again and the empty margin is used. Otherwise
                // the normal margin is used.
                val bottomTopMargin = when {
                    isUnfolded.not() -> R.dimen.header_bottom_divider_margin_fold
                    flowTag.childCount <= 0 && textVideoDescription.text.isNullOrEmpty() -> {
                        viewDivider2.gone()
                        R.dimen.header_bottom_divider_margin_empty
                    }

                    else -> R.dimen.header_bottom_divider_margin
                }
                it.topMargin = itemView.resources.getDimensionPixelSize(bottomTopMargin)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: BasicListAdapter.Listener?): BasicViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ktv_sis_viewholder_header, parent, false)
            return BasicHeaderViewHolder(view, listener)
        }
    }
}
