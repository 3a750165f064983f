/*
 * Binds one short-form video item in a list and drives its embedded player. bindUI fills the
 * cover, profile and description from the list item, then fetches the item's slot in a lifecycle
 * coroutine; bindSlot copies the slot into video and readyNPlay and loads a player request without
 * starting it. onViewAttachedToWindow registers LiveData observers and calls applyPlaybackPolicy,
 * which either starts playback or shows the cover play button. onViewDetachedFromWindow pauses the
 * player, resets the view and removes the same observers. Button taps close open widgets, check
 * the network, send tracking and post ViewEvents on EventBus, and any load failure goes through
 * handleError.
 */
package com.kakao.tv.shortform.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.katz.KatzPct
import com.kakao.tv.player.model.katz.KatzPvtEvent
import com.kakao.tv.player.model.katz.KatzReadyNPlay
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.player.view.player.PlaybackPolicy
import com.kakao.tv.player.view.resize.ResizeMode
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.shortform.FeedType
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.ShortForm
import com.kakao.tv.shortform.binding.bindImageUrl
import com.kakao.tv.shortform.binding.setNonBreakingText
import com.kakao.tv.shortform.binding.setShortNumber
import com.kakao.tv.shortform.data.exception.ShortsException
import com.kakao.tv.shortform.data.model.ShortsListItem
import com.kakao.tv.shortform.data.model.Slot
import com.kakao.tv.shortform.data.model.updateVideo
import com.kakao.tv.shortform.databinding.ViewholderShortFormPlayerBinding
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent
import com.kakao.tv.shortform.event.WidgetEvent
import com.kakao.tv.shortform.extension.hide
import com.kakao.tv.shortform.extension.launchInLifecycle
import com.kakao.tv.shortform.extension.setClickWithDebounce
import com.kakao.tv.shortform.extension.zip
import com.kakao.tv.shortform.paging.ShortFormListAdapter
import com.kakao.tv.shortform.paging.ShortFormListViewHolder
import com.kakao.tv.shortform.utils.AnimationUtils
import com.kakao.tv.shortform.utils.PctTracker
import com.kakao.tv.shortform.utils.PlayerTiaraTracker
import com.kakao.tv.shortform.utils.PrefOneTimeValue
import com.kakao.tv.shortform.utils.VibratorHelper
import com.kakao.tv.shortform.widget.ActionView
import com.kakao.tv.shortform.widget.DescriptionTextView
import com.kakao.tv.shortform.widget.ProfileTextView
import com.kakao.tv.tool.util.L

/**
 * viewModel and lifecycleOwner come from owner, so every holder created with the same owner shares
 * them. video, readyNPlay and slotUrl belong to this holder and are replaced on each bindUI and
 * bindSlot.
 */
@Suppress("TooManyFunctions")
class ShortFormPlayerViewHolder(
    val binding: ViewholderShortFormPlayerBinding,
    val owner: ShortFormListAdapter.Owner
) : ShortFormListViewHolder(binding.root) {

    /**
     * Incremented only after a retry that completes without throwing, and reset to 0 on detach.
     */
    var retryCount: Int = 0
    /**
     * Set from the list item in bindUI, then replaced with the slot's copy in updateVideoFromSlot.
     * A null slot leaves it null.
     */
    var video: ShortsListItem.Video? = null
    /**
     * Taken from the most recent slot. bindSlot loads a player request only when this is non-null.
     */
    var readyNPlay: KatzReadyNPlay? = null
    /**
     * Becomes true only when handleError receives a ShortsException. Any other throwable leaves it
     * false.
     */
    var hasError: Boolean = false
    val viewModel: ShortFormPlayerViewModel = owner.playerViewModel
    val lifecycleOwner: LifecycleOwner = owner.lifecycleOwner
    /**
     * Passed to the controller factory. bindUI sets it from the item's isSeekingDisabled, and
     * onViewRecycled resets it to false.
     */
    val seekingDisabledData = MutableLiveData<Boolean>(false)
    /**
     * Mirrors the description's state after each expand or collapse ends. It is also shared with
     * the controller factory.
     */
    val expandedData = MutableLiveData<Boolean>(false)
    val longDelayMs: Long = 5000L
    val shortDelayMs: Long = 50L
    /**
     * Only a value equal to true expands. null or any other value goes down the collapsed path.
     */
    val prefObserver = Observer<Any?> { applyExpandedState(it == true) }
    val mediaStateObserver = Observer<Any?> { getTextBubbleContainer().hide() }
    /**
     * Every viewState change reruns applyPlaybackPolicy. This includes the Resume that the cover
     * play button sets.
     */
    val stateObserver = Observer<Any?> { applyPlaybackPolicy() }
    // Added on attach and removed on detach, as pairs.
    private val commentCountObserver = Observer<Long> { updateCommentCount(it) }
    /**
     * A null count clears the like button's content description.
     */
    private val likeCountObserver = Observer<Long?> { getOptionLikeButton().contentDescription = it?.toString() }
    private val likeSelectedObserver = Observer<Boolean?> { getOptionLikeButton().isSelected = it == true }
    /**
     * Fed by the zip of the one-time flag with the feed type, built in onViewAttachedToWindow.
     */
    private val profileVisibleObserver = Observer<Boolean?> { setProfileVisible(it == true) }
    private val likeVisibleObserver = Observer<Boolean?> {
        getOptionLikeButton().visibility = if (it == true) View.VISIBLE else View.GONE
    }
    private val commentVisibleObserver = Observer<Boolean?> {
        binding.shortFormView.viewOptionComment.visibility = if (it == true) View.VISIBLE else View.GONE
    }
    /**
     * Any emission of the flag hides the comment bubble, whatever its value.
     */
    private val flagObserver = Observer<Boolean?> { getTextBubbleContainer().hide() }
    /**
     * Holds the zipped sources with their observers, so detach and re-attach can remove exactly
     * what was added. It is rebuilt on each attach because the like and comment sources come from
     * the current video.
     */
    private var zipped: List<Pair<LiveData<Boolean>, Observer<Boolean?>>> = emptyList()
    /**
     * Empty means bindUI skips the slot fetch. retry fetches the same URL again.
     */
    var slotUrl: String = ""

    /**
     * The first argument, the flag value, is ignored; only the second source decides. For example,
     * the profile is hidden only for the CHANNEL feed, so a null feed type still shows it.
     */
    private val transformProfile = { _: Any?, feedType: FeedType? -> feedType != FeedType.CHANNEL }
    private val transformVisibleLike = { _: Any?, visible: Boolean? -> visible == true }
    private val transformVisibleComment = { _: Any?, visible: Boolean? -> visible == true }

    /**
     * Wiring done once per holder: click handlers, description listeners, player configuration and
     * media-button callbacks. These are not redone on rebind.
     */
    init {
        val shortFormView = binding.shortFormView
        // Each option handler follows the same order: close widgets, then on a network error post
        // only a toast, otherwise track, post the event and hide the bubble.
        shortFormView.textBubble.setClickWithDebounce {
            EventBus.post(WidgetEvent.Close)
            if (NetworkUtils.isError(KakaoTVSDK.applicationContext)) {
                EventBus.post(ViewEvent.Toast.ResourceId(R.string.ktv_short_network_error_message))
            } else {
                PctTracker.track("bubble", "comment")
                PlayerTiaraTracker.sendPlayerTiara(
                    getFeedType(),
                    "인기댓글말풍선_클릭",
                    "bubblecomment"
                )
                // Opens comments in the recommended sort. This differs from the comment button,
                // which posts OpenComment(false).
                EventBus.post(ViewEvent.OpenRecommendSortComment)
                getTextBubbleContainer().hide()
            }
        }

        shortFormView.viewOptionComment.setClickWithDebounce {
            EventBus.post(WidgetEvent.Close)
            if (NetworkUtils.isError(KakaoTVSDK.applicationContext)) {
                EventBus.post(ViewEvent.Toast.ResourceId(R.string.ktv_short_network_error_message))
            } else {
                PctTracker.track("comment", "on")
                PlayerTiaraTracker.sendPlayerTiara(
                    getFeedType(),
                    "댓글버튼_클릭",
                    "Comment"
                )
                EventBus.post(ViewEvent.OpenComment(false))
                getTextBubbleContainer().hide()
            }
        }

        shortFormView.viewOptionTalk.setClickWithDebounce {
            EventBus.post(WidgetEvent.Close)
            if (NetworkUtils.isError(KakaoTVSDK.applicationContext)) {
                EventBus.post(ViewEvent.Toast.ResourceId(R.string.ktv_short_network_error_message))
            } else {
                PctTracker.track("share", "talk")
                PlayerTiaraTracker.sendPlayerTiara(
                    getFeedType(),
                    "카톡공유_클릭",
                    "TalkShare"
                )
                // video?.item may be null; it is posted as it is.
                EventBus.post(ViewEvent.TalkShare(video?.item))
                getTextBubbleContainer().hide()
            }
        }

        shortFormView.viewOptionMore.setClickWithDebounce {
            EventBus.post(WidgetEvent.Close)
            if (NetworkUtils.isError(KakaoTVSDK.applicationContext)) {
                EventBus.post(ViewEvent.Toast.ResourceId(R.string.ktv_short_network_error_message))
            } else {
                PlayerTiaraTracker.sendPlayerTiara(
                    getFeedType(),
                    "더보기_클릭",
                    "3dot"
                )
                EventBus.post(ViewEvent.MoreMenu(video?.item))
                getTextBubbleContainer().hide()
            }
        }

        // Only the GENERAL feed reacts beyond closing widgets. Other feed types ignore the profile
        // tap.
        shortFormView.containerProfile.setClickWithDebounce {
            EventBus.post(WidgetEvent.Close)
            if (getFeedType() == FeedType.GENERAL) {
                if (NetworkUtils.isError(KakaoTVSDK.applicationContext)) {
                    EventBus.post(ViewEvent.Toast.ResourceId(R.string.ktv_short_network_error_message))
                } else {
                    PrefOneTimeValue.thirdFlag.set(false)
                    PctTracker.track("channel", "profile")
                    PlayerTiaraTracker.sendPlayerTiara(
                        getFeedType(),
                        "채널명_클릭",
                        "Channelname",
                        video?.item?.channelName
                    )
                    getTextBubbleContainer().hide()
                    // Pauses this player before the new feed view is opened. If channelLinkData or
                    // its params are missing, nothing is opened and the player stays paused.
                    getPlayerView().pausePlayback(false)
                    video?.item?.channelLinkData?.params?.let { params ->
                        EventBus.post(ViewEvent.OpenFeedView(viewModel.getSequenceUrl(params)))
                    }
                }
            }
        }

        // Sets viewState to Resume, so stateObserver reruns applyPlaybackPolicy. That method still
        // checks the lifecycle and playback policy before starting.
        getCoverPlayButton().setClickWithDebounce {
            AnimationUtils.fadeOutImage(getCoverPlayButton(), R.drawable.ktv_short_pause)
            viewModel.viewState.value = ViewState.Resume
        }

        getDescriptionView().apply {
            setOnCLicked { tag, param ->
                PlayerTiaraTracker.sendPlayerTiara(
                    getFeedType(),
                    "태그_클릭",
                    "Tag",
                    tag
                )
                getTextBubbleContainer().hide()
                // A tag tap pauses this player before opening the tag's feed, just as the profile
                // tap does.
                getPlayerView().pausePlayback(false)
                EventBus.post(ViewEvent.OpenFeedView(viewModel.getSequenceUrl(param)))
            }

            // The widget reports the end of each collapse and expand; expanded tells which one ended.
            val expandListener = object : DescriptionTextView.TransitionListener {
                override fun onTransitionStart(view: DescriptionTextView) {}

                // A collapse makes the options container inert. An expand makes it clickable so
                // that tapping it collapses the description again. Tracking is sent only on
                // expand.
                override fun onTransitionEnd(view: DescriptionTextView) {
                    if (!view.expanded) {
                        getOptionsContainer().isClickable = false
                        getOptionsContainer().isFocusable = false
                        expandedData.value = false
                        getTextBubbleContainer().hide()
                        return
                    }
                    getOptionsContainer().isClickable = true
                    getOptionsContainer().isFocusable = true
                    expandedData.value = true
                    getOptionsContainer().setClickWithDebounce { this@apply.toggleExpansion() }
                    getTextBubbleContainer().hide()

                    PlayerTiaraTracker.sendPlayerTiara(
                        getFeedType(),
                        "제목 펼침_클릭",
                        "Text_expand"
                    )
                }
            }
            transitionListeners.add(expandListener)

            // Gives the description the owner's scroll toggle, so the widget can enable or disable
            // list scrolling itself.
            setScrollLock(this@ShortFormPlayerViewHolder.scrollLock)
        }

        // The like button and its shadow both count as a single tap (isDoubleTap false).
        getOptionLikeButton().setClickWithDebounce {
            onClickLike(false)
        }

        shortFormView.viewOptionLikeShadow.setClickWithDebounce {
            onClickLike(false)
        }

        // A tap does nothing on the error text unless the network is up and the text carries a
        // compound drawable.
        getErrorTextView().setClickWithDebounce {
            if (!NetworkUtils.isError(KakaoTVSDK.applicationContext)) {
                // only an error text showing a retry icon can retry
                if (getErrorTextView().compoundDrawables.firstOrNull { it != null } != null) {
                    getErrorTextView().visibility = View.GONE
                    // retry suspends while it fetches the slot, so it runs in the lifecycle scope
                    // rather than on the click path.
                    launchInLifecycle(lifecycleOwner) {
                        retry()
                    }
                }
            } else {
                EventBus.post(ViewEvent.Toast.ResourceId(R.string.ktv_short_network_error_message))
            }
        }

        // Player setup done once. The controller factory receives this holder's LiveData and
        // handler objects wrapping the holder.
        getPlayerView().setSections("playersdk_viewer")
        getPlayerView().setParentLifecycle(lifecycleOwner)
        getPlayerView().playerSettings = ShortForm.playerSettings
        getPlayerView().setDebugMode(false)
        getPlayerView().addFactory(
            ShortFormPlayerControllerView.Factory(
                seekingDisabledData,
                expandedData,
                SingleTapHandler(this),
                SeekStartHandler(this),
                SeekEndHandler(this),
                LikeClickHandler(this)
            )
        )

        // These are plain assignments, so the media-button callbacks drive the player of the
        // holder most recently constructed with this owner.
        owner.mediaButtonManager.apply {
            onPlayCallback = { getPlayerView().startPlayback() }
            onPauseCallback = { getPlayerView().pausePlayback(false) }
            // 3: playing, 2: paused
            updatePlaybackState(if (getPlayerView().isPlaying()) 3 else 2)
        }
    }

    /**
     * Formats the count through setShortNumber before showing it.
     */
    private fun updateCommentCount(total: Long) {
        setShortNumber(binding.shortFormView.textViewOptionCommentCount, total)
    }

    /**
     * Expanded hides the description and profile image and toggles the description. Collapsed only
     * makes them visible again. toggleExpansion flips the current state rather than setting one.
     */
    private fun applyExpandedState(expanded: Boolean) {
        val visible = !expanded
        getDescriptionView().visibility = if (visible) View.VISIBLE else View.GONE
        getProfileImage().visibility = if (visible) View.VISIBLE else View.GONE

        if (expanded) {
            getDescriptionView().toggleExpansion()
            getTextBubbleContainer().hide()
        }
    }

    /**
     * Order of checks: network, then login, then a bound video. Animations and the viewModel call
     * follow. A double tap on a video already liked plays the heart and vibrates but returns
     * before unliking. A single tap toggles the like.
     */
    fun onClickLike(isDoubleTap: Boolean) {
        EventBus.post(WidgetEvent.Close)
        if (NetworkUtils.isError(KakaoTVSDK.applicationContext)) {
            EventBus.post(ViewEvent.Toast.ResourceId(R.string.ktv_short_network_error_message))
            return
        }

        getTextBubbleContainer().hide()

        if (!ShortForm.delegate.isLoggedIn()) {
            EventBus.post(ViewEvent.NeedLogin)
            return
        }

        // The local video shadows the property for the rest of the method.
        val video = video ?: return

        // A null like state counts as not liked.
        val localLike = video.isLike.value ?: false
        if (isDoubleTap) {
            // A running heart animation is cancelled and its listeners removed before replaying.
            // This keeps an earlier end listener from hiding the new run.
            if (getLikeAnimationView().isAnimating) {
                getLikeAnimationView().cancelAnimation()
                getLikeAnimationView().removeAllAnimatorListeners()
            }
            getLikeAnimationView().visibility = View.VISIBLE
            getLikeAnimationView().playAnimation()
            getLikeAnimationView().addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    getLikeAnimationView().visibility = View.GONE
                }
            })
        }

        if (isDoubleTap) {
            PlayerTiaraTracker.sendPlayerTiara(
                getFeedType(),
                "좋아요_더블탭",
                "Like_doubletab"
            )
            VibratorHelper.vibrate(binding.root.context)
            // Here a double tap on a liked video stops, so onLike is never called to unlike it.
            if (localLike) {
                return
            }
        } else if (!localLike) {
            VibratorHelper.vibrate(binding.root.context)
        }

        // If the button animation is still running, it is not restarted, but onLike below is still
        // called.
        if (!getOptionLikeAnimation().isAnimating) {
            // Picks the off animation when the video is already liked, since the tap is about to
            // unlike it.
            val animationRes = if (this.video?.isLike?.value == true) {
                R.raw.ktv_short_btn_like_off
            } else {
                R.raw.ktv_short_btn_like_on
            }
            getOptionLikeButton().visibility = View.INVISIBLE
            getOptionLikeAnimation().visibility = View.VISIBLE
            getOptionLikeAnimation().setAnimation(animationRes)
            getOptionLikeAnimation().playAnimation()
            // The static button reappears after 300 ms, while the animation view is hidden only
            // when its animation ends.
            getOptionLikeButton().postDelayed({
                getOptionLikeButton().visibility = View.VISIBLE
            }, 300L)
            getOptionLikeAnimation().addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    getOptionLikeAnimation().visibility = View.GONE
                }
            })
        }

        // The result goes to LikeResultHandler. After a single tap the button is also forced
        // visible again.
        viewModel.onLike(video) {
            LikeResultHandler(this, isDoubleTap).invoke(it)
            if (!isDoubleTap) {
                getOptionLikeButton().visibility = View.VISIBLE
            }
        }
    }

    /**
     * Clears the player views, fetches the slot again, rebinds it from position 0 and reruns the
     * attach steps. retryCount grows only if every step succeeds. Any throwable goes to
     * handleError.
     */
    private suspend fun retry() {
        runCatching {
            getErrorTextView().visibility = View.GONE
            getPlayerView().clearViews()
            val slot = viewModel.slotByUseCase.executeInBackground(slotUrl)
            bindSlot(slot, 0L)
            onViewAttachedToWindow()
            retryCount++
        }.onFailure { throwable ->
            handleError(throwable)
        }
    }

    /**
     * Does nothing unless the lifecycle is at least RESUMED. A non-null pendingMute overrides the
     * playback policy. For example, pendingMute false with checked unset shows the play cover,
     * while pendingMute true starts playback.
     */
    private fun applyPlaybackPolicy() {
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val pendingMute = ShortForm.pendingMute
        if (pendingMute == null) {
            when (ShortForm.playbackPolicy) {
                // NEVER starts playback only once checked is set. Until then it shows the play
                // cover and, unless dismissed, posts the mobile-data snackbar.
                PlaybackPolicy.NEVER -> {
                    if (PrefOneTimeValue.checked) {
                        getCoverPlayButton().visibility = View.GONE
                        getPlayerView().startPlayback()
                    } else {
                        getCoverPlayButton().visibility = View.VISIBLE
                        getCoverPlayButton().setImageResource(R.drawable.ktv_short_play)
                        if (!PrefOneTimeValue.dismissed) {
                            EventBus.post(ViewEvent.SnackBar.Lte3gsToast)
                        }
                    }
                }

                PlaybackPolicy.ALWAYS -> {
                    getCoverPlayButton().visibility = View.GONE
                    getPlayerView().startPlayback()
                }

                // ONLY_WIFI acts like NEVER on a mobile network until checked is set. On any other
                // network it starts at once.
                PlaybackPolicy.ONLY_WIFI -> {
                    if (NetworkUtils.is3G4G(itemView.context) && !PrefOneTimeValue.checked) {
                        getCoverPlayButton().visibility = View.VISIBLE
                        getCoverPlayButton().setImageResource(R.drawable.ktv_short_play)
                        if (!PrefOneTimeValue.dismissed) {
                            EventBus.post(ViewEvent.SnackBar.Lte3gsToast)
                        }
                    } else {
                        getCoverPlayButton().visibility = View.GONE
                        getPlayerView().startPlayback()
                    }
                }
            }
        } else {
            // This branch never posts the snackbar, unlike the policy branches above.
            if (!pendingMute && !PrefOneTimeValue.checked) {
                getCoverPlayButton().visibility = View.VISIBLE
                getCoverPlayButton().setImageResource(R.drawable.ktv_short_play)
                return
            }
            getCoverPlayButton().visibility = View.GONE
            getPlayerView().startPlayback()
        }
    }

    /**
     * Returns early when the video, its item or actionButtons is null, leaving the previous
     * buttons in place. Otherwise the row is rebuilt. The row is visible for any non-empty list,
     * even when every child ends up GONE. A child is visible only for actionType textLink with
     * non-empty text. Icon types other than LINK and LOCATION set no icon.
     */
    fun bindActionButtons(video: ShortsListItem.Video?) {
        val actionButtons = video?.item?.actionButtons ?: return
        val flowActionButton = binding.shortFormView.flowActionButton
        flowActionButton.removeAllViews()
        flowActionButton.visibility = if (actionButtons.isNotEmpty()) View.VISIBLE else View.GONE
        for (button in actionButtons) {
            val actionView = ActionView(itemView.context)
            actionView.setClickWithDebounce {
                getTextBubbleContainer().hide()
            }
            when (button.iconType) {
                "LINK" -> actionView.setImageResource(R.drawable.ktv_short_link)
                "LOCATION" -> actionView.setImageResource(R.drawable.ktv_short_location)
            }
            actionView.setTitle(button.item?.buttonText)
            actionView.setTitleColor(Color.WHITE)
            val isTextLink = button.actionType == "textLink" && !button.item?.buttonText.isNullOrEmpty()
            actionView.visibility = if (isTextLink) View.VISIBLE else View.GONE
            flowActionButton.addView(actionView)
        }
    }

    fun bindBrandContent(video: ShortsListItem.Video?) {
        // With no brand content button the label is hidden. With a button but empty text, the
        // label gets the text yet stays GONE.
        val brandContentButton = video?.item?.brandContentButton
        val textBrandContent = binding.shortFormView.textBrandContent
        if (brandContentButton == null) {
            textBrandContent.visibility = View.GONE
            return
        }
        textBrandContent.text = brandContentButton.buttonText
        textBrandContent.visibility =
            if (!brandContentButton.buttonText.isNullOrEmpty()) View.VISIBLE else View.GONE
        textBrandContent.setClickWithDebounce {
            EventBus.post(WidgetEvent.Close)
        }
    }

    /**
     * The end drawable is changed only in the GENERAL feed when a subscription exists. It shows
     * the subscribe icon when the channel is neither subscribed nor hidden, and clears it
     * otherwise. In other cases the drawables are left as they are. The drawable click listener is
     * set in every case.
     */
    fun bindSubscribe(video: ShortsListItem.Video?) {
        val profileNameView = getProfileNameView()
        val subscription = video?.item?.subscription
        val feedType = getFeedType()
        if (subscription != null && feedType == FeedType.GENERAL) {
            val drawable: Drawable?
            if (!subscription.isSubscribed && !subscription.shouldHide) {
                profileNameView.compoundDrawablePadding =
                    profileNameView.resources.getDimensionPixelSize(R.dimen.ktv_short_subscribe_padding)
                drawable = ContextCompat.getDrawable(profileNameView.context, R.drawable.ktv_short_subscribe)
            } else {
                profileNameView.compoundDrawablePadding = 0
                drawable = null
            }
            profileNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        }
        getProfileNameView().setDrawableClickListener { position ->
            getTextBubbleContainer().hide()
            if (NetworkUtils.isError(KakaoTVSDK.applicationContext)) {
                EventBus.post(ViewEvent.Toast.ResourceId(R.string.ktv_short_network_error_message))
            } else if (ShortForm.delegate.isLoggedIn()) {
                if (position == ProfileTextView.DrawablePosition.END) {
                    // The request uses the video passed in. The callback rebinds with whatever
                    // video the holder has at that moment.
                    viewModel.onSubscribe(video) {
                        bindSubscribe(this@ShortFormPlayerViewHolder.video)
                        // The slot's subscription stays as loaded: the handler clears the subscribe icon and shows the toast.
                        SubscribeResultHandler(this@ShortFormPlayerViewHolder).invoke(it)
                    }
                }
            } else {
                EventBus.post(ViewEvent.NeedLogin)
            }
        }
    }

    /**
     * Order matters: the slot replaces video and readyNPlay first, so the brand, action and
     * subscribe bindings read the slot's copy. startPosMs is converted to whole seconds by
     * truncation, so 2500 ms becomes 2.
     */
    fun bindSlot(slot: Slot?, startPosMs: Long) {
        updateVideoFromSlot(slot)

        bindBrandContent(video)

        bindActionButtons(video)

        bindSubscribe(video)

        // The local copy lets the property be read once for the bubble text.
        val video = video
        binding.shortFormView.textBubble.text = video?.item?.commentBubble?.content

        // Replaces a shared PctTracker value. A null slot or a slot without pct clears it.
        PctTracker.katzPct = slot?.readyNPlay?.pct?.let { KatzPct(it.url) }

        // Prepared only: applyPlaybackPolicy starts it.
        readyNPlay?.let {
            val request = VideoRequest.Builder().shorts().linkId(it.linkId).readyNPlay(it)
                .startPosition((startPosMs / 1000L).toInt()).build()
            getPlayerView().loadVideoRequest(request, false)
        }
    }

    fun setCoverVisible(visible: Boolean) {
        binding.shortFormView.coverImageContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getTextBubbleContainer(): FrameLayout = binding.shortFormView.containerTextBubble

    fun getLoadingProgress(): ContentLoadingProgressBar = binding.loadingBar

    fun getCoverPlayButton(): AppCompatImageView = binding.shortFormView.animationCoverPlay

    fun getDescriptionView(): DescriptionTextView = binding.shortFormView.textViewVideoDescription

    /**
     * Combines the adapter's hash with the position. An unbound holder gives "0:-1", since a null
     * adapter maps to 0 and the position is NO_POSITION.
     */
    fun getAdapterKey(): String = "${bindingAdapter?.hashCode() ?: 0}:$bindingAdapterPosition"

    fun getLikeAnimationView(): LottieAnimationView = binding.shortFormView.likeAnimationView

    fun getOptionLikeAnimation(): LottieAnimationView = binding.shortFormView.viewOptionLikeAnimation

    fun getOptionLikeButton(): AppCompatImageView = binding.shortFormView.viewOptionLike

    /**
     * Returns the owner's function, so muteVisible(position, state) calls owner.setMuteState
     * directly.
     */
    val muteVisible
        get() = owner::setMuteState

    fun getOptionsContainer(): ConstraintLayout = binding.shortFormView.optionsContainer

    fun getPlayerView(): KakaoTVPlayerView = binding.shortFormView.playerViewShortForm

    fun getProfileImage(): KTVImageView = binding.shortFormView.imageViewProfilePic

    fun getProfileNameView(): ProfileTextView = binding.shortFormView.textViewProfileName

    /**
     * The same pattern for the owner's scroll toggle, which is also handed to the description view
     * in init.
     */
    val scrollLock
        get() = owner::setScrollEnabled

    fun getErrorTextView(): AppCompatTextView = binding.shortFormView.textErrorShortForm

    /**
     * null until the shared viewModel has a feed type. Checks against GENERAL, TAG or CHANNEL then
     * all fail.
     */
    fun getFeedType(): FeedType? = viewModel.feedType.value

    fun setProfileVisible(visible: Boolean) {
        binding.shortFormView.containerProfile.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Used for failures that are not a ShortsException. It hides the cover and options, shows the
     * error text on the next frame with whatever text and drawable it already has, and resets
     * mute, scroll and thirdFlag.
     */
    fun showNormalState() {
        setCoverVisible(false)
        getCoverPlayButton().visibility = View.GONE
        getOptionsContainer().visibility = View.GONE
        getErrorTextView().post {
            getErrorTextView().visibility = View.VISIBLE
        }
        muteVisible(bindingAdapterPosition, MuteState.Player(false))
        scrollLock(false)
        PrefOneTimeValue.thirdFlag.set(false)
        getLoadingProgress().hide()
    }

    /**
     * Sends only when customProps exists and is non-empty. toMutableMap makes a new map, so adding
     * the duration does not change the item's props.
     */
    fun sendFeedbackTracking(totalDuration: String) {
        val usage = video?.item?.feedbackData?.usage ?: return
        usage.customProps?.toMutableMap()?.let { props ->
            if (props.isNotEmpty()) {
                props["toros_total_duration"] = totalDuration
                TiaraUtils.trackDuration(
                    "shorts",
                    "shorts_viewer",
                    "숏폼_추천피드",
                    totalDuration,
                    props
                )
            }
        }
    }

    /**
     * A ShortsException shows its message and sets hasError. The NeedLogin code also asks the
     * delegate to show login. Any other throwable falls back to showNormalState and returns before
     * the snackbar logic.
     */
    fun handleError(throwable: Throwable) {
        hasError = false
        val errorMessage: String?
        if (throwable is ShortsException) {
            val error = throwable.error
            // A null code becomes an empty string, which matches no branch.
            val code = error.code ?: ""
            errorMessage = error.message
            when (code) {
                "NeedLogin" -> {
                    ShortForm.delegate.showLoginRequired(throwable)
                }
            }
        } else {
            showNormalState()
            return
        }

        hasError = true
        setCoverVisible(false)
        getCoverPlayButton().visibility = View.GONE
        getOptionsContainer().visibility = View.GONE
        getErrorTextView().visibility = View.VISIBLE
        getErrorTextView().text = errorMessage
        // Clearing all compound drawables means a later tap on this text does not retry, since the
        // tap handler retries only when a drawable is present.
        getErrorTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        muteVisible(bindingAdapterPosition, MuteState.Player(false))
        scrollLock(false)
        PrefOneTimeValue.thirdFlag.set(false)
        getLoadingProgress().hide()

        // ALWAYS never posts the snackbar. NEVER posts it unless dismissed. ONLY_WIFI posts it
        // only on a mobile network.
        when (ShortForm.playbackPolicy) {
            PlaybackPolicy.NEVER -> {
                if (!PrefOneTimeValue.dismissed) {
                    EventBus.post(ViewEvent.SnackBar.Lte3gsToast)
                }
            }

            PlaybackPolicy.ONLY_WIFI -> {
                if (NetworkUtils.is3G4G(KakaoTVSDK.applicationContext) && !PrefOneTimeValue.dismissed) {
                    EventBus.post(ViewEvent.SnackBar.Lte3gsToast)
                }
            }

            else -> {}
        }
    }

    /**
     * Carries five fields of the current video over into the slot's new video. A null slot sets
     * both video and readyNPlay to null.
     */
    fun updateVideoFromSlot(slot: Slot?) {
        val lastShortSlotInFeed = video?.isLastShortSlotInFeed
        val continuousPlay = video?.isContinuousPlay
        val swipeHint = video?.swipeHint
        val recommendLinkData = video?.recommendLinkData
        val header = video?.header
        video = slot?.updateVideo(
            lastShortSlotInFeed,
            continuousPlay,
            swipeHint,
            recommendLinkData,
            header
        )

        readyNPlay = slot?.readyNPlay
    }

    /**
     * Restores the player's default controller layouts, drops the three controller factories,
     * detaches the lifecycle and releases the player. Any exception is logged, not thrown.
     */
    override fun release() {
        runCatching {
            val view = getPlayerView()
            view.kakaoTVPlayerFeedControllerLayoutResourceId = com.kakao.tv.player.R.layout.ktv_player_controller_feed_layout
            view.kakaoTVPlayerVodControllerLayoutResourceId = com.kakao.tv.player.R.layout.ktv_player_controller_normal_layout
            view.kakaoTVPlayerLiveControllerLayoutResourceId = com.kakao.tv.player.R.layout.ktv_player_controller_live_layout
            view.removeFactory("FEED_CONTROL_TYPE")
            view.removeFactory("VOD_CONTROL_TYPE")
            view.removeFactory("LIVE_CONTROL_TYPE")
            view.resizeMode = ResizeMode.FIT.value
            view.setParentLifecycle(null as Lifecycle?)
            view.releasePlayer(true)
            view.setEnableAutoPlay(false)
        }.onFailure { throwable ->
            L.error(throwable, null)
        }
    }

    /**
     * Shows the header for every feed except GENERAL. Parent lifecycle and playback policy are
     * applied in the lifecycle scope. Observers are then registered on the current video's
     * LiveData and on the shared sources.
     */
    override fun onViewAttachedToWindow() {
        val view = getPlayerView()
        owner.onHeaderVisible(bindingAdapterPosition, getFeedType() != FeedType.GENERAL)
        launchInLifecycle(lifecycleOwner) {
            view.setParentLifecycle(lifecycleOwner)
            applyPlaybackPolicy()
        }
        video?.commentCount?.observe(lifecycleOwner, commentCountObserver)
        video?.likeCount?.observe(lifecycleOwner, likeCountObserver)
        video?.isLike?.observe(lifecycleOwner, likeSelectedObserver)
        // retry() attaches again without a detach: the last zipped pair goes first.
        zipped.forEach { (data, observer) -> data.removeObserver(observer) }
        zipped = listOf(
            PrefOneTimeValue.flagLiveData.zip(viewModel.feedType, transformProfile) to profileVisibleObserver,
            PrefOneTimeValue.flagLiveData.zip(video?.visibleLike, transformVisibleLike) to likeVisibleObserver,
            PrefOneTimeValue.flagLiveData.zip(video?.visibleComment, transformVisibleComment) to commentVisibleObserver
        )
        zipped.forEach { (data, observer) -> data.observe(lifecycleOwner, observer) }
        // LiveData ignores a second registration of the same observer with the same owner. So the
        // second attach done by retry leaves a single registration here.
        PrefOneTimeValue.flagLiveData.observe(lifecycleOwner, flagObserver)
        PrefOneTimeValue.countLiveData.observe(lifecycleOwner, prefObserver)
        viewModel.viewState.observe(lifecycleOwner, stateObserver)
    }

    /**
     * Toggles the description, resets the retry count, shows the cover and rewinds the player.
     * Tracking is sent only if the player was still playing. Observers registered on attach are
     * then removed.
     */
    override fun onViewDetachedFromWindow() {
        getDescriptionView().toggleExpansion()
        retryCount = 0
        setCoverVisible(true)
        getLoadingProgress().hide()
        val view = getPlayerView()
        view.seekToBeginning()
        view.hideControllerIfNeeded()
        if (view.isPlaying()) {
            // The END event and the feedback duration are sent only when detach happens during
            // playback, using the running time at that moment.
            view.playerPresenter.pvtTracker.fireEvents(KatzPvtEvent.Name.END, view.playerPresenter.currentSection)
            sendFeedbackTracking(view.runningTimeMilliseconds.toString())
        }
        // The parent lifecycle and player listener are cleared before stopping, so pausePlayback
        // runs without them.
        view.setParentLifecycle(null as Lifecycle?)
        view.setPlayerListener(null)
        view.pausePlayback(false)
        // Removes from the video held now; these calls mirror the registrations made in
        // onViewAttachedToWindow.
        video?.commentCount?.removeObserver(commentCountObserver)
        video?.likeCount?.removeObserver(likeCountObserver)
        video?.isLike?.removeObserver(likeSelectedObserver)
        zipped.forEach { (data, observer) -> data.removeObserver(observer) }
        zipped = emptyList()
        PrefOneTimeValue.flagLiveData.removeObserver(flagObserver)
        PrefOneTimeValue.countLiveData.removeObserver(prefObserver)
        viewModel.viewState.removeObserver(stateObserver)
        getTextBubbleContainer().hide()
    }

    /**
     * Resets thirdFlag and seeking and clears the player views. A failure there is logged so
     * recycling continues.
     */
    override fun onViewRecycled() {
        PrefOneTimeValue.thirdFlag.set(false)
        seekingDisabledData.value = false
        runCatching {
            getPlayerView().clearViews()
        }.onFailure {
            L.error(it, null)
        }

        L.debug("onViewRecycled=${video?.item?.title}")
    }

    /**
     * Only Video items are bound; any other item type is ignored. ShortForm.startPositionMs is
     * read and then zeroed, so only the first holder bound afterwards resumes from it. For
     * example, 12000 ms hides the cover and later loads the slot starting at 12 seconds.
     */
    override fun bindUI(item: ShortsListItem) {
        if (item is ShortsListItem.Video) {
            video = item
            slotUrl = item.links?.slot ?: ""

            val view = getPlayerView()
            // The subscribe icon is applied before the next draw, and applied again by bindSlot
            // once the slot arrives.
            view.doOnPreDraw {
                bindSubscribe(item)
            }

            val startPositionMs = ShortForm.startPositionMs
            ShortForm.startPositionMs = 0L

            val isCoverShow = !video?.item?.firstFrameThumbnailUrl.isNullOrEmpty() && startPositionMs <= 0L
            binding.shortFormView.coverImageContainer.visibility = if (isCoverShow) View.VISIBLE else View.GONE
            bindImageUrl(binding.shortFormView.coverImage, item.item.firstFrameThumbnailUrl, false)

            // The TAG feed shows the profile image and name at half opacity.
            getProfileImage().alpha = if (getFeedType() == FeedType.TAG) 0.5F else 1.0F
            setProfileVisible(getFeedType() != FeedType.CHANNEL)
            getProfileNameView().alpha = if (getFeedType() == FeedType.TAG) 0.5F else 1.0F
            getProfileNameView().also {
                // The ad mark is only ever added here. When putAdMark is not true, the existing
                // drawables stay as they are.
                if (item.item.putAdMark == true) {
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(it.context, R.drawable.ktv_short_ad_mark),
                        null
                    )
                    it.compoundDrawablePadding = it.resources.getDimensionPixelSize(R.dimen.ktv_short_ad_mark_padding)
                }
            }
            setNonBreakingText(getProfileNameView(), item.item.channelName)

            // The placeholder and the failure image are the same dummy channel picture.
            val profileImageUrl = ImageUtil.buildThumbnailUrl(video?.item?.channelProfileUrl, "C120x120", false)
            getProfileImage().defaultImage = R.drawable.ic_dummy_ch
            getProfileImage().failedImageResource = R.drawable.ic_dummy_ch
            getProfileImage().loadImage(profileImageUrl, true)

            // A null isSeekingDisabled counts as false.
            seekingDisabledData.value = item.isSeekingDisabled ?: false
            getErrorTextView().visibility = View.GONE

            // Shows the mute control for this position while loading. Error paths hide it again.
            muteVisible(bindingAdapterPosition, MuteState.Player(true))

            if (getFeedType() == FeedType.GENERAL) {
                getDescriptionView().setMetaData(item.item)
            } else {
                setNonBreakingText(getDescriptionView(), item.item.title)
            }

            val header = video?.header
            // Writes only when the header differs, since setting a LiveData value notifies
            // observers even for an equal value.
            viewModel.header.let {
                val currentHeader = it.value
                if (currentHeader == null || currentHeader != header) {
                    it.value = header
                }
            }

            // With an empty slotUrl nothing is fetched and no player request is ever loaded. Any
            // exception from the fetch or bind is logged and passed to handleError.
            launchInLifecycle(lifecycleOwner) {
                if (slotUrl.isNotEmpty()) {
                    try {
                        val slot = viewModel.slotByUseCase.executeInBackground(slotUrl)
                        bindSlot(slot, startPositionMs)
                    } catch (exception: Exception) {
                        L.error(exception, "bindUI")
                        handleError(exception)
                    }
                }
            }
        }
    }

    companion object
}
