/*
 * Shows a video player above a scrolling list of episodes, related videos and playlists, with a
 * bottom bar for like, share, live chat and comments, and a comment layer that slides over the
 * list. The presenter's LiveData (items, tab index, auto-play, meta error) drives the adapter and
 * tab layout. Clicks from the list, tab layout and bottom bar go back to the presenter and are
 * logged through the player view. The player height animates between computeHeight and
 * minComputeHeight using the base-class flags moveUpAnimatedEnd, moveDownAnimatedEnd and state.
 * Like, add-channel and comment results arrive as OriginalEvent and become a toast or an alert
 * dialog tagged "popup".
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.utils.IntentUtil
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.KakaoTVSisCallback
import com.kakao.tv.sis.R
import com.kakao.tv.sis.SisPreference
import com.kakao.tv.sis.bridge.viewer.SisBaseFragment
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentFragment
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalLayoutManagerHelper
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.bridge.viewer.original.list.playlist.RelatedPlaylistItem
import com.kakao.tv.sis.bridge.viewer.popup.SisPopupAlertDialogFragment
import com.kakao.tv.sis.databinding.KtvFragmentOriginalBinding
import com.kakao.tv.sis.sheet.SisBottomSheetWrapper
import com.kakao.tv.sis.view.Paginator
import com.kakao.tv.sis.widget.GuidePopup
import kotlin.math.max

/**
 * Fragment that receives the adapter's item clicks and the presenter's OriginalEvent results. The
 * player-size, full-screen and gesture hooks of SisBaseFragment are overridden here for this
 * screen.
 */
internal class OriginalFragment : SisBaseFragment<OriginalPresenter>(),
        OriginalListAdapter.Listener,
        OriginalEvent.Listener {

    override val layoutResourceId: Int
        get() = R.layout.ktv_fragment_original
    override val sisAdapter = OriginalListAdapter(this)

    override val containerPlayer: FrameLayout
        get() = binding.containerPlayer

    override val playerView: KakaoTVPlayerView
        get() = binding.playerView

    override val listPlaying: RecyclerView
        get() = binding.listPlaying

    /**
     * Blocks scrolling only for ratios strictly between 0.5625 and 1. For example, 0.75 gives
     * true, while 0.5625 and 1 both give false.
     */
    override fun isBlockScrolling(): Boolean = computeAspectRatio > 0.5625F && computeAspectRatio < 1F

    /**
     * Zoom is on at 1 or above, and also at exactly 0.75. So a 0.75 ratio is both zoomed and
     * scroll-blocked.
     */
    override fun isNeedZoomMode(): Boolean = computeAspectRatio >= 1F || computeAspectRatio == 0.75F

    override fun getVisibleComputeHeight(): Int = minComputeHeight

    /**
     * List height is whatever the root view has left after the player and the interaction bar.
     * With root 2000, player 600 and bar 150, it returns 1250. The max(0, ...) keeps it from going
     * negative before layout, when the heights may still be 0.
     */
    override fun getListViewMaxHeight(): Int {
        val viewHeight = view?.height ?: 0
        // Uses the same height that onPlayerViewMoveUp collapses to, so the list fits the
        // collapsed player.
        val playerViewHeight = if (computeAspectRatio <= 0.5625F) computeHeight else minComputeHeight
        val interactionHeight = binding.containerInteraction.height
        PlayerLog.i("Robin::rootHeight=$viewHeight, playerMinHeight=$playerViewHeight, interactionHeight=$interactionHeight")
        return max(0, viewHeight - playerViewHeight - interactionHeight)
    }

    /**
     * Lazy, so presenter must already be set when the paginator is first read.
     */
    override val listPaginator: Paginator by lazy {
        Paginator.create(presenter::onCheckListPrefetch)
    }

    /**
     * Takes a next loader and a previous loader, so playlist pages can load in both directions.
     */
    override val playlistPaginator: Paginator by lazy {
        Paginator.create(presenter::loadNextPlaylist, presenter::loadPrevPlaylist)
    }

    /**
     * Bound to this fragment's playerView, unlike the callback in onClickAddKakaoTalkChannel,
     * which is built with a null view.
     */
    override val playerSisCallback: KakaoTVSisCallback by lazy {
        OriginalSisCallback(presenter, playerView)
    }

    /**
     * The factory hands the presenter to the view model, so the first access needs both an
     * attached activity and an initialized presenter.
     */
    private val originalViewModel: OriginalViewModel by viewModels {
        OriginalViewModelFactory(requireActivity().application, presenter)
    }

    /**
     * Drag threshold in pixels: in onTapEventPlayer, a comment layer pulled down further than this
     * is closed rather than snapped back.
     */
    private val edgeSlop: Int by lazy {
        val vc = ViewConfiguration.get(requireContext())
        vc.scaledEdgeSlop
    }

    /**
     * No thread-safety lock, because it is read only from the touch callbacks in onScrollEvent.
     */
    private val commentHeaderHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().resources.getDimensionPixelSize(R.dimen.ktv_sis_comment_header_height)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory goes on childFragmentManager during attach, so child fragments that are
        // recreated later in the lifecycle are built with viewPresenter. It is skipped when the
        // presenter is not yet initialized.
        if (presenterIsInitialized) {
            childFragmentManager.fragmentFactory = OriginFragmentFactory(viewPresenter)
        }
    }

    private lateinit var binding: KtvFragmentOriginalBinding
    private lateinit var originalLayoutManagerHelper: OriginalLayoutManagerHelper
    /**
     * Kept so that going full screen can dismiss the comment guide.
     */
    private var popupGuide: PopupWindow? = null
    /**
     * True while a guide coroutine waits for the resumed state, so a second media update does not
     * queue a second popup.
     */
    private var isPendingGuide = false
    /**
     * Set when a drag starts on the comment header in onScrollEvent. The tap or fling that ends
     * the drag clears it.
     */
    private var isScrolled = false
    private lateinit var toastManager: OriginalFragmentToastManager

    /**
     * The binding is set before super, because containerPlayer, playerView and listPlaying all
     * read the lateinit binding and would throw if touched first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = KtvFragmentOriginalBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = originalViewModel
            vp = viewPresenter
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewCreated() {
        // For each non-null media update, it offers the comment guide when comments are visible,
        // and always closes any open comment layer.
        originalViewModel.mediaData.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.meta?.comment?.isVisible == true) {
                    showCommentGuide()
                }
                viewPresenter.closeComment()
            }
        })
        // Passes the current like state, which is false when unset, so the presenter can toggle
        // it. The log action is "cancel" if the video was already liked, otherwise "add".
        binding.containerLike.clickWithDebounce {
            val like = presenter.isLike.value ?: false
            presenter.onClickLike(like)
            val action = if (like) "cancel" else "add"
            playerView.sendPCTLoggingAction("like", action)
        }
        // Sharing needs both the link data and the link URL. The log entry is still sent when
        // either is missing.
        binding.containerShare.clickWithDebounce {
            val activity = activity ?: return@clickWithDebounce
            playerView.sendPCTLoggingAction("share", "listing_player")
            playerView.kakaoLinkData?.let { linkData ->
                playerView.kakaoTvLinkUrl?.let { linkUrl ->
                    KakaoTVSis.delegate.onShareKakaoTVVideo(activity, linkData, linkUrl)
                }
            }
        }
        // Does nothing without a current link id. The confirm dialog uses the "popup" tag that
        // onConfigurationChanged dismisses, and the log fires when the dialog is shown, not when
        // it is confirmed.
        binding.containerLiveChat.clickWithDebounce {
            val context = context ?: return@clickWithDebounce
            presenter.currentLinkId?.let { link ->
                getString(R.string.sis_original_interaction_live_chat_alert_message)
                        .buildPopupAlert()
                        .positive(getString(R.string.sis_alert_ok)) {
                            IntentUtil.goKakaoTVLiveApp(context, link)
                        }
                        .negative(getString(R.string.sis_alert_cancel)) {
                            // No operation.
                        }
                        .build()
                        .show(parentFragmentManager, "popup")
                playerView.sendPCTLoggingAction("livechat")
            }
        }
        // Tab-layout clicks report fromPlayer = false. The same action coming through the adapter
        // reports true.
        binding.originalTabLayout.setListener(object : OriginalTabLayout.Listener {
            override fun onClickTab(index: Int) {
                onClickTabInternal(index)
            }

            override fun onClickChangeAutoPlay(autoPlay: Boolean) {
                onClickChangeAutoPlayInternal(autoPlay, false)
            }
        })
        binding.originalTabLayout.setOnClickListener {
            // Intentionally empty; consumes the click.
        }
        // The helper and the list share one layout manager. The helper checks whether the first
        // tab row is on screen, and the scroll listener uses that to show the pinned tab layout
        // only then.
        with(LinearLayoutManager(context)) {
            originalLayoutManagerHelper = OriginalLayoutManagerHelper(binding.listPlaying, this)
            listPlaying.layoutManager = this
            listPlaying.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    binding.originalTabLayout.visibility = if (originalLayoutManagerHelper.isFirstTabViewHolder()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            })
        }
        listPlaying.addItemDecoration(OriginalFragmentItemDecoration(requireContext()))
        // The same TextView is passed for both arguments.
        toastManager = OriginalFragmentToastManager(
                binding.textToast,
                binding.textToast
        )
        // Registered per view and removed in onDestroyView, so events never reach a destroyed
        // binding.
        presenter.addEventListener(this)
        presenter.itemList.observe(viewLifecycleOwner, Observer {
            sisAdapter.setItems(it.orEmpty())
        })
        presenter.currentTabIndex.observe(viewLifecycleOwner, Observer {
            binding.originalTabLayout.setSelectedTab(it)
        })
        presenter.autoPlay.observe(viewLifecycleOwner, Observer {
            binding.originalTabLayout.setAutoPlay(it)
        })
        presenter.isErrorVideoMeta.observe(viewLifecycleOwner, Observer {
            // The interaction bar shows only outside full mode and only when the video meta loaded
            // without error.
            binding.containerInteraction.visibility = if (!isFullMode && !it) View.VISIBLE else View.GONE
        })
        presenter.isVisibleAutoPlay.observe(viewLifecycleOwner, Observer {
            it?.let { binding.originalTabLayout.setVisibleAutoPlay(it) }
        })
    }

    /**
     * Dismissing with state loss allowed avoids a crash if state is already saved. The dialog is
     * closed rather than carried across the rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (parentFragmentManager.findFragmentByTag("popup") as? SisPopupAlertDialogFragment)?.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.removeEventListener(this)
    }

    /**
     * Hides the interaction bar, the guide, any bottom sheet and the keyboard before the player
     * goes full screen, then shows the close button, title and channel button on a black
     * letterbox.
     */
    override fun onViewFullScreen(isNeedZoomMode: Boolean) {
        binding.containerInteraction.visibility = View.GONE
        popupGuide?.dismiss()
        SisBottomSheetWrapper.dismiss()
        viewPresenter.hideKeyboard(binding.layerComment)
        with(binding.playerView) {
            fullscreen()
            zoomMode = isNeedZoomMode
            playerSettings = settingsBuilder
                    .hideCloseButton(true)
                    .coverViewTitleVisible(true)
                    .showPlusFriendButton(true)
                    .build()
            letterBoxColor = Color.BLACK
        }
    }

    /**
     * Restores the layout for the inline player: zoom follows isNeedZoomMode, the full-screen-only
     * controls are hidden, and the letterbox takes the header color.
     */
    override fun onViewNormalScreen() {
        with(binding.playerView) {
            normalize()
            zoomMode = this@OriginalFragment.isNeedZoomMode()
            playerSettings = settingsBuilder
                    .hideCloseButton(false)
                    .coverViewTitleVisible(false)
                    .showPlusFriendButton(false)
                    .build()
            letterBoxColor = ContextCompat.getColor(requireContext(), R.color.sis_original_header_background)
        }
        // A null error value counts as no error, so the bar is shown.
        binding.containerInteraction.visibility = if (presenter.isErrorVideoMeta.value == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Collapses the player only from the expanded state (moveUp not ended, moveDown ended). It is
     * skipped during animation, in full screen, when scrolling is blocked, or when state is 2.
     */
    override fun onPlayerViewMoveUp() {
        if (isBlockScrolling()) return
        if (isAnimationRunning) return
        if (!moveUpAnimatedEnd && moveDownAnimatedEnd) {
            if (state == 2) return
            if (screenController.isFullScreen) return
            moveUpAnimatedEnd = true
            moveDownAnimatedEnd = false
            binding.playerView.hideControllerViewImmidiately()
            val targetHeight = binding.containerPlayer.height
            // A ratio of 0.5625 or less collapses to computeHeight, and anything taller collapses
            // to minComputeHeight, matching getListViewMaxHeight.
            if (computeAspectRatio <= 0.5625F) {
                startPlayerViewAnimation(targetHeight, computeHeight)
            } else {
                startPlayerViewAnimation(targetHeight, minComputeHeight)
            }
            // Resetting state to 0 clears the 1 set by a video click, so later moves are not
            // blocked.
            state = 0
        }
    }

    /**
     * The reverse of onPlayerViewMoveUp, and it also requires the list to be scrolled to the top.
     */
    override fun onPlayerViewMoveDown() {
        if (isBlockScrolling()) return
        if (isAnimationRunning) return
        if (moveUpAnimatedEnd && !moveDownAnimatedEnd) {
            if (isRecyclerViewPositionTop().not()) return
            if (state == 2) return
            if (screenController.isFullScreen) return
            moveUpAnimatedEnd = false
            moveDownAnimatedEnd = true
            binding.playerView.hideControllerViewImmidiately()
            // At 0.5625 or less the animation runs from computeHeight to minComputeHeight;
            // otherwise it runs from minComputeHeight to computeHeight.
            if (computeAspectRatio <= 0.5625F) {
                startPlayerViewAnimation(computeHeight, minComputeHeight)
            } else {
                startPlayerViewAnimation(minComputeHeight, computeHeight)
            }
            state = 0
        }
    }

    /**
     * Needs both an id and an attached activity. Otherwise nothing is opened or logged.
     */
    override fun onClickProgramHome(id: String?) {
        if (id != null && activity != null) {
            KakaoTVSis.delegate.openWeb(activity!!, id)
            binding.playerView.sendPCTLoggingAction("program")
        }
    }

    override fun onClickUnfold(isUnfold: Boolean) {
        // Jumps the list to the top, where the unfold header is, before logging "on" or "off".
        binding.listPlaying.scrollToPosition(0)
        binding.playerView.sendPCTLoggingAction("detail_info", if (isUnfold) "on" else "off", null)
    }

    override fun onClickLink(linkUrl: String) {
        if (activity != null) {
            KakaoTVSis.delegate.openWeb(activity!!, linkUrl)
            binding.playerView.sendPCTLoggingAction("detail_info", "link", linkUrl)
        }
    }

    override fun onClickAddKakaoTalkChannel() {
        if (activity != null) {
            presenter.talkChannelId?.let { channelId ->
                presenter.talkChannelUuid?.let { channelUuid ->
                    binding.playerView.sendPCTLoggingAction("talk_channel", "add", "listing_player")
                    // The delegate gets the first chance. If it returns true, it handled the add
                    // and the presenter is not called.
                    if (KakaoTVSis.delegate.addKakaoTalkChannel(
                                    activity!!,
                                    OriginalSisCallback(presenter, null),
                                    channelId,
                                    channelUuid)) return@let
                    // Fallback when the delegate declines: the presenter adds the channel, and its
                    // result returns as OnResultAddChannel.
                    presenter.onClickAddChannel()
                }
            }
        }
    }

    override fun onClickKakaoTalkChannelHome() {
        if (activity != null) {
            // If no home URI can be built for the uuid, nothing is opened or logged.
            presenter.talkChannelUuid?.let { channelUuid ->
                IntentUtil.getKakaoTalkPlusFriendHomeUri(channelUuid)?.let { uri ->
                    binding.playerView.sendPCTLoggingAction("talk_channel", "home", "listing_player")
                    // Falls back to the built-in intent only when the delegate returns false.
                    if (KakaoTVSis.delegate.openKakaoTalkChannelHome(activity!!, uri)) return@let
                    IntentUtil.goKakaoTalkPlusFriendHome(activity!!, channelUuid)
                }
            }
        }
    }

    override fun onClickTab(index: Int) {
        onClickTabInternal(index)
    }

    /**
     * Adapter-driven auto-play changes report fromPlayer = true.
     */
    override fun onClickChangeAutoPlay(autoPlay: Boolean) {
        onClickChangeAutoPlayInternal(autoPlay, true)
    }

    override fun onClickOriginalVideo(item: OriginalListItem.Video) {
        // Clicking the video that is already playing does nothing. Otherwise state 1 is set before
        // playback is requested.
        if (item.isPlaying) return
        state = 1
        presenter.onClickVideoForPlay(item.videoDto)
        binding.playerView.sendPCTLoggingAction("original_episode", "${item.index}", item.videoDto.id)
    }

    override fun onClickRelatedVideo(item: OriginalListItem.RelatedVideo) {
        if (item.isPlaying) return
        state = 1
        presenter.onClickVideoForPlay(item.videoDto)
        binding.playerView.sendPCTLoggingAction("original_recommend", "${item.index}", item.videoDto.id)
        // The extra click analytics are sent only when the feedback data carries a non-empty
        // custom property map. Its order number comes from that map.
        item.videoDto.feedbackData?.customProps?.takeIf { map -> !map.isNullOrEmpty() }?.let { map ->
            TiaraUtils.click(
                    "player_sdk",
                    "player_original",
                    "\uc624\ub9ac\uc9c0\ub110 \uc804\uc6a9 \ubdf0\uc5b4 > \ucd94\ucc9c \ub9ac\uc2a4\ud2b8 \ud074\ub9ad",
                    "recommend_video",
                    map["toros_click_ordnum"] as String?,
                    map
            )
        }
    }

    /**
     * No isPlaying check here: every change click loads the playlist by its id as a string, and
     * logs "previous" or "next".
     */
    override fun onClickPlaylistChange(item: RelatedPlaylistItem.Change) {
        state = 1
        presenter.onClickPlayListForPlay(item.id.toString())
        binding.playerView.sendPCTLoggingAction("original_playlist", if (item.isPrev) "previous" else "next", item.id.toString())
    }

    override fun onClickPlaylistVideo(item: RelatedPlaylistItem.Video) {
        if (item.isPlaying) return
        state = 1
        presenter.onClickVideoForPlay(item.videoDto)
        binding.playerView.sendPCTLoggingAction("original_playlist", "${item.index}", item.videoDto.id)
    }

    override fun onClickErrorRetry() {
        presenter.onClickErrorRetry()
    }

    /**
     * Only the like, add-channel and comment results are handled; any other event is ignored.
     */
    override fun onOriginalEvent(event: OriginalEvent) {
        when (event) {
            is OriginalEvent.OnResultLike -> onResultLike(event)
            is OriginalEvent.OnResultAddChannel -> onResultAddChannel(event)
            is OriginalEvent.OnResultComment -> onResultComment(event)
            else -> Unit
        }
    }

    private fun onClickTabInternal(index: Int) {
        // Re-clicking the selected tab does nothing. Otherwise the player collapses and the list
        // scrolls to the tab before the presenter switches content, and the log says "episode" for
        // index 0 and "related" for any other index.
        if (presenter.currentTabIndex.value == index) return
        onPlayerViewMoveUp()
        originalLayoutManagerHelper.scrollToTab()
        presenter.setTab(index)
        binding.playerView.sendPCTLoggingAction("original_tab", if (index == 0) "episode" else "related")
    }

    private fun onClickChangeAutoPlayInternal(autoPlay: Boolean, fromPlayer: Boolean) {
        binding.playerView.sendPCTLoggingAction("autoplay", if (autoPlay) "on" else "off")
        presenter.onClickChangeAutoPlay(autoPlay, fromPlayer)
    }

    private fun onResultLike(event: OriginalEvent.OnResultLike) {
        when (event) {
            is OriginalEvent.OnResultLike.Success -> Unit
            is OriginalEvent.OnResultLike.NeedLogin -> popupNeedLogin()
            is OriginalEvent.OnResultLike.Error -> popupCustomMessage(event.message)
        }
    }

    private fun onResultAddChannel(event: OriginalEvent.OnResultAddChannel) {
        when (event) {
            is OriginalEvent.OnResultAddChannel.Success -> {
                // Only a successful channel add shows feedback (a toast); a successful like or
                // comment is silent.
                toastManager.show(getString(R.string.kakaotv_add_plus_friend_complete))
            }
            is OriginalEvent.OnResultAddChannel.NeedLogin -> popupNeedLogin()
            is OriginalEvent.OnResultAddChannel.Error -> popupCustomMessage(event.message)
        }
    }

    private fun onResultComment(event: OriginalEvent.OnResultComment) {
        when (event) {
            is OriginalEvent.OnResultComment.Success -> Unit
            is OriginalEvent.OnResultComment.NeedLogin -> popupNeedLogin()
            is OriginalEvent.OnResultComment.Error -> popupCustomMessage(event.message)
        }
    }

    /**
     * A confirm dialog whose OK starts login through the delegate. It shares the "popup" tag, so
     * rotation dismisses it too.
     */
    private fun popupNeedLogin() {
        getString(R.string.sis_original_error_need_login)
                .buildPopupAlert()
                .positive(getString(R.string.sis_alert_ok)) {
                    KakaoTVSis.delegate.kakaoLogin(requireActivity())
                }
                .negative(getString(R.string.sis_alert_cancel)) {
                    // No operation.
                }
                .build()
                .show(parentFragmentManager, "popup")
    }

    private fun popupCustomMessage(message: String) {
        message.buildPopupAlert()
                .positive(getString(R.string.sis_alert_ok)) {
                    // No operation.
                }
                .build()
                .show(parentFragmentManager, "popup")
    }

    /**
     * Ends a comment drag. If the layer is past edgeSlop (e.g. 40 px against a slop of 24), it
     * slides to its bottom and then closes; otherwise it snaps back to 0. A tap without a drag
     * goes to the comment fragment instead.
     */
    override fun onTapEventPlayer(e: MotionEvent) {
        super.onTapEventPlayer(e)
        val layerCommentView = binding.layerComment
        if (viewPresenter.commentVisible.not()) return
        if (isScrolled) {
            isScrolled = false
            if (layerCommentView.translationY > edgeSlop) {
                layerCommentView.animate()
                        .translationY(layerCommentView.bottom.toFloat()).withEndAction {
                            viewPresenter.closeComment()
                        }
            } else {
                layerCommentView.animate().translationY(0F)
            }
        } else {
            commentFragment?.onTapEventPlayer(e)
        }
    }

    /**
     * A drag starts only when the press lands strictly inside the header band. With a layer top of
     * 800 and a header height of 120, y must fall between 800 and 920.
     */
    override fun onScrollEvent(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val layerCommentView = binding.layerComment
        if (viewPresenter.commentVisible.not()) return false
        val tempRect = Rect()
        layerCommentView.getGlobalVisibleRect(tempRect)
        val top = tempRect.top
        val limit = top + commentHeaderHeight
        val y = e1.y
        if (!isScrolled && limit > y && y > top) {
            isScrolled = true
        }
        return if (isScrolled) {
            // Subtracting distanceY moves the layer down as the finger moves down.
            // coerceAtLeast(0) stops it from rising above its resting spot.
            layerCommentView.translationY = (layerCommentView.translationY - distanceY).coerceAtLeast(0F)
            true
        }
        else false
    }

    override fun onFlingEvent(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val layerCommentView = binding.layerComment
        // A fling counts only at ACTION_UP while a header drag is active and comments are showing.
        // Upward velocity (negative) reopens the layer, and any other velocity closes it.
        return if (isScrolled && viewPresenter.commentVisible && e2.action == MotionEvent.ACTION_UP) {
            isScrolled = false
            if (velocityY < 0) {
                layerCommentView.animate().translationY(0F)
            } else {
                layerCommentView.animate().translationY(layerCommentView.bottom.toFloat()).withEndAction {
                    viewPresenter.closeComment()
                }
            }
            true
        } else {
            false
        }
    }

    fun closeCommentFragment() {
        // Returns early when there is no comment fragment or it is already hidden, so the "off"
        // log and re-enabling happen once per close.
        val fragment = commentFragment?.takeUnless { it.isHidden } ?: return
        childFragmentManager.beginTransaction()
                .hide(fragment)
                .apply {
                    // Item touch and the bottom menu are re-enabled only after the hide commits,
                    // undoing what openCommentFragment disabled.
                    runOnCommit {
                        allowItemTouch = true
                        setBottomMenuEnabled(true)
                        sendPct("off")
                    }
                }
                .commitAllowingStateLoss()
    }

    /**
     * Every child fragment is hidden as soon as it attaches, so the comment layer starts hidden
     * until openCommentFragment shows it.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        childFragmentManager.beginTransaction()
                .hide(fragment)
                .commit()
    }

    fun playerSeekTo(positionMs: Long) {
        // Positions past the current duration are ignored; any other position seeks.
        if (positionMs > binding.playerView.duration) return
        binding.playerView.seekTo(positionMs, true)
    }

    /**
     * Disables the bottom bar and list touches, resets any leftover drag offset, scrolls to the
     * tab and collapses the player. After that it shows the comment fragment and logs "on" once
     * the show commits.
     */
    fun openCommentFragment() {
        setBottomMenuEnabled(false)
        allowItemTouch = false
        binding.layerComment.translationY = 0F
        originalLayoutManagerHelper.scrollToTab()
        collapsePlayerView()
        commentFragment?.let {
            childFragmentManager.beginTransaction()
                    .show(it)
                    .apply {
                        runOnCommit {
                            sendPct("on")
                        }
                    }
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Same collapse as onPlayerViewMoveUp but without its guards, so opening comments always
     * collapses the player.
     */
    private fun collapsePlayerView() {
        moveUpAnimatedEnd = true
        moveDownAnimatedEnd = false
        binding.playerView.hideControllerViewImmidiately()

        val targetHeight = binding.containerPlayer.height
        if (computeAspectRatio <= 0.5625F) {
            startPlayerViewAnimation(targetHeight, computeHeight)
        } else {
            startPlayerViewAnimation(targetHeight, minComputeHeight)
        }
        state = 0
    }

    private fun setBottomMenuEnabled(enabled: Boolean) {
        binding.containerInteraction.isEnabled = enabled
        binding.containerLike.isEnabled = enabled
        binding.containerLiveChat.isEnabled = enabled
        binding.containerComment.isEnabled = enabled
        binding.containerShare.isEnabled = enabled
    }

    internal fun sendPct(action: String) {
        binding.playerView.sendPCTLoggingAction("comment", action)
    }

    /**
     * Shows at most one guide: the preference flag stops repeats across sessions, and
     * isPendingGuide stops repeats while waiting. The flag is saved in the resumed block, just
     * before the popup is anchored to the comment button.
     */
    private fun showCommentGuide() {
        if (isPendingGuide) return
        if (SisPreference.usedGuideComment) return
        isPendingGuide = true
        lifecycleScope.launchWhenResumed {
            SisPreference.usedGuideComment = true
            popupGuide = GuidePopup(requireContext(), getString(R.string.ktv_sis_comments_guide)).show(binding.containerComment)
            isPendingGuide = false
        }
    }

    /**
     * Looked up on every read, so it is null until a CommentFragment sits in layerComment.
     */
    val commentFragment: CommentFragment?
        get() = childFragmentManager.findFragmentById(R.id.layerComment) as? CommentFragment

    /**
     * Lazy. Its first use, in onAttach, also creates originalViewModel.
     */
    private val viewPresenter: OriginalViewPresenter by lazy {
        OriginalViewPresenter(this, originalViewModel)
    }
}
