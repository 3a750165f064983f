/*
 * Shows a nested, horizontally scrolled playlist inside one list row and reports which of its
 * videos have been seen. Bind sets the title and count and submits the items to a
 * SubPlaylistAdapter. The impression monitor, attached to the inner RecyclerView in init, calls
 * onVisibleRangeChanged. That method filters the visible videos, flags them, and sends one batched
 * tracking event if both the videos and the owner supply feedback data.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.viewholder

import com.kakao.tv.player.tracker.ViewHolderViewImpressionMonitor
import com.kakao.tv.player.tracker.ViewHolderViewImpressionMonitorHelper
import com.kakao.tv.player.tracker.ViewImpressionMonitorListener
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistAdapter
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistItem
import com.kakao.tv.sis.databinding.KtvSisViewholderSubPlaylistBinding

internal class SisSubPlaylistViewHolder(
    private val binding: KtvSisViewholderSubPlaylistBinding,
    private val owner: SubPlaylistAdapter.Owner,
) : SisListViewHolder(binding.root), ViewImpressionMonitorListener {

    /**
     * Lazy, so the monitor is made on first use, which is the init block below.
     */
    private val viewImpressionMonitor: ViewHolderViewImpressionMonitor by lazy {
        ViewHolderViewImpressionMonitorHelper.create(this)
    }

    private val adapter: SubPlaylistAdapter by lazy {
        SubPlaylistAdapter(owner = owner)
    }

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null
            // The holder owns a single adapter for its whole life; later binds only submit new
            // lists to it.
            adapter = this@SisSubPlaylistViewHolder.adapter
            n(viewImpressionMonitor)
        }
    }

    override fun onVisibleRangeChanged(start: Int, end: Int) {
        // The range is inclusive and getOrNull skips indices past the list, so start=2, end=4
        // checks items 2, 3 and 4, and start > end checks nothing. Only Video items whose video is
        // not yet tracked remain.
        val subPlaylistItems = (start..end).mapNotNull {
            adapter.currentList.getOrNull(it) as? SubPlaylistItem.Video
        }.filter { !it.video.isTrackedViewImpl }
        if (subPlaylistItems.isEmpty()) return

        // trackingViewImpl 여부 먼저 세팅
        subPlaylistItems.forEach {
            // Items are flagged before the checks below, so the flag is set even when no event
            // ends up being sent.
            it.isTrackedViewImpl = true
        }

        val viewImpContents = subPlaylistItems
            .mapNotNull { it.video.feedbackData?.viewImp?.viewImpContents }
        if (viewImpContents.isEmpty()) return

        val customProps = owner.feedbackData?.viewImp?.customProps
        // Without custom properties from the owner, no event is sent at all.
        if (customProps.isNullOrEmpty()) return

        TiaraUtils.trackItems(
            "player_sdk",
            "hotclip",
            "전용 뷰어 핫클립 추천 조회",
            viewImpContents,
            customProps
        )
    }

    override fun bind(element: SisListItem?) {
        if (element !is SisListItem.Playlist) return

        binding.titleText.setText(element.title)
        binding.countText.setText(element.totalCountText)
        // The inner list is replaced wholesale on each bind; the callback receives the bound
        // element and this holder.
        adapter.submitList(element.items, PlaylistSubmitCallback(element, 0, this))
    }

    companion object
}
