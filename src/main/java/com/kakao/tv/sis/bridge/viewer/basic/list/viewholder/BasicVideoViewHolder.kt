/*
 * Shows one video row and reports taps on it. bindItem passes the video to videoListItemView. The
 * debounced click on the whole row sends the bound item to the listener.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListAdapter
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderVideoBinding

internal class BasicVideoViewHolder private constructor(
    view: View,
    listener: BasicListAdapter.Listener?
) : BasicViewHolder(view) {

    private val binding = KtvSisViewholderVideoBinding.bind(view)

    private var item: BasicListItem.Video? = null

    init {
        // A tap before any Video has been bound sends nothing, because item is still null.
        view.clickWithDebounce {
            item?.also { listener?.onClickVideo(it) }
        }
    }

    override fun bindItem(item: BasicListItem) {
        // Other item types are ignored, so the previous video and its click target stay in place.
        if (item is BasicListItem.Video) {
            this.item = item
            binding.videoListItemView.bindVideoItem(item.video)
        }
    }

    companion object {

        fun create(parent: ViewGroup, listener: BasicListAdapter.Listener?): BasicViewHolder {
            return BasicVideoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ktv_sis_viewholder_video, parent, false),
                listener
            )
        }
    }
}
