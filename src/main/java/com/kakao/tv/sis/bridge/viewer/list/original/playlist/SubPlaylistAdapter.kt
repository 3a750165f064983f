/*
 * Feeds a RecyclerView with a mixed list of sub-playlist rows and turns each SubPlaylistItem into
 * one of two view holders, chosen by view type. The Owner supplies the view model that both holder
 * kinds receive. It also supplies the paginator, which is told the bound position on every bind.
 * DIFF_UTIL lets submitted lists be diffed, so rows that still match keep their holders.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.player.statistics.Pct
import com.kakao.tv.player.statistics.Statistics
import com.kakao.tv.player.statistics.Toros
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.SisPaginator
import com.kakao.tv.sis.bridge.viewer.original.SisViewModel
import com.kakao.tv.sis.common.LifecycleViewHolder
import com.kakao.tv.sis.databinding.KtvSisViewholderSubPlaylistChangeBinding
import com.kakao.tv.sis.databinding.KtvSisViewholderSubPlaylistVideoBinding

internal class SubPlaylistAdapter(private val owner: Owner) :
    ListAdapter<SubPlaylistItem, RecyclerView.ViewHolder>(DIFF_UTIL) {
    /**
     * The adapter reads viewModel and paginator from the host through this interface at every
     * holder creation and bind, instead of keeping copies.
     */
    internal interface Owner {
        val viewModel: SisViewModel
        val paginator: SisPaginator
        val feedbackData: FeedbackData?
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<SubPlaylistItem>() {
            override fun areContentsTheSame(oldItem: SubPlaylistItem, newItem: SubPlaylistItem) =
                oldItem == newItem

            // Any two Change rows count as the same item, so a Change row is updated in place. Two
            // Video rows match when their videoId matches: a video whose other fields change but
            // whose id stays is rebound, not removed and reinserted.
            override fun areItemsTheSame(
                oldItem: SubPlaylistItem,
                newItem: SubPlaylistItem
            ): Boolean {
                return when {
                    oldItem is SubPlaylistItem.Change && newItem is SubPlaylistItem.Change -> true
                    oldItem is SubPlaylistItem.Video && newItem is SubPlaylistItem.Video -> {
                        oldItem.video.videoId == newItem.video.videoId
                    }
                    else -> oldItem == newItem
                }
            }
        }

        /**
         * getItemViewType returns these codes and onCreateViewHolder matches on them, so both
         * places must agree.
         */
        const val TYPE_CHANGE = 0
        const val TYPE_VIDEO = 1
    }

    /**
     * Combines both holder listener contracts so that one object can serve either row type.
     */
    interface ViewHoldersListener :
        SisSubPlaylistChangeViewHolder.Listener,
        SisSubPlaylistVideoViewHolder.Listener

    override fun getItemViewType(position: Int): Int {
        // The when covers every subclass of the sealed SubPlaylistItem, so a new subclass will not
        // compile until it gets a type here.
        return when (getItem(position)) {
            is SubPlaylistItem.Change -> TYPE_CHANGE
            is SubPlaylistItem.Video -> TYPE_VIDEO
        }
    }

    /**
     * Inside with(owner), viewModel resolves to owner.viewModel.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = with(owner) {
        when (viewType) {
            TYPE_CHANGE -> SisSubPlaylistChangeViewHolder(
                KtvSisViewholderSubPlaylistChangeBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.ktv_sis_viewholder_sub_playlist_change, parent, false
                    )
                ),
                viewModel
            )
            TYPE_VIDEO -> {
                // Each video holder gets its own Statistics that tags this list. The change holder
                // gets none.
                SisSubPlaylistVideoViewHolder(
                    KtvSisViewholderSubPlaylistVideoBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.ktv_sis_viewholder_sub_playlist_video, parent, false
                        )
                    ),
                    Statistics(
                        pct = Pct("playlist_sub"),
                        toros = Toros(
                            "hotclip",
                            "\uc804\uc6a9 \ubdf0\uc5b4 > \ud56b\ud074\ub9bd \ub9ac\uc2a4\ud2b8 \ud074\ub9ad"
                        )
                    ),
                    viewModel
                )
            }
            else -> throw Exception("Unexpected viewType $viewType")
        }
    }

    /**
     * The cast assumes that every holder built by onCreateViewHolder is a LifecycleViewHolder of
     * SubPlaylistItem. A holder of any other class would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LifecycleViewHolder<SubPlaylistItem>).also {
            // The paginator gets the position and the current count before the row binds, for
            // example position 18 of 20 items.
            owner.paginator.checkLoad(position, itemCount)
            it.bind(getItem(position))
        }
    }
}
