/*
 * Turns a header list item into a program header that can fold and unfold. The header shows a
 * title image with a text fallback, a status or play-count line, a synopsis, production and cast
 * lists, link rows and a talk channel button. onBind stores the item and fills every view,
 * rebuilds the link rows and the channel button, then calls onChangedUnfold. onChangedUnfold
 * decides which foldable sections show, from the unfold flag and the text just written. Click
 * handlers set up once in init read the stored item when clicked, so they act on the last bound
 * header.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.getDp
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderOriginalHeaderBinding
import com.kakao.tv.sis.utils.ConvertUtils
import java.text.DecimalFormat

class OriginalHeaderViewHolder private constructor(view: View, listener: OriginalListAdapter.Listener) : OriginalViewHolder(view, listener) {
    companion object {
        /**
         * Inflates against the parent to get its layout params but does not attach the view,
         * because the list adds the view itself.
         */
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_original_header, parent, false)
            return OriginalHeaderViewHolder(v, listener)
        }
    }

    private val binding = KtvSisViewholderOriginalHeaderBinding.bind(view)
    /**
     * Null until a header is bound, and set back to null when another item type is bound, which
     * makes the item-based click handlers do nothing.
     */
    private var item: OriginalListItem.Header? = null

    init {
        binding.imageProgramTitle.clickWithDebounce {
            item?.let { listener.onClickProgramHome(it.programUrl) }
        }
        binding.viewTitleClickBox.clickWithDebounce {
            // The unfold flag is flipped on the bound item object itself, so a later rebind of the
            // same item restores the same fold state.
            item?.let { item ->
                item.isUnfolded = !item.isUnfolded
                listener.onClickUnfold(item.isUnfolded)
                onChangedUnfold(item.isUnfolded)
            }
        }

        // Does nothing when the header has no talk channel; otherwise it opens the channel home if
        // subscribed, or adds the channel if not.
        binding.containerKakaoTvChannelButton.clickWithDebounce {
            item?.apply {
                talkChannel?.let { channel ->
                    if (channel.isSubscribe) {
                        listener.onClickKakaoTalkChannelHome()
                    } else {
                        listener.onClickAddKakaoTalkChannel()
                    }
                }
            }
        }

        binding.textTalkChannelName.clickWithDebounce {
            listener.onClickKakaoTalkChannelHome()
        }

        binding.imageTalkChannelProfile.clickWithDebounce {
            listener.onClickKakaoTalkChannelHome()
        }
    }

    override fun onBind(item: OriginalListItem) {
        this.item = item as? OriginalListItem.Header
        // Only header items are bound; any other item just clears the stored header
        if (item !is OriginalListItem.Header) return

        binding.textProgramTitle.text = this.item?.programTitle
        // The text title starts hidden on each bind and is shown again only when loadImage invokes
        // its callback; a null image URL is passed as an empty string.
        binding.textProgramTitle.gone()

        binding.imageProgramTitle.loadImage(this.item?.programTitleImageUrl ?: "") {
            binding.textProgramTitle.visible()
        }

        binding.textTitle.text = this.item?.title
        // Three exclusive cases: reserved, free (shows the play count) and paid. Only the reserved
        // case hides the dot and created time, so the block below must show them again for
        // recycled views.
        if (this.item?.isReserved == true) {
            binding.textPlayCount.text = itemView.context.getString(R.string.sis_original_header_reserved)
            binding.textPlayCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.sis_original_header_detail_text))
            binding.imageDot.gone()
            binding.textCreatedTime.gone()
        } else if (this.item?.isFree == true) {
            // Formats with the default locale's grouping, so 12345 shows as "12,345" in an English
            // locale.
            val playCountStr = DecimalFormat.getInstance().format(this.item?.playCount)
            binding.textPlayCount.text = itemView.context.getString(R.string.sis_video_list_item_play_count, playCountStr)
            binding.textPlayCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.sis_original_header_detail_text))
        } else {
            binding.textPlayCount.text = itemView.context.getString(R.string.sis_original_video_paid)
            binding.textPlayCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.sis_original_header_paid_text))
        }

        if (this.item?.isReserved != true) {
            val time = ConvertUtils.getDiffTimeString(this.item?.premiereTime ?: "")
            binding.textCreatedTime.text = time
            binding.imageDot.visible()
            binding.textCreatedTime.visible()
        }

        binding.textSynopsis.text = this.item?.synopsis

        // joinToString uses ", ", so ["A", "B"] becomes "A, B". An empty list gives "" and a null
        // list gives null, and either one hides both the label and the list.
        val productionText = this.item?.producerList?.joinToString()
        binding.textProgramProduction.setVisible(productionText?.isNotEmpty() == true)
        binding.textProgramProductionList.text = productionText
        binding.textProgramProductionList.setVisible(productionText?.isNotEmpty() == true)

        val castText = this.item?.castingList?.joinToString()
        binding.textProgramCast.setVisible(castText?.isNotEmpty() == true)
        binding.textProgramCastList.text = castText
        binding.textProgramCastList.setVisible(castText?.isNotEmpty() == true)

        // The link rows are rebuilt before onChangedUnfold, because that method reads the row
        // count to decide whether the link section shows.
        applyLinkList(this.item?.linkList ?: listOf())
        setupTalkChannelView(this.item?.talkChannel)

        onChangedUnfold(item.isUnfolded)
    }

    /**
     * Starting the delayed transition before the changes below animates them; nothing is animated
     * while the view has no ViewGroup parent.
     */
    private fun onChangedUnfold(isUnfolded: Boolean) {
        (itemView.parent as? ViewGroup)?.let { parent ->
            TransitionManager.beginDelayedTransition(parent)
        }
        binding.imageUnfold.isSelected = isUnfolded
        // A folded header keeps the title to a single line.
        binding.textTitle.maxLines = if (isUnfolded) Int.MAX_VALUE else 1

        // Each section shows only when it has content and the header is unfolded.
        binding.textSynopsis.setVisible(!binding.textSynopsis.text.isNullOrEmpty() && isUnfolded)

        binding.textProgramProduction.setVisible(!binding.textProgramProductionList.text.isNullOrEmpty() && isUnfolded)
        binding.textProgramProductionList.setVisible(!binding.textProgramProductionList.text.isNullOrEmpty() && isUnfolded)

        binding.textProgramCast.setVisible(!binding.textProgramCastList.text.isNullOrEmpty() && isUnfolded)
        binding.textProgramCastList.setVisible(!binding.textProgramCastList.text.isNullOrEmpty() && isUnfolded)

        binding.linearLinkList.setVisible(binding.linearLinkList.childCount > 0 && isUnfolded)
    }

    private fun applyLinkList(linkList: List<OriginalListItem.Header.Link>) {
        // The holder is recycled, so rows from the previous item are removed first.
        binding.linearLinkList.removeAllViews()
        linkList.forEach {
            val textView = (LayoutInflater.from(itemView.context).inflate(R.layout.ktv_sis_view_link, null) as? AppCompatTextView)?.apply {
                text = it.title
                clickWithDebounce { _ ->
                    listener.onClickLink(it.url)
                }
                // The child count is read before this row is added, so the first row gets no top
                // padding and each later row gets 7.5dp.
                setPadding(0, if (binding.linearLinkList.childCount > 0)
                    getDp(itemView.context, 7.5f).toInt()
                else
                    0, 0, 0)
            }
            binding.linearLinkList.addView(textView, ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }

    private fun setupTalkChannelView(channel: OriginalListItem.Header.TalkChannel?) {
        // With no channel, the image gets an empty URL, the name is cleared and the button shows
        // the add-channel state.
        binding.imageTalkChannelProfile.loadImage(channel?.profileImageUrl ?: "")
        binding.textTalkChannelName.text = channel?.name
        val isSubscribe = channel?.isSubscribe ?: false
        binding.textKakaoTvChannelButton.isSelected = isSubscribe
        binding.textKakaoTvChannelButton.text = itemView.context.getString(
            if (isSubscribe) R.string.sis_original_header_channel_home
            else R.string.sis_original_header_add_channel
        )
    }
}
