/*
 * Shows the next-video row. bindItem keeps the item, shows or hides the continuous-playback switch
 * and hands the video to the list item view. Taps on the switch write the switch's checked state
 * back into the bound item and report it to the listener. Taps on the video report the item
 * itself. Both handlers do nothing with the item until bindItem has set it.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListAdapter
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderNextVideoBinding

class BasicNextVideoViewHolder private constructor(
    view: View,
    listener: BasicListAdapter.Listener?
) : BasicViewHolder(view) {
    private val binding: KtvSisViewholderNextVideoBinding

    private var item: BasicListItem.NextVideo? = null

    init {
        binding = KtvSisViewholderNextVideoBinding.bind(view)

        binding.switchContinuousPlayback.clickWithDebounce {
            // Stored on the item so a rebind restores the user's choice.
            item?.enableAutoPlay = binding.switchContinuousPlayback.isChecked
            listener?.onClickAutoPlay(binding.switchContinuousPlayback.isChecked)
        }

        binding.videoListItemView.clickWithDebounce {
            item?.let {
                listener?.onClickNextVideo(it)
            }
        }
    }

    override fun bindItem(item: BasicListItem) {
        if (item !is BasicListItem.NextVideo) {
            return
        }

        this.item = item

        binding.switchContinuousPlayback.setVisible(item.isVisibleSwitch)
        // The checked state is restored only while the switch is shown; a hidden switch keeps
        // whatever state it last had.
        if (item.isVisibleSwitch) {
            binding.switchContinuousPlayback.isChecked = item.enableAutoPlay
        }

        binding.videoListItemView.bindVideoItem(item.videoItem)
    }

    companion object {
        fun create(parent: ViewGroup, listener: BasicListAdapter.Listener?): BasicViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ktv_sis_viewholder_next_video, parent, false)
            return BasicNextVideoViewHolder(view, listener)
        }
    }
}
