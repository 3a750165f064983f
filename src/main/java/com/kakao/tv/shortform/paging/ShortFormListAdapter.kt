/*
 * Turns the list of short-form items into RecyclerView rows of two kinds, video clips with a
 * player and ads, and asks the owner's paging for more pages when binding nears either end.
 * getItemViewType picks the kind from the item's type. createLifecycleViewHolder inflates the
 * matching layout and wires its binding by hand. onBindViewHolder passes the item to the holder,
 * then checks the paging threshold. Every position lookup reads currentItems, so it must hold the
 * same items, in the same order, as the list last submitted. Window attach and detach are
 * forwarded to the holder, and the Owner is handed to every holder so rows can reach the screen's
 * shared state.
 */
package com.kakao.tv.shortform.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.ShortFormMediaButtonManager
import com.kakao.tv.shortform.adfit.AdFitViewHolder
import com.kakao.tv.shortform.data.model.ShortsListItem
import com.kakao.tv.shortform.databinding.KtvLayoutShortFormViewBinding
import com.kakao.tv.shortform.databinding.KtvShortFormDimmedBackgroundBinding
import com.kakao.tv.shortform.databinding.ViewholderShortFormAdFitBinding
import com.kakao.tv.shortform.databinding.ViewholderShortFormPlayerBinding
import com.kakao.tv.shortform.player.MuteState
import com.kakao.tv.shortform.player.ShortFormPlayerViewHolder
import com.kakao.tv.shortform.player.ShortFormPlayerViewModel
import com.kakao.tv.shortform.widget.ActionFlowLayout
import com.kakao.tv.shortform.widget.DescriptionTextView
import com.kakao.tv.shortform.widget.ProfileTextView

/**
 * Every holder this adapter creates receives owner, and owner.paging is consulted on each bind.
 * itemCallback decides how a newly submitted list is diffed against the previous one.
 */
class ShortFormListAdapter(
    private val owner: Owner,
) : LifecycleListAdapter<ShortsListItem, ShortFormListViewHolder>(itemCallback) {

    /**
     * This is called from the base class's final onCreateViewHolder, which records each returned
     * holder in players. Each branch inflates its layout and finds every child by id. It then
     * builds the generated binding through its constructor instead of bind(). Any id absent from
     * the layout therefore fails here, at creation, with a NullPointerException naming that
     * resource.
     */
    override fun createLifecycleViewHolder(parent: ViewGroup, viewType: Int): ShortFormListViewHolder {
        // a required child view is missing from the inflated layout
        fun missingViewException(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // viewType comes from getItemViewType, so only the two constants below are expected; any
        // other value throws.
        return when (viewType) {
            VIEW_TYPE_CLIP -> {
                // attachToRoot is false because RecyclerView attaches the row itself; parent only
                // supplies the layout parameters.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_short_form_player, parent, false)
                // contentLoading is searched from the row root. The views below are searched only
                // inside playerContainer, so moving one of them outside that container makes this
                // branch throw.
                val contentLoading = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.contentLoading)
                    ?: throw missingViewException(view, R.id.contentLoading)
                // playerContainer is typed as View here and is cast to ConstraintLayout only when
                // the clip binding is built.
                val playerContainer = ViewBindings.findChildViewById<View>(view, R.id.ktv_player_container)
                    ?: throw missingViewException(view, R.id.ktv_player_container)
                val animationCoverPlay =
                    ViewBindings.findChildViewById<AppCompatImageView>(playerContainer, R.id.animation_cover_play)
                        ?: throw missingViewException(playerContainer, R.id.animation_cover_play)
                val containerProfile =
                    ViewBindings.findChildViewById<LinearLayout>(playerContainer, R.id.containerProfile)
                        ?: throw missingViewException(playerContainer, R.id.containerProfile)
                val containerTextBubble =
                    ViewBindings.findChildViewById<FrameLayout>(playerContainer, R.id.containerTextBubble)
                        ?: throw missingViewException(playerContainer, R.id.containerTextBubble)
                val coverImage = ViewBindings.findChildViewById<KTVImageView>(playerContainer, R.id.cover_image)
                    ?: throw missingViewException(playerContainer, R.id.cover_image)
                val coverImageContainer =
                    ViewBindings.findChildViewById<ConstraintLayout>(playerContainer, R.id.cover_image_container)
                        ?: throw missingViewException(playerContainer, R.id.cover_image_container)
                val flowActionButton =
                    ViewBindings.findChildViewById<ActionFlowLayout>(playerContainer, R.id.flow_action_button)
                        ?: throw missingViewException(playerContainer, R.id.flow_action_button)
                val imageViewProfilePic =
                    ViewBindings.findChildViewById<KTVImageView>(playerContainer, R.id.image_view_profile_pic)
                        ?: throw missingViewException(playerContainer, R.id.image_view_profile_pic)
                val dimmedBackground = ViewBindings.findChildViewById<View>(playerContainer, R.id.dimmed_background)
                    ?: throw missingViewException(playerContainer, R.id.dimmed_background)
                KtvShortFormDimmedBackgroundBinding.bind(dimmedBackground)
                val likeAnimationView =
                    ViewBindings.findChildViewById<LottieAnimationView>(playerContainer, R.id.like_animation_view)
                        ?: throw missingViewException(playerContainer, R.id.like_animation_view)
                val optionsContainer =
                    ViewBindings.findChildViewById<ConstraintLayout>(playerContainer, R.id.options_container)
                        ?: throw missingViewException(playerContainer, R.id.options_container)
                val playerViewShortForm =
                    ViewBindings.findChildViewById<KakaoTVPlayerView>(playerContainer, R.id.player_view_short_form)
                        ?: throw missingViewException(playerContainer, R.id.player_view_short_form)
                ViewBindings.findChildViewById<ConstraintLayout>(playerContainer, R.id.recycler_view_options)
                    ?: throw missingViewException(playerContainer, R.id.recycler_view_options)
                val textBrandContent =
                    ViewBindings.findChildViewById<AppCompatTextView>(playerContainer, R.id.textBrandContent)
                        ?: throw missingViewException(playerContainer, R.id.textBrandContent)
                val textBubble = ViewBindings.findChildViewById<AppCompatTextView>(playerContainer, R.id.textBubble)
                    ?: throw missingViewException(playerContainer, R.id.textBubble)
                val textErrorShortForm =
                    ViewBindings.findChildViewById<AppCompatTextView>(playerContainer, R.id.text_error_short_form)
                        ?: throw missingViewException(playerContainer, R.id.text_error_short_form)
                val textViewOptionCommentCount = ViewBindings.findChildViewById<AppCompatTextView>(
                    playerContainer,
                    R.id.text_view_option_comment_count
                ) ?: throw missingViewException(playerContainer, R.id.text_view_option_comment_count)
                val textViewProfileName =
                    ViewBindings.findChildViewById<ProfileTextView>(playerContainer, R.id.text_view_profile_name)
                        ?: throw missingViewException(playerContainer, R.id.text_view_profile_name)
                val textViewVideoDescription = ViewBindings.findChildViewById<DescriptionTextView>(
                    playerContainer,
                    R.id.text_view_video_description
                ) ?: throw missingViewException(playerContainer, R.id.text_view_video_description)
                val viewOptionComment =
                    ViewBindings.findChildViewById<AppCompatImageView>(playerContainer, R.id.view_option_comment)
                        ?: throw missingViewException(playerContainer, R.id.view_option_comment)
                val viewOptionCommentContainer = ViewBindings.findChildViewById<ConstraintLayout>(
                    playerContainer,
                    R.id.view_option_comment_container
                ) ?: throw missingViewException(playerContainer, R.id.view_option_comment_container)
                val viewOptionLike =
                    ViewBindings.findChildViewById<AppCompatImageView>(playerContainer, R.id.view_option_like)
                        ?: throw missingViewException(playerContainer, R.id.view_option_like)
                val viewOptionLikeAnimation = ViewBindings.findChildViewById<LottieAnimationView>(
                    playerContainer,
                    R.id.view_option_like_animation
                ) ?: throw missingViewException(playerContainer, R.id.view_option_like_animation)
                val viewOptionLikeContainer = ViewBindings.findChildViewById<ConstraintLayout>(
                    playerContainer,
                    R.id.view_option_like_container
                ) ?: throw missingViewException(playerContainer, R.id.view_option_like_container)
                val viewOptionLikeParticle = ViewBindings.findChildViewById<LottieAnimationView>(
                    playerContainer,
                    R.id.view_option_like_particle
                ) ?: throw missingViewException(playerContainer, R.id.view_option_like_particle)
                val viewOptionLikeShadow =
                    ViewBindings.findChildViewById<AppCompatImageView>(playerContainer, R.id.view_option_like_shadow)
                        ?: throw missingViewException(playerContainer, R.id.view_option_like_shadow)
                val viewOptionLikeTitle =
                    ViewBindings.findChildViewById<AppCompatTextView>(playerContainer, R.id.view_option_like_title)
                        ?: throw missingViewException(playerContainer, R.id.view_option_like_title)
                val viewOptionMore =
                    ViewBindings.findChildViewById<AppCompatImageView>(playerContainer, R.id.view_option_more)
                        ?: throw missingViewException(playerContainer, R.id.view_option_more)
                ViewBindings.findChildViewById<LinearLayout>(playerContainer, R.id.view_option_more_container)
                    ?: throw missingViewException(playerContainer, R.id.view_option_more_container)
                val viewOptionTalk =
                    ViewBindings.findChildViewById<AppCompatImageView>(playerContainer, R.id.view_option_talk)
                        ?: throw missingViewException(playerContainer, R.id.view_option_talk)
                ViewBindings.findChildViewById<LinearLayout>(playerContainer, R.id.view_option_talk_container)
                    ?: throw missingViewException(playerContainer, R.id.view_option_talk_container)
                // The arguments are positional and must follow the generated constructor's
                // parameter order. Several of them share a type (AppCompatImageView,
                // LottieAnimationView, ConstraintLayout), so a swap still compiles but wires the
                // wrong view. The cast throws ClassCastException if playerContainer is not a
                // ConstraintLayout.
                val shortFormViewBinding = KtvLayoutShortFormViewBinding(
                    playerContainer as ConstraintLayout,
                    animationCoverPlay, containerProfile, containerTextBubble, coverImage, coverImageContainer,
                    flowActionButton, imageViewProfilePic, likeAnimationView, optionsContainer, playerViewShortForm,
                    textBrandContent, textBubble, textErrorShortForm, textViewOptionCommentCount, textViewProfileName,
                    textViewVideoDescription, viewOptionComment, viewOptionCommentContainer, viewOptionLike,
                    viewOptionLikeAnimation, viewOptionLikeContainer, viewOptionLikeParticle, viewOptionLikeShadow,
                    viewOptionLikeTitle, viewOptionMore, viewOptionTalk
                )
                // The row root must likewise be a ConstraintLayout; the finished clip binding is
                // nested inside it, next to contentLoading.
                val playerBinding =
                    ViewholderShortFormPlayerBinding(view as ConstraintLayout, contentLoading, shortFormViewBinding)
                // The holder receives owner along with the binding; apart from the base class's
                // players list, this method keeps no reference to it.
                ShortFormPlayerViewHolder(playerBinding, owner)
            }
            VIEW_TYPE_AD -> {
                // The ad row is inflated the same way as the clip row, with parent only providing
                // the layout parameters.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_short_form_ad_fit, parent, false)
                // The cast comes before any lookup, so a layout whose root is not a FrameLayout
                // fails here first.
                val rootLayout = view as FrameLayout
                val adInfoIconImageView =
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.adInfoIconImageView)
                        ?: throw missingViewException(view, R.id.adInfoIconImageView)
                val backgroundView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.backgroundView)
                    ?: throw missingViewException(view, R.id.backgroundView)
                val callToActionButton = ViewBindings.findChildViewById<Button>(view, R.id.callToActionButton)
                    ?: throw missingViewException(view, R.id.callToActionButton)
                val descriptionTextView =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.descriptionTextView)
                        ?: throw missingViewException(view, R.id.descriptionTextView)
                val infoView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.info_view)
                    ?: throw missingViewException(view, R.id.info_view)
                val mediaAdView = ViewBindings.findChildViewById<MediaAdView>(view, R.id.mediaAdView)
                    ?: throw missingViewException(view, R.id.mediaAdView)
                val mediaAdViewFront = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mediaAdViewFront)
                    ?: throw missingViewException(view, R.id.mediaAdViewFront)
                val playButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.playButton)
                    ?: throw missingViewException(view, R.id.playButton)
                val profileIconImageView =
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.profileIconImageView)
                        ?: throw missingViewException(view, R.id.profileIconImageView)
                val profileNameTextView =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.profileNameTextView)
                        ?: throw missingViewException(view, R.id.profileNameTextView)
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                    ?: throw missingViewException(view, R.id.progressBar)
                val textErrorShortForm =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_error_short_form)
                        ?: throw missingViewException(view, R.id.text_error_short_form)
                val titleTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.titleTextView)
                    ?: throw missingViewException(view, R.id.titleTextView)
                // rootLayout fills the first two constructor slots. As in the clip branch, all
                // arguments are positional in the generated order.
                val adFitBinding = ViewholderShortFormAdFitBinding(
                    rootLayout, rootLayout, adInfoIconImageView, backgroundView, callToActionButton,
                    descriptionTextView, infoView, mediaAdView, mediaAdViewFront, playButton, profileIconImageView,
                    profileNameTextView, progressBar, textErrorShortForm, titleTextView
                )
                // Ad rows get the same owner as clip rows.
                AdFitViewHolder(adFitBinding, owner)
            }
            else -> throw Exception("Unexpected viewType $viewType")
        }
    }

    /**
     * This reads currentItems. The when has no else branch, so it compiles only because Video and
     * Ad cover every ShortsListItem. Adding an item type breaks compilation here until it gets a
     * view type, which createLifecycleViewHolder must then handle.
     */
    override fun getItemViewType(position: Int) = when (currentItems[position]) {
        is ShortsListItem.Video -> VIEW_TYPE_CLIP
        is ShortsListItem.Ad -> VIEW_TYPE_AD
    }

    /**
     * The row is bound first, then paging is checked. Loading fires only at exact positions, not
     * ranges. With threshold 2 and 20 items, binding position 18 calls loadNext (20 - 18 = 2),
     * binding position 2 calls loadPrev, and positions 17 or 19 call neither. Binding the same
     * position again repeats the call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShortFormListViewHolder).bind(currentItems[position])
        val paging = owner.paging
        val itemCount = currentItems.size
        // An empty list makes no paging call.
        if (0 == itemCount) return
        // The next-page check wins when both conditions match. With 4 items at position 2,
        // itemCount - position and position both equal 2, so only loadNext runs, even if hasPrev
        // is true.
        if (paging.hasNext() && itemCount - position == paging.threshold) {
            // next paging
            paging.loadNext()
        } else if (paging.hasPrev() && position == paging.threshold) {
            // prev paging
            paging.loadPrev()
        }
    }

    // Each row hears of its own attach and detach (the clip row starts and stops its player there).
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as ShortFormListViewHolder).onViewAttachedToWindow()
    }

    /**
     * This mirrors onViewAttachedToWindow, forwarding to the holder when RecyclerView takes the
     * row off the window, for example when it scrolls out.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ShortFormListViewHolder).onViewDetachedFromWindow()
    }

    /**
     * The screen hosting the list implements this. The adapter itself reads only paging. It hands
     * the whole Owner to every holder it creates, so the remaining members serve the holders
     * rather than the adapter.
     */
    interface Owner {
        val lifecycleOwner: LifecycleOwner
        val playerViewModel: ShortFormPlayerViewModel
        val mediaButtonManager: ShortFormMediaButtonManager
        val isPlaying: Boolean
        val isActive: Boolean
        val isScrolling: Boolean
        /**
         * This is the only Owner member the adapter reads itself. Its hasNext, hasPrev, threshold,
         * loadNext and loadPrev drive the checks in onBindViewHolder.
         */
        val paging: ShortFormPaging
        fun setScrollEnabled(flag: Boolean)
        fun updateLikeState(position: Int, isLiked: Boolean)
        val isAutoPlaying: Boolean
        fun setMuteState(position: Int, unmute: MuteState)
        fun requestPage(position: Int)
        fun onHeaderVisible(position: Int, visible: Boolean)
    }

    /**
     * itemCallback sits in the companion so the superclass constructor call in the class header
     * can use it before any instance exists. The view-type constants stay private to this adapter.
     */
    companion object {
        /**
         * The two values only need to differ: getItemViewType returns them and
         * createLifecycleViewHolder switches on them.
         */
        private const val VIEW_TYPE_CLIP = 0
        private const val VIEW_TYPE_AD = 1
        /**
         * This is passed to DiffUtil through the superclass constructor and is used each time a
         * list is submitted.
         */
        val itemCallback = object : DiffUtil.ItemCallback<ShortsListItem>() {
            // Rows match only when the items are equal under ==. An item that no longer equals its
            // earlier version is therefore diffed as one row removed and another inserted, rather
            // than as a changed row.
            override fun areItemsTheSame(oldItem: ShortsListItem, newItem: ShortsListItem): Boolean {
                return oldItem == newItem
            }

            // DiffUtil calls this only for pairs that areItemsTheSame accepted, to decide whether
            // the row needs rebinding.
            override fun areContentsTheSame(oldItem: ShortsListItem, newItem: ShortsListItem): Boolean {
                // Two Videos always count as having the same contents, so a video row that keeps
                // its place is not rebound by the diff.
                if (oldItem is ShortsListItem.Video && newItem is ShortsListItem.Video) {
                    // TODO: detect change something in Clip such as like,share counts and so on
                    return true
                }

                // Ads, and a Video paired with an Ad, are compared by equality.
                return oldItem == newItem
            }
        }
    }
}
