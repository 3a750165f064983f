/*
 * Drives the viewer's vertical list of SisListItem values: each item subclass maps to a numeric
 * view type, that number selects a layout to inflate and a holder to build, and the holder then
 * receives the item in bind. Holder creation reads the owner's view model, which serves as the
 * listener for header, ad and video holders, and its sub-playlist owner for playlist holders.
 * Every bind also passes the bound position and the current item count to the owner's paginator.
 * The companion's diff callback decides which old and new items count as the same row when a new
 * list is submitted.
 */
package com.kakao.tv.sis.bridge.viewer.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.adfit.AdContentFrameLayout
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistAdapter
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.OriginalEmptyViewHolder
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.OriginalLoadingViewHolder
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisAdViewHolder
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisListViewHolder
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisSectionTitleViewHolder
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisSubPlaylistViewHolder
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisVideoViewHolder
import com.kakao.tv.sis.bridge.viewer.original.SisFragment
import com.kakao.tv.sis.bridge.viewer.original.SisPaginator
import com.kakao.tv.sis.bridge.viewer.original.SisViewModel
import com.kakao.tv.sis.common.LifecycleListAdapter
import com.kakao.tv.sis.databinding.KtvSisViewholderAdItemBinding
import com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBinding
import com.kakao.tv.sis.databinding.KtvSisViewholderSectionTitleBinding
import com.kakao.tv.sis.databinding.KtvSisViewholderSubPlaylistBinding

/**
 * The constructor takes a SisFragment but stores it as an Owner, so SisFragment must implement
 * Owner for the assignment below to compile.
 */
class SisListAdapter(owner: SisFragment) : LifecycleListAdapter<SisListItem, SisListViewHolder>(itemCallback) {

    /**
     * The adapter talks to its fragment only through this field, by reading the view model,
     * paginator and sub-playlist owner.
     */
    private val owner: Owner = owner

    /**
     * Supplies what holders and paging need: the view model for holder callbacks, the paginator
     * for bind-time load checks, and the owner handed to sub-playlist holders.
     */
    interface Owner {
        val viewModel: SisViewModel
        val paginator: SisPaginator
        val subPlaylistOwner: SubPlaylistAdapter.Owner
    }
    /**
     * Joins the video, header and ad holder listener interfaces into one type.
     */
    interface ViewHoldersListener :  SisVideoViewHolder.Listener, SisHeaderViewHolder.Listener,
                SisAdViewHolder.Listener

    /**
     * The codes returned here must match the branches of onCreateViewHolder; for example Loading
     * gives 7, which selects the loading layout there. Code 6 is not produced. Empty and Loading
     * are matched by equality rather than type, and any other subclass throws.
     */
    override fun getItemViewType(position: Int): Int = with (currentList[position]) {
        when(this) {
            is SisListItem.Header -> 0
            is SisListItem.AD -> 1
            is SisListItem.Video -> 2
            is SisListItem.SectionTitle -> 3
            is SisListItem.Playlist -> 4
            SisListItem.Empty -> 5
            SisListItem.Loading -> 7
            else -> throw Exception("Unexpected viewType ${this::class.java.simpleName}")
        }
    }

    /**
     * Reads the differ's current list, the same list that getItemViewType and onBindViewHolder
     * index into.
     */
    override fun getItemCount() = currentList.size

    // Finds a required child view, failing with the missing view's resource name
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Each branch inflates with attachToRoot false so that RecyclerView can attach the view
     * itself. Checks whose result is discarded still make creation fail at once if the layout
     * lacks that view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SisListViewHolder {
        return when(viewType) {
            0 -> {
                val listener = owner.viewModel
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_header, parent, false)
                // The barriers, guidelines and action-button container are only checked for
                // presence; the binding does not take them.
                view.requireChild<Barrier>(R.id.bari_channel)
                view.requireChild<Barrier>(R.id.bari_header)
                view.requireChild<Barrier>(R.id.bari_top_section)
                val buttonAlarm = view.requireChild<ImageView>(R.id.button_alarm)
                val buttonChannel = view.requireChild<View>(R.id.button_channel)
                val buttonChat = view.requireChild<AppCompatTextView>(R.id.button_chat)
                val buttonComment = view.requireChild<AppCompatTextView>(R.id.button_comment)
                val buttonLike = view.requireChild<AppCompatTextView>(R.id.button_like)
                val buttonShare = view.requireChild<AppCompatTextView>(R.id.button_share)
                val buttonTitleBox = view.requireChild<View>(R.id.button_title_box)
                val buttonToggle = view.requireChild<ImageView>(R.id.button_toggle)
                view.requireChild<LinearLayout>(R.id.container_action_buttons)
                val containerLinks = view.requireChild<LinearLayoutCompat>(R.id.container_links)
                val divider = view.requireChild<View>(R.id.divider)
                val dividerProgram = view.requireChild<View>(R.id.divider_program)
                view.requireChild<Guideline>(R.id.guide_end)
                view.requireChild<Guideline>(R.id.guide_start)
                val imageChannel = view.requireChild<KTVImageView>(R.id.image_channel)
                val textChannelName = view.requireChild<TextView>(R.id.text_channel_name)
                val textDate = view.requireChild<TextView>(R.id.text_date)
                val textPlayCount = view.requireChild<TextView>(R.id.text_play_count)
                val textSynopsis = view.requireChild<AppCompatTextView>(R.id.text_synopsis)
                val textTitle = view.requireChild<TextView>(R.id.text_title)
                // Arguments follow the binding constructor's parameter order. The root cast means
                // the header layout's root must be a ConstraintLayout, or creation throws
                // ClassCastException.
                val binding = KtvSisViewholderHeaderBinding(view as ConstraintLayout, buttonAlarm, buttonChannel,
                    buttonChat, buttonComment, buttonLike, buttonShare, buttonTitleBox, buttonToggle, containerLinks,
                    divider, dividerProgram, imageChannel, textChannelName, textDate, textPlayCount, textSynopsis,
                    textTitle)
                SisHeaderViewHolder(binding, listener)
            }
            1 -> {
                val listener = owner.viewModel
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_ad_item, parent, false)
                val adfitAction = view.requireChild<AppCompatButton>(R.id.adfit_action)
                val adfitMedia = view.requireChild<MediaAdView>(R.id.adfit_media)
                val adfitTitle = view.requireChild<TextView>(R.id.adfit_title)
                // The ad layout's root must be an AdContentFrameLayout; it is passed twice, as the
                // binding root and as a second view parameter.
                val root = view as AdContentFrameLayout
                SisAdViewHolder(KtvSisViewholderAdItemBinding(root, adfitAction, adfitMedia, adfitTitle, root), listener)
            }
            // Unlike the other types, the video holder inflates and binds its own view inside
            // create.
            2 ->
                SisVideoViewHolder.create(parent, owner.viewModel)
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_section_title, parent, false)
                val textTitle = view.requireChild<AppCompatTextView>(R.id.text_title)
                SisSectionTitleViewHolder(KtvSisViewholderSectionTitleBinding(view as FrameLayout, textTitle))
            }
            4 -> {
                // Playlist rows get the sub-playlist owner instead of the view model, so their
                // nested list is driven separately.
                val subPlaylistOwner = owner.subPlaylistOwner
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_sub_playlist, parent, false)
                view.requireChild<Guideline>(R.id.guide_end)
                view.requireChild<Guideline>(R.id.guide_start)
                val recyclerView = view.requireChild<RecyclerView>(R.id.recycler_view)
                val textTitle = view.requireChild<AppCompatTextView>(R.id.text_title)
                val textTotalCount = view.requireChild<AppCompatTextView>(R.id.text_total_count)
                // The layout root must be a ConstraintLayout. The guidelines are checked above but
                // are not part of the binding.
                val binding = KtvSisViewholderSubPlaylistBinding(view as ConstraintLayout, recyclerView, textTitle,
                    textTotalCount)
                SisSubPlaylistViewHolder(binding, subPlaylistOwner)
            }
            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_original_empty_list, parent, false)
                    ?: throw NullPointerException("rootView")
                // The empty-list layout's root must be a FrameLayout.
                OriginalEmptyViewHolder(view as FrameLayout)
            }
            7 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_loading, parent, false)
                    ?: throw NullPointerException("rootView")
                // The loading layout's root must also be a FrameLayout.
                OriginalLoadingViewHolder(view as FrameLayout)
            }
            else -> throw Exception("Unexpected viewType $viewType")
        }
    }

    /**
     * The holder is bound before the paginator is asked to check; with 20 items, binding the last
     * row sends (19, 20) to checkLoad.
     */
    override fun onBindViewHolder(holder: SisListViewHolder, position: Int) {
        holder.bind(currentList[position])
        owner.paginator.checkLoad(position,  itemCount)
    }

    companion object {
        /**
         * Shared by all adapter instances and passed to the base adapter's constructor for diffing
         * submitted lists.
         */
        val itemCallback = object : DiffUtil.ItemCallback<SisListItem>() {
            // Any two Headers or any two Playlists count as the same row, so an edited header is
            // reported as a change in place rather than a removal and an insertion. Videos match
            // on videoId alone, and every other pair falls back to equality.
            override fun areItemsTheSame(oldItem: SisListItem, newItem: SisListItem): Boolean {
                return when {
                    oldItem is SisListItem.Header && newItem is SisListItem.Header -> true
                    oldItem is SisListItem.Playlist && newItem is SisListItem.Playlist -> true
                    // A video with the same id but other changed fields passes here and then fails
                    // areContentsTheSame, so its row is rebound rather than replaced.
                    oldItem is SisListItem.Video && newItem is SisListItem.Video -> oldItem.video.videoId == newItem.video.videoId
                    else -> oldItem == newItem
                }
            }

            // Compares whole items with equals; when this returns false for an item that matched
            // above, the diff reports that row as changed so it is bound again.
            override fun areContentsTheSame(oldItem: SisListItem, newItem: SisListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
