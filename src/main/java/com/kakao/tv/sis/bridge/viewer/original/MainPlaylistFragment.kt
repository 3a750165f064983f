/*
 * Shows the main playlist as a vertical list of videos, using the shared activity-scoped view
 * model for channel color and video data. Each new video list goes to the adapter, and a
 * screen-mode check is posted to run after layout, told whether the list was empty before. The
 * adapter records which row is playing on every list change. When the fragment is shown again
 * after being hidden, the list scrolls so that row sits centered.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.statistics.Pct
import com.kakao.tv.player.statistics.Statistics
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.binding.animateBackgroundColor
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisVideoViewHolder
import com.kakao.tv.sis.databinding.KtvFragmentMainPlaylistBinding
import com.kakao.tv.sis.databinding.KtvSisViewholderVideoBinding

internal class MainPlaylistFragment : Fragment() {

    private lateinit var binding: KtvFragmentMainPlaylistBinding

    /**
     * Scoped to the activity, so every fragment that uses it in the same activity shares one
     * instance.
     */
    private val sisViewModel: SisViewModel by viewModels(ownerProducer = { requireActivity() })
    private val mainPlaylistViewModel by lazy { sisViewModel.mainPlaylist }

    private val adapter: Adapter by lazy { Adapter() }
    /**
     * Resolved on first use, so it must not be touched before onCreateView has set binding; the
     * cast assumes the layout gives the list a LinearLayoutManager.
     */
    private val layoutManager: LinearLayoutManager by lazy { binding.recyclerView.layoutManager as LinearLayoutManager }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Wraps the context in the configured theme so the inflated views take that theme's
        // attributes instead of the host's.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), KakaoTVSis.options.theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return KtvFragmentMainPlaylistBinding.inflate(localInflater, container, false)
            .apply { this@MainPlaylistFragment.binding = this }
            .root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // NO_POSITION means no row is playing, so nothing is scrolled.
        if (!hidden && adapter.playingPosition != RecyclerView.NO_POSITION) {
            val centerOffset = calculateCenterOffset()
            layoutManager.scrollToPositionWithOffset(adapter.playingPosition, centerOffset)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            adapter = this@MainPlaylistFragment.adapter
            // With no item animator, list updates apply directly without change or move
            // animations.
            itemAnimator = null
        }

        with(sisViewModel.mainPlaylist) {
            channelColor.observe(viewLifecycleOwner) {
                binding.container.animateBackgroundColor(it)
            }

            videos.observe(viewLifecycleOwner) { video ->
                val changedFromEmpty = adapter.currentList.isEmpty()
                adapter.submitList(video)

                // Runs once the new list has been laid out.
                binding.recyclerView.post(ScreenModeObserver(changedFromEmpty, this@MainPlaylistFragment))
            }
        }
    }

    fun calculateCenterOffset(): Int {
        val scrollRange = binding.recyclerView.computeVerticalScrollExtent()
        val firstItem = layoutManager.run {
            findViewByPosition(findFirstVisibleItemPosition())
        } ?: return 0

        // Halving both values centers the first visible row's height in the visible extent: an
        // extent of 1000 and a row of 200 give 500 - 100 = 400 as the top offset.
        return (scrollRange shr 1) - (firstItem.measuredHeight shr 1)
    }

    inner class Adapter : ListAdapter<SisListItem, RecyclerView.ViewHolder>(videoDiffCallback) {
        internal var playingPosition: Int = RecyclerView.NO_POSITION
            private set

        override fun onCurrentListChanged(
            previousList: MutableList<SisListItem>,
            currentList: MutableList<SisListItem>,
        ) {
            // indexOfFirst yields -1 when no video is playing, which matches
            // RecyclerView.NO_POSITION. Every item must be a SisListItem.Video or the cast throws.
            playingPosition = currentList.indexOfFirst { (it as SisListItem.Video).video.isPlaying }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SisVideoViewHolder(
                binding = KtvSisViewholderVideoBinding.inflate(LayoutInflater.from(parent.context), parent),
                viewModel = sisViewModel,
                hasNextQueue = false,
                statistics = {
                    Statistics(
                        pageContext = Pct("playlist_main"),
                    )
                }
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as SisVideoViewHolder
            holder.bind(getItem(position))
            // Each bind reports its position and the current count so the paginator can decide
            // from how near the end the list is.
            sisViewModel.mainPlaylist.paginator.onItemBound(position, itemCount)
        }
    }

    companion object {

        private val videoDiffCallback = object : DiffUtil.ItemCallback<SisListItem>() {
            override fun areItemsTheSame(oldItem: SisListItem, newItem: SisListItem): Boolean {
                // Rows count as the same item when their video IDs match, so a reordered or
                // updated video keeps its row.
                return (oldItem as SisListItem.Video).video.videoId ==
                    (newItem as SisListItem.Video).video.videoId
            }

            override fun areContentsTheSame(oldItem: SisListItem, newItem: SisListItem): Boolean {
                // Full equality of the Video items decides whether a matching row must be rebound.
                return (oldItem as SisListItem.Video) == (newItem as SisListItem.Video)
            }
        }
    }
}
