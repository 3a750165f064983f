/*
 * Shows one playlist block inside a list: a title, a highlighted "index/total" counter, a
 * horizontal row of playlist entries and an optional auto-play switch. The init block subscribes
 * once to the owner's shared playListViewModel, so title, result and list updates reach the views
 * while lifecycleOwner is active, whatever item is bound. bind only copies the item and sets the
 * switch. The switch's click handler writes the new checked state into that copy and passes it to
 * the owner.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.widget.decoration.KTVMarginItemDecoration
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListOwner
import com.kakao.tv.sis.bridge.viewer.basic.list.playlist.BasicPlaylistAdapter
import com.kakao.tv.sis.common.LifecycleViewHolder
import com.kakao.tv.sis.databinding.KtvSisViewholderPlayListBinding
import com.kakao.tv.sis.network.SisPlayListResult

class BasicPlayListContainerViewHolder(
    private val binding: KtvSisViewholderPlayListBinding,
    private val owner: BasicListOwner
) : LifecycleViewHolder<BasicListItem.PlayList>(binding.root) {

    /**
     * Used as the decoration's start margin and as the scroll offset in setResult, so a focused
     * entry lines up with the first entry's inset.
     */
    private val firstPadding =
        itemView.resources.getDimensionPixelSize(R.dimen.sis_playlist_padding_start)

    private val lastPadding =
        itemView.resources.getDimensionPixelSize(R.dimen.sis_playlist_padding_end)

    private val highlightSpanColor =
        ContextCompat.getColor(itemView.context, R.color.sis_yellow)

    /**
     * Built lazily on first use in init and shares the owner's paginator, so paging state lives in
     * the owner, not in this holder.
     */
    private val adapter by lazy {
        BasicPlaylistAdapter(owner, owner.playlistPaginator)
    }

    /**
     * The cast needs the binding's recycler to already hold a LinearLayoutManager; any other
     * manager throws ClassCastException on the first setResult call.
     */
    private val layoutManager by lazy {
        binding.recyclerView.layoutManager as LinearLayoutManager
    }

    /**
     * Set only by bind; the switch handler reads it, so bind must run before the switch is
     * clicked.
     */
    private lateinit var item:BasicListItem.PlayList

    init {
        owner.playListViewModel.run {
            title.observe(lifecycleOwner) {
                binding.textPlayListTitle.text = it
            }

            playListResult.observe(lifecycleOwner, ::setResult)

            list.observe(lifecycleOwner) {
                // Decorations are invalidated after the diff is committed so the first and last
                // margins are recomputed for entries whose positions changed.
                adapter.submitList(it) {
                    binding.recyclerView.invalidateItemDecorations()
                }
            }
        }

        binding.switchContinuousPlayback.run {
            this.clickWithDebounce {
                // isChecked already holds the toggled state here, so the copy and the owner both
                // get the new value.
                item.enableAutoPlay = binding.switchContinuousPlayback.isChecked
                owner.onClickAutoPlay(binding.switchContinuousPlayback.isChecked)
            }
        }

        binding.recyclerView.run {
            adapter = this@BasicPlayListContainerViewHolder.adapter
            addItemDecoration(
                KTVMarginItemDecoration(
                    firstPadding,
                    lastPadding,
                    0,
                    false
                )
            )
        }
    }

    private fun setResult(result: SisPlayListResult) {
        // For playingIndex 3 and totalCount 12 the text is "3/12", and the span from 0 to this
        // string's length colours only "3".
        val offsetIndexText = "${result.playingIndex}"
        binding.textPlayListIndexCount.text =
            SpannableString("$offsetIndexText/${result.totalCount}")
                .apply {
                    setSpan(
                        ForegroundColorSpan(
                            highlightSpanColor
                        ),
                        0,
                        offsetIndexText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

        // Scrolls the focused entry to sit firstPadding pixels from the start instead of flush
        // against the edge.
        layoutManager.scrollToPositionWithOffset(result.focusIndex, firstPadding)
    }

    override fun bind(value: BasicListItem.PlayList) {
        // The copy gives this holder its own item, so switch toggles change the copy and not the
        // value that was passed in.
        item = value.copy()
        binding.switchContinuousPlayback.run {
            visibility = if (item.isVisibleSwitch) View.VISIBLE else View.GONE
            // A hidden switch keeps whatever checked state it had before.
            if (item.isVisibleSwitch) isChecked = item.enableAutoPlay
        }
    }

    companion object {
        fun create(parent: ViewGroup, owner: BasicListOwner) = BasicPlayListContainerViewHolder(
            KtvSisViewholderPlayListBinding.inflate(
                LayoutInflater.from(parent.context),
                null,
                false
            ),
            owner
        )
    }
}
