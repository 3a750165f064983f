/*
 * Hosts a video player above a scrolling list. The player can be folded to a fixed short height or
 * expanded to fit the video's ratio, and it switches between normal and full-screen layouts; the
 * fragment can also hand the player to a floating service. Lifecycle runs in this order: onAttach
 * registers a touch hook with the activity, onCreateView measures the screen, and onViewCreated
 * binds the player from SisBridge.playerBinder and subscribes to the event bus and view-model
 * flows. The screen controller then calls onNormalScreen, onFullScreen or onPortraitFullScreen.
 * Touches and gestures drag the comment layer or fold and unfold the player. The flags folded,
 * playerReady, zoomResizePending and layoutAnimator are shared state, and so is the isEnabled of
 * the two back-press callbacks, which marks whether the comment layer or main playlist is open.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoLink
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.metadata.ClipMetaData
import com.kakao.tv.player.model.metadata.LiveMetaData
import com.kakao.tv.player.tracker.ViewHolderViewImpressionMonitorHelper
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.player.view.models.PlayerViewState
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.player.view.resize.ResizeMode
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.R
import com.kakao.tv.sis.SIS_PLAYER_SECTION
import com.kakao.tv.sis.SisPreference
import com.kakao.tv.sis.adfit.NativeAdLoaderController
import com.kakao.tv.sis.binding.bindBackgroundColor
import com.kakao.tv.sis.bridge.SisBridge
import com.kakao.tv.sis.bridge.binder.FloatingViewBinder
import com.kakao.tv.sis.bridge.binder.VideoRequestBinder
import com.kakao.tv.sis.bridge.viewer.SisActivity
import com.kakao.tv.sis.bridge.viewer.SisActivityController
import com.kakao.tv.sis.bridge.viewer.SisBroadcastReceiver
import com.kakao.tv.sis.bridge.viewer.SisMediaButtonManager
import com.kakao.tv.sis.bridge.viewer.floating.SisService
import com.kakao.tv.sis.bridge.viewer.list.SisListAdapter
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistAdapter
import com.kakao.tv.sis.bridge.viewer.listener.SisBaseFinishedViewListener
import com.kakao.tv.sis.bridge.viewer.listener.SisBasePlayerListener
import com.kakao.tv.sis.bridge.viewer.listener.SisNextPlayClickListener
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentFragment
import com.kakao.tv.sis.bridge.viewer.player.PlayerLiveControllerView
import com.kakao.tv.sis.bridge.viewer.player.PlayerLiveFinishedView
import com.kakao.tv.sis.bridge.viewer.player.PlayerVodControllerView
import com.kakao.tv.sis.bridge.viewer.player.PlayerVodFinishedView
import com.kakao.tv.sis.bridge.viewer.popup.SisPopupAlertBuilder
import com.kakao.tv.sis.bridge.viewer.popup.SisPopupAlertDelegate
import com.kakao.tv.sis.bridge.viewer.popup.SisPopupAlertDialogFragment
import com.kakao.tv.sis.button.SisFullScreenButtonMediator
import com.kakao.tv.sis.common.RecyclerStateKeeper
import com.kakao.tv.sis.databinding.KtvSisFragmentBinding
import com.kakao.tv.sis.event.SisEvent
import com.kakao.tv.sis.event.SisEventBus
import com.kakao.tv.sis.extension.animateRotation
import com.kakao.tv.sis.flow.SisFlowDelegate
import com.kakao.tv.sis.sheet.AlarmDialogManager
import com.kakao.tv.sis.sheet.PlayerSettingDialogManager
import com.kakao.tv.sis.utils.AnimationUtils
import com.kakao.tv.sis.utils.OverlayPermissionChecker
import com.kakao.tv.sis.utils.hideKeyboard
import com.kakao.tv.sis.utils.setMatchParentSize
import com.kakao.tv.sis.utils.setOnSingleClickListener
import com.kakao.tv.sis.viewer.ViewerGestureController
import com.kakao.tv.sis.viewer.ViewerGestureListener
import com.kakao.tv.sis.viewer.ViewerOnItemTouchController
import com.kakao.tv.sis.viewer.ViewerOnItemTouchListener
import com.kakao.tv.sis.viewer.ViewerScreenController
import com.kakao.tv.tool.util.L
import com.kakao.tv.tool.util.ToastManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Acts as the callback target for the list adapter, the screen controller, popup dialogs and the
 * gesture and item-touch listeners. It must be attached to a context that implements
 * SisActivityController, or onAttach throws.
 */
class SisFragment : Fragment(), SisListAdapter.Owner, ViewerScreenController.View,
    SisPopupAlertDialogFragment.Callback, ViewerGestureController, ViewerOnItemTouchController {

    /**
     * Assigned in onCreateView. The containerPlayer, listPlaying and playerView getters read it on
     * every call, so they fail before the view is created.
     */
    private lateinit var binding: KtvSisFragmentBinding

    /**
     * Becomes true in onScrollVertically when a drag starts inside the comment header band. It is
     * cleared by a vertical fling or by onTouchUp, which then settle the layer.
     */
    private var commentDragging = false

    /**
     * Created in onViewCreated and released together with its media session in onDestroy.
     * onChangedPlaymode uses the safe call, so it does nothing while this is null.
     */
    private var mediaButtonManager: SisMediaButtonManager? = null

    /**
     * Set in onAttach. Orientation requests go through it, and onDetach uses it to remove the
     * touch hook.
     */
    private var activityController: SisActivityController? = null

    /**
     * Non-null while a player height animation runs. Swipes and the floating-viewer button do
     * nothing during that time. Full screen, onStop and every layout update cancel it first, so
     * two animations never fight over the container height.
     */
    private var layoutAnimator: ValueAnimator? = null

    /**
     * Set to true once startFloatingViewer passes its guards, and nothing here resets it. It
     * blocks a second start and makes onStart and onStop skip the bridge viewer notifications.
     */
    private var floatingStarted = false
    /**
     * Set just before this fragment finishes the activity. onDestroy notifies SisBridge listeners
     * only when it is true, and ShowFloatingViewer events are ignored after it is set.
     */
    private var finishRequested = false
    /**
     * Set when comment metadata arrives marked visible. It stays set until showCommentGuide finds
     * conditions that allow the guide to be shown.
     */
    private var commentGuidePending = false
    /**
     * True when the player is shrunk to defaultPlayerHeight. updatePlayerViewLayout and the
     * resize-mode rules read it, and swipe up and swipe down refuse to repeat the current state.
     */
    private var folded = false
    /**
     * Starts from isPrepared() in onViewCreated, then follows onStateChanged. The expanded height
     * is used only while this is true.
     */
    private var playerReady = false
    /**
     * Set in onViewCreated so that the first normal-screen resize chooses ZOOM in portrait even
     * when the player is folded. Only onChangedRatio clears it; onNormalScreen reads it but leaves
     * it set.
     */
    private var zoomResizePending = false

    /**
     * Filled by updateScreenSize from onCreateView and onConfigurationChanged, and zero before
     * that. updatePlayerViewLayout derives heights from these values.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var minPlayerHeight = 0
    private var maxPlayerHeight = 0
    private var defaultPlayerHeight = 0

    /**
     * Makes sure a reserved view model hands the video state to the bridge only on the first
     * play-mode change for this fragment instance.
     */
    private var autoContinued = false

    /**
     * Created on first use in onViewCreated, after the binding exists. onDestroyView removes the
     * same instance from the list.
     */
    private val itemTouchListener by lazy { ViewerOnItemTouchListener(listPlaying, screenController, this) }
    private val gestureDetector by lazy {
        GestureDetectorCompat(requireContext(), ViewerGestureListener(screenController, this))
    }
    private val popupAlertDelegate by lazy { SisPopupAlertDelegate() }
    /**
     * Registered in onStart and unregistered in onStop for the audio-becoming-noisy action, so
     * playback pauses when that broadcast arrives.
     */
    private val broadcastReceiver by lazy {
        SisBroadcastReceiver().apply {
            onAudioBecomingNoisy = { playerView.pause() }
        }
    }
    private val screenController by lazy { ViewerScreenController(this) }
    private val settingDialogManager by lazy {
        // Takes fragmentManagerOrNull() once, when first used. The CloseDialog handler later looks
        // up dialogs through that same stored manager.
        PlayerSettingDialogManager(screenController, viewModel, playerView, fragmentManagerOrNull())
    }
    private val alarmDialogManager by lazy {
        AlarmDialogManager(requireContext(), fragmentManagerOrNull(), viewModel)
    }
    private val sisAdapter by lazy { SisListAdapter(this) }

    private val viewModel: SisViewModel by viewModels()

    private val playerSisCallback by lazy { OriginalSisCallback(viewModel, playerView) }
    private val edgeSlop by lazy { ViewConfiguration.get(requireContext()).scaledEdgeSlop }
    /**
     * Read only from touch callbacks on the main thread, so the lazy needs no locking.
     */
    private val commentHeaderHeight by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().resources.getDimensionPixelSize(R.dimen.ktv_sis_comment_header_height)
    }
    private val viewImpressionMonitor by lazy {
        ViewHolderViewImpressionMonitorHelper.createVideoImpressionMonitor(viewModel)
    }
    /**
     * Holds the list layout manager state that enterFullScreen saves. onNormalScreen restores it
     * once and then clears it.
     */
    private val recyclerKeeper by lazy { RecyclerStateKeeper(binding.listPlaying) }
    private val toastManager by lazy { ToastManager() }

    /**
     * Starts as true and is reported through isFloatingEnabled. onClickFloatingViewer also checks
     * it before starting the floating viewer.
     */
    private var floatingViewerEnabled = true

    /**
     * Created disabled. Enabling it means the comment layer is open: the touch and gesture
     * handlers check isEnabled, and it is re-added on each OpenComment so that it runs ahead of
     * the screen back handler.
     */
    private val commentBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeCommentFragment()
        }
    }

    /**
     * Same pattern as the comment callback, for the main playlist. It is enabled and re-added when
     * the expandable state opens, and disabled by closeMainPlaylist.
     */
    private val mainPlayListBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeMainPlaylist()
        }
    }

    /**
     * Receives every touch the activity forwards. The gesture detector gets the event first; a
     * consumed event, such as a handled fling, stops there. Only an unconsumed ACTION_UP reaches
     * onTouchUp, which settles a comment drag or hides the keyboard.
     */
    private val onTouchListener = object : SisActivity.OnTouchListener {
        override fun onTouch(event: MotionEvent?) {
            if (event == null) {
                return
            }
            if (gestureDetector.onTouchEvent(event)) {
                return
            }
            if (event.action == MotionEvent.ACTION_UP) {
                onTouchUp(event)
            }
        }
    }

    /**
     * Passed to the finished-view listener so that the finished screen's next-play buttons drive
     * the player presenter directly.
     */
    private val sisNextPlayClickListener = object : SisNextPlayClickListener {
        override fun onClickNextPlay() {
            playerView.playerPresenter.playNext()
        }

        override fun onClickCancelNextPlay() {
            playerView.playerPresenter.cancelNextPlay()
        }
    }

    private val finishedViewListener by lazy {
        SisBaseFinishedViewListener(screenController, viewModel, sisNextPlayClickListener)
    }

    /**
     * The wrapper object gives the base listener a way to request the floating viewer and to reach
     * the screen controller and host activity, without holding the fragment.
     */
    private val playerListener = object : SisBasePlayerListener(object : SisBasePlayerListener.ViewerWrapper {
        override fun requestFloatingViewer() {
            startFloatingViewer()
        }

        override fun provideScreenController(): ViewerScreenController = screenController

        override fun provideActivity(): FragmentActivity? = this@SisFragment.activity
    }) {
        // State 0 marks the player not ready and stops there. State 2 marks it ready and copies
        // the comment fragment's visibility into folded; outside full screen it re-lays the player
        // after 300 ms. States -1 and 5 fall out of the when to the folding code below, and any
        // other state is ignored.
        override fun onStateChanged(state: Int) {
            when (state) {
                0 -> {
                    playerReady = false
                    return
                }

                2 -> {
                    playerReady = true
                    folded = findCommentFragment()?.isVisible ?: false
                    if (!screenController.fullScreen) {
                        containerPlayer.postDelayed({ updatePlayerViewLayout(true) }, 300L)
                    }
                    return
                }

                -1, 5 -> Unit
                else -> return
            }
            // Reached only for states -1 and 5. The player is folded unless it already is, and any
            // open setting or alarm dialog is closed.
            playerReady = false
            if (!folded) {
                foldPlayer()
            }
            viewModel.mutableViewEvent.tryEmit(ViewEvent.CloseDialog)
        }

        override fun onChangedRatio(ratio: Float, width: Int, height: Int) {
            // video ratio truncated to three decimal places
            val text = (width.toFloat() / height).toString()
            // Worked example: width 1920 and height 1080 give "1.7777778"; the dot is at index 1,
            // so substring(0, 5) keeps "1.777". min stops the end index from running past a short
            // string.
            val truncated = text.substring(0, min(text.length, text.indexOf('.') + 4))
            val videoRatio = truncated.toFloat()
            screenController.aspectRatio = videoRatio
            // In full screen, a taller-than-wide video uses FIT, and ZOOM is used only when both
            // title and banner are true. Outside full screen, a pending zoom is consumed once and
            // gives ZOOM in portrait. Otherwise FIT is used when folded or not portrait. For
            // example, a 1920x1080 video expanded in portrait gets ZOOM.
            val mode = if (screenController.fullScreen) {
                if (height > width) {
                    ResizeMode.FIT
                } else if (viewModel.titleLiveData.value == true && viewModel.bannerVisible.value == true) {
                    ResizeMode.ZOOM
                } else {
                    ResizeMode.FIT
                }
            } else if (zoomResizePending) {
                zoomResizePending = false
                if (screenController.isPortrait) ResizeMode.ZOOM else ResizeMode.FIT
            } else {
                if (folded || !screenController.isPortrait) ResizeMode.FIT else ResizeMode.ZOOM
            }
            playerView.setResizeMode(mode)
        }

        // Closes any open dialogs, then asks the bridge to switch videos. If the main playlist
        // exists, scrolling to the current item is posted so it runs after the list updates. It
        // returns true in every case.
        override fun onPlayVideoLink(link: VideoLink): Boolean {
            viewModel.mutableViewEvent.tryEmit(ViewEvent.CloseDialog)
            SisBridge.bridgeViewModel.changeVideo(
                link.videoType,
                link.videoId,
                link.feedbackData?.usage,
                true,
                true
            )
            val mainPlaylist = findMainPlaylistFragment()
            if (mainPlaylist != null) {
                mainPlaylist.binding.listPlaylist.post { mainPlaylist.scrollToCurrent() }
            }
            return true
        }

        override fun onOpenLink(url: String) {
            // Links are ignored once the fragment has no activity, because the delegate call needs
            // one.
            if (activity == null) {
                return
            }
            KakaoTVSis.getDelegate().openLink(url, playerSisCallback)
        }

        override fun onFinish() {
            // The flow delegate gets the first chance to handle the close. Only when onClose
            // returns false does the fragment mark the finish, clear the showing flag, release the
            // bridge and finish the activity; the back handler uses the same sequence.
            if (!SisBridge.flowDelegate.onClose(FeaturedViewerFlow())) {
                finishRequested = true
                SisBridge.isFeaturedViewerShowing = false
                SisBridge.release(null)
                activity?.finish()
            }
        }

        override fun onShowSetting(): Boolean {
            // The dialog is told whether the device is in landscape. During an ad the controller
            // is hidden, so it does not overlap the dialog.
            settingDialogManager.show(isLandscape())
            if (playerView.isAdShowing()) {
                playerView.hideControllerView()
            }
            return true
        }

        override fun onShareClicked(link: String) {
            KakaoTVSis.getDelegate().share(requireActivity(), link)
        }

        override fun onClickClipPlay(videoListInfo: VideoListUiModel): Boolean {
            // Differs from onPlayVideoLink only in the fourth flag passed to changeVideo. It also
            // leaves open dialogs and the main playlist untouched.
            SisBridge.bridgeViewModel.changeVideo(
                videoListInfo.type,
                videoListInfo.videoId.toString(),
                videoListInfo.feedbackData?.usage,
                false,
                true
            )
            return true
        }

        override fun onChangedBannerVisibility(isVisible: Boolean) {
            viewModel.bannerVisible.value = isVisible
        }

        override fun onPlay() {
            // Play starts during an ad are not reported to the view model.
            if (!playerView.playerPresenter.isAdPlaying()) {
                viewModel.onPlayStarted()
            }
        }

        override fun onRequestRefresh(): Boolean {
            // Saves the current request, position and play state to the bridge, and returns true
            // in every case.
            handOffToBridge()
            return true
        }

        override fun onClickFloatingViewer() {
            // Bails out in this order: while the height animates, while an ad shows, when floating
            // is disabled, and when overlays are blocked. The floating viewer starts only if
            // checkPermission returns true.
            if (layoutAnimator != null) {
                return
            }
            if (playerView.isAdShowing()) {
                return
            }
            if (!floatingViewerEnabled) {
                return
            }
            val context = KakaoTVSDK.applicationContext
            if (OverlayPermissionChecker.isBlocked(context)) {
                return
            }
            if (OverlayPermissionChecker.checkPermission(context)) {
                startFloatingViewer()
            }
        }

        override fun onClipMetaData(data: ClipMetaData) {
        }

        override fun onLiveMetaData(data: LiveMetaData) {
        }

        override fun onChangedPlaymode(isPlaymode: Boolean) {
            // Play intent 3 is set while in play mode and 2 otherwise, matching the values
            // onViewCreated picks from the presenter's state.
            if (isPlaymode) {
                mediaButtonManager?.changePlayIntent(3)
            } else {
                mediaButtonManager?.changePlayIntent(2)
            }
            // For a reserved view model, the first play-mode change hands the video state to the
            // bridge. autoContinued keeps later changes from repeating it.
            if (viewModel.isReserved && !autoContinued) {
                handOffToBridge()
                autoContinued = true
            }
        }
    }

    private val subPlaylistOwner by lazy {
        object : SubPlaylistAdapter.Owner {
            override fun provideViewModel(): SisViewModel = viewModel
        }
    }

    /**
     * These getters resolve through the binding each time, so they are usable only while the view
     * exists.
     */
    private val containerPlayer: FrameLayout
        get() = binding.containerPlayer

    private val listPlaying: RecyclerView
        get() = binding.listPlaying

    private val playerView: KakaoTVPlayerView
        get() = binding.playerView

    private fun closeMainPlaylist() {
        // The callback is disabled and the fold icon is rotated back even when no visible playlist
        // exists, so the header never stays in the open state. The hide uses the same slide
        // animations as the open transaction.
        mainPlayListBackPressedCallback.isEnabled = false
        binding.containerMain.imageFold.animateRotation(180.0f, 0.0f)
        val mainPlaylist = findMainPlaylistFragment()?.takeIf { !it.isHidden } ?: return
        fragmentManagerOrNull()?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_in_top, R.anim.slide_out_top, 0, 0)
            hide(mainPlaylist)
            // Re-lays the list after the commit, so it reclaims the space the playlist covered.
            runOnCommit { listPlaying.requestLayout() }
            commit()
        }
    }

    private fun startFloatingViewer() {
        // Needs an attached context. floatingStarted is set before the handoff, so repeated
        // requests from the button, the event bus or the flow delegate start the service at most
        // once.
        val context = context ?: return
        if (floatingStarted) {
            return
        }
        if (OverlayPermissionChecker.isBlocked(context)) {
            return
        }
        floatingStarted = true
        // The banner is hidden and the player switched to FIT before the view is handed to the
        // floating binder.
        viewModel.bannerVisible.value = false
        playerView.setResizeMode(ResizeMode.FIT)
        val view = playerView
        // The bridge keeps this callback. When it runs, the activity finishes with finishRequested
        // set, so onDestroy notifies the bridge listeners.
        val onFloatingViewerStarted = {
            finishRequested = true
            activity?.finish()
        }
        val viewContext = view.context
        if (!OverlayPermissionChecker.isBlocked(viewContext)) {
            SisBridge.floatingRatio = 1.777f
            // The start listener fires once and is cleared. The player view then becomes the
            // bridge's binder, and the service is started only if a floating viewer is not already
            // showing.
            SisBridge.onStartFloatingViewerListener?.onStartFloatingViewer()
            SisBridge.onStartFloatingViewerListener = null
            SisBridge.onFloatingViewerStarted = onFloatingViewerStarted
            SisBridge.playerBinder = FloatingViewBinder(view)
            if (!SisBridge.isFloatingViewerShowing) {
                val appContext = KakaoTVSDK.applicationContext
                appContext.startService(Intent(appContext, SisService::class.java))
            }
        }
    }

    private fun handOffToBridge() {
        // Does nothing when the player has no request. Otherwise the bridge receives the request,
        // the current position and whether it is playing.
        val videoRequest = playerView.videoRequest
        if (videoRequest != null) {
            val currentPosition = playerView.currentPosition
            val isPlaying = playerView.isPlaying()
            SisBridge.saveVideoState(videoRequest, currentPosition, isPlaying)
        }
    }

    private fun showSnackBar(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
        // Raises the snackbar text's line limit to 3, so longer messages are not cut to the
        // default.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 3
        snackbar.show()
    }

    override fun onFullScreen() {
        // The running height animation is cancelled first, so it cannot overwrite the match-parent
        // size set next.
        layoutAnimator?.cancel()
        layoutAnimator = null
        viewModel.isFullScreenMode = true
        containerPlayer.setMatchParentSize()
        enterFullScreen(shouldZoomInFullScreen())
        if (playerView.isPlaying()) {
            playerView.showControllerView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The media session is deactivated before release, and the manager is dropped so that
        // later play-mode callbacks become no-ops.
        mediaButtonManager?.let {
            it.mediaSession.isActive = false
            it.mediaSession.release()
        }
        mediaButtonManager = null
        // A destroy without a finish request from this fragment does not notify the bridge
        // listeners.
        if (finishRequested) {
            SisBridge.listeners.forEach { it.onFeaturedViewerFinished() }
        }
    }

    private fun updatePlayerViewLayout(animated: Boolean) {
        try {
            layoutAnimator?.cancel()
            layoutAnimator = null
            // Expanded height clamps screenWidth / aspectRatio between minPlayerHeight and
            // maxPlayerHeight. For example, on a 1080x2340 screen a ratio of 1.0 gives 1080, and a
            // ratio of 0.5625 gives 1920, clamped to 1638.
            val desiredHeight = (screenWidth / screenController.aspectRatio).roundToInt()
            val targetHeight = if (!folded && playerReady) {
                max(minPlayerHeight, min(maxPlayerHeight, desiredHeight))
            } else {
                // When folded or not ready, max(default, min(default, x)) always yields
                // defaultPlayerHeight, whatever the ratio.
                max(defaultPlayerHeight, min(defaultPlayerHeight, desiredHeight))
            }
            if (animated) {
                // The player stays in FIT while the height changes. At the end it switches to ZOOM
                // only if it is expanded in portrait, and the animator reference is cleared so
                // that swipes work again.
                layoutAnimator = AnimationUtils.animateHeight(
                    containerPlayer,
                    containerPlayer.height,
                    targetHeight,
                    {
                        playerView.setResizeMode(ResizeMode.FIT)
                    },
                    {
                        if (!folded && screenController.isPortrait) {
                            playerView.setResizeMode(ResizeMode.ZOOM)
                        }
                        layoutAnimator = null
                    }
                )
            } else {
                // Without animation the height is set directly. The bottom constraint is cleared
                // so that this fixed height takes effect.
                val params = containerPlayer.layoutParams as? ConstraintLayout.LayoutParams
                params?.apply {
                    height = targetHeight
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
                containerPlayer.layoutParams = params
            }
        } catch (e: Exception) {
            L.error(e, null)
        }
    }

    override fun onDetach() {
        // Removes the touch hook that onAttach registered with the same controller.
        activityController?.removeOnTouchListener(onTouchListener)
        super.onDetach()
    }

    override fun onFlingVertically(e2: MotionEvent, velocityY: Float): Boolean {
        val layer = binding.layerComment
        // Acts only on the lifting event of a comment drag while the layer is open. An upward
        // fling (negative velocity) snaps the layer back to 0; a downward one slides it off by its
        // bottom edge and closes it when the animation ends.
        if (commentDragging && commentBackPressedCallback.isEnabled && e2.action == MotionEvent.ACTION_UP) {
            commentDragging = false
            if (velocityY < 0.0f) {
                layer.animate().translationY(0.0f)
            } else {
                layer.animate().translationY(layer.bottom.toFloat()).withEndAction { closeCommentFragment() }
            }
            return true
        }
        return false
    }

    override fun onSwipeUp() {
        // Folding requires that no animation runs and that the player is not already folded.
        if (layoutAnimator != null || folded) {
            return
        }
        // The swipe folds the player only when neither overlay is open and the list is already at
        // its top, so ordinary list scrolling never folds it.
        if (!commentBackPressedCallback.isEnabled && !mainPlayListBackPressedCallback.isEnabled &&
            !listPlaying.canScrollVertically(-1)
        ) {
            foldPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the screen mode that matches the controller's current state, in the same
        // order as onViewCreated. Then it retries a pending comment guide, which needs the resumed
        // state.
        val controller = screenController
        if (controller.fullScreen) {
            if (controller.isPortrait) {
                controller.view.onPortraitFullScreen()
            } else {
                controller.view.onFullScreen()
            }
        } else {
            controller.view.onNormalScreen()
        }
        showCommentGuide()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Without a request nothing is saved. Otherwise the request is rebuilt with the current
        // profile and a start position of currentPosition divided by 1000, so 125400 becomes 125.
        val videoRequest = playerView.videoRequest ?: return
        val request = VideoRequest.Builder(videoRequest)
            .profile(playerView.videoProfile)
            .startPosition((playerView.currentPosition / 1000).toInt())
            .build()
        // The rebuilt request replaces the bridge's binder, so the next onViewCreated binds from
        // it.
        SisBridge.playerBinder = VideoRequestBinder(request)
    }

    override fun onPortraitFullScreen() {
        // Same steps as onFullScreen. shouldZoomInFullScreen returns false in portrait, so this
        // path always uses FIT.
        layoutAnimator?.cancel()
        layoutAnimator = null
        viewModel.isFullScreenMode = true
        containerPlayer.setMatchParentSize()
        enterFullScreen(shouldZoomInFullScreen())
        if (playerView.isPlaying()) {
            playerView.showControllerView()
        }
    }

    override fun onStart() {
        // The receiver is registered before super.onStart and matches the unregister in onStop.
        val filter = IntentFilter()
        filter.addAction("android.media.AUDIO_BECOMING_NOISY")
        activity?.registerReceiver(broadcastReceiver, filter)
        super.onStart()
        // Once the player has moved to the floating viewer, the bridge is no longer told about
        // this viewer's start and stop.
        if (!floatingStarted) {
            SisBridge.bridgeViewModel.onViewerStarted(viewModel)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops any height animation, so it cannot run against a stopped view.
        layoutAnimator?.cancel()
        layoutAnimator = null
        activity?.unregisterReceiver(broadcastReceiver)
        if (!floatingStarted) {
            SisBridge.bridgeViewModel.onViewerStopped(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binder is captured before any setup. If there is none and no floating viewer shows,
        // the delegate is told, the bridge is released and the activity finishes before the view
        // is configured. If a floating viewer shows, a ShowFeaturedViewer event is posted and
        // setup continues.
        val binder = SisBridge.playerBinder
        if (binder == null) {
            if (!SisBridge.isFloatingViewerShowing) {
                KakaoTVSis.getDelegate().onPlayerNotFound(requireActivity())
                finishRequested = true
                SisBridge.isFeaturedViewerShowing = false
                SisBridge.release("SisBridge.playerBinder is null and Floating Viewer not showing")
                activity?.finish()
                return
            }
            SisEventBus.post(SisEvent.ShowFeaturedViewer)
        }

        val player = playerView
        player.setActionLogFrom("playersdk_viewer")
        player.setParentLifecycle(viewLifecycleOwner)
        player.setPlayerListener(playerListener)
        val builder = PlayerSettings.Builder(SIS_PLAYER_SECTION)
        builder.tvConfig(KakaoTVSis.tvConfig)
        // Continuous play follows the stored preference and defaults to true when it has never
        // been set.
        builder.continuousPlay = SisPreference.preferences.getBoolean("KAKAO_TV_CONTINOUS_PLAY_BACK", true)
        player.setPlayerSettings(builder.build())
        player.setFullScreenButtonMediator(SisFullScreenButtonMediator())
        player.addLayout(PlayerVodControllerView.Factory())
        player.addLayout(PlayerLiveControllerView.Factory())
        player.addLayout(PlayerVodFinishedView.Factory(finishedViewListener))
        player.addLayout(PlayerLiveFinishedView.Factory())
        // Arms the one-time zoom rule, so the first normal-screen resize picks ZOOM in portrait.
        zoomResizePending = true
        // The captured binder is bound here only if the bridge's binder became null since it was
        // read. Otherwise the dataResult collector binds SisBridge.playerBinder later.
        if (SisBridge.playerBinder == null && binder != null) {
            binder.bind(playerView)
        }
        playerView.prepare(false, false)

        // Collected in the fragment's lifecycleScope, not the view's, so it runs until the
        // fragment is destroyed.
        SisEventBus.events.onEach { event ->
            when (event) {
                // Ignored once a finish was requested. Otherwise the floating viewer starts only
                // when checkPermission returns true.
                SisEvent.ShowFloatingViewer -> {
                    if (finishRequested) {
                        return@onEach
                    }
                    if (OverlayPermissionChecker.checkPermission(KakaoTVSDK.applicationContext)) {
                        startFloatingViewer()
                    }
                }

                SisEvent.PausePlayer -> playerView.pause()
                // ResumePlayer restarts playback only while the fragment is resumed.
                // ForceResumePlayer restarts it regardless.
                SisEvent.ResumePlayer -> {
                    if (isResumed) {
                        playerView.start()
                    }
                }

                SisEvent.ForceResumePlayer -> playerView.start()
                SisEvent.Refresh -> handOffToBridge()
                else -> Unit
            }
        }.launchIn(lifecycleScope)

        // The featured-viewer start listener fires once and is cleared.
        SisBridge.onStartFeaturedViewerListener?.onStartFeaturedViewer()
        SisBridge.onStartFeaturedViewerListener = null

        val manager = SisMediaButtonManager(requireContext())
        manager.onPlay = { playerView.start() }
        manager.onPause = { playerView.pause() }
        // Intent 3 is the default. It changes to 2 when the presenter is prepared but not playing,
        // matching onChangedPlaymode's values.
        manager.changePlayIntent(3)
        val presenter = playerView.playerPresenter
        if (presenter.isPrepared() && !presenter.isPlaying()) {
            manager.changePlayIntent(2)
        }
        mediaButtonManager = manager

        val recyclerView = listPlaying
        // Item animations are turned off. The impression monitor watches scrolls, and the
        // item-touch listener is added here; onDestroyView removes both.
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = null
        recyclerView.adapter = sisAdapter
        recyclerView.addOnScrollListener(viewImpressionMonitor)
        recyclerView.addOnItemTouchListener(itemTouchListener)

        val configuration = resources.configuration
        val videoRatio = playerView.videoRatio
        playerReady = playerView.playerPresenter.isPrepared()
        // Full screen is restored from the view model flag or forced by landscape, then dispatched
        // to the matching screen callback.
        val fullScreen = viewModel.isFullScreenMode ||
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val controller = screenController
        controller.configuration = configuration
        controller.aspectRatio = videoRatio
        controller.fullScreen = fullScreen
        if (fullScreen) {
            if (controller.isPortrait) {
                controller.view.onPortraitFullScreen()
            } else {
                controller.view.onFullScreen()
            }
        } else {
            controller.view.onNormalScreen()
        }

        // This callback is enabled from the start. The comment and playlist callbacks are added
        // later, so while enabled they run before it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            val screen = screenController
            // In full screen, back leaves full screen instead of closing. In landscape it asks for
            // portrait; otherwise it switches to the normal layout directly.
            if (screen.fullScreen) {
                screen.fullScreen = false
                val screenConfiguration = screen.configuration
                if (screenConfiguration != null && screenConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    screen.view.requestPortrait()
                } else {
                    screen.view.onNormalScreen()
                }
            } else {
                // Outside full screen, the flow delegate may consume back. If it does not, the
                // fragment runs the same finish sequence as onFinish.
                if (!SisBridge.flowDelegate.onBackPressed(FeaturedViewerFlow())) {
                    finishRequested = true
                    SisBridge.isFeaturedViewerShowing = false
                    SisBridge.release(null)
                    activity?.finish()
                }
            }
        }

        // Every emission closes the comment layer. Metadata marked visible also arms the comment
        // guide and tries to show it.
        viewModel.commentMeta.onEach { comment ->
            if (comment != null && comment.isVisible == true) {
                commentGuidePending = true
                showCommentGuide()
            }
            closeCommentFragment()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        val owner = viewLifecycleOwner

        viewModel.expandableUiState.onEach { state ->
            if (state == ExpandableUiState.Open) {
                if (!folded) {
                    foldPlayer()
                }
                binding.containerMain.imageFold.animateRotation(0.0f, 180.0f)
                val dispatcher = requireActivity().onBackPressedDispatcher
                val callbackOwner = viewLifecycleOwner
                mainPlayListBackPressedCallback.isEnabled = true
                dispatcher.addCallback(callbackOwner, mainPlayListBackPressedCallback)
                val mainPlaylist = findMainPlaylistFragment()
                fragmentManagerOrNull()?.beginTransaction()?.apply {
                    setCustomAnimations(R.anim.slide_in_top, R.anim.slide_out_top, 0, 0)
                    if (mainPlaylist == null) {
                        add(R.id.container_main_playlist, MainPlaylistFragment())
                    } else {
                        show(mainPlaylist)
                    }
                    runOnCommit { listPlaying.stopScroll() }
                    commit()
                }
            } else {
                closeMainPlaylist()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.viewEvent.onEach { event ->
            when (event) {
                ViewEvent.OpenComment -> {
                    // Opening comments folds the player first and enables the comment back
                    // callback. The layer's translation is reset to 0 because a drag-to-close
                    // leaves it pushed off screen.
                    if (!folded) {
                        foldPlayer()
                    }
                    val dispatcher = requireActivity().onBackPressedDispatcher
                    val callbackOwner = viewLifecycleOwner
                    commentBackPressedCallback.isEnabled = true
                    dispatcher.addCallback(callbackOwner, commentBackPressedCallback)
                    binding.layerComment.translationY = 0.0f
                    val commentFragment = findCommentFragment()
                    fragmentManagerOrNull()?.beginTransaction()?.apply {
                        if (commentFragment == null) {
                            add(R.id.layerComment, CommentFragment())
                        } else {
                            show(commentFragment)
                        }
                        runOnCommit { binding.layerComment.requestLayout() }
                        commit()
                    }
                }

                ViewEvent.CloseComment -> closeCommentFragment()
                ViewEvent.ShareVideo -> settingDialogManager.showSettingDialog(true)
                ViewEvent.Unfold -> listPlaying.scrollToPosition(0)
                ViewEvent.NeedLogin -> popupNeedLogin()
                ViewEvent.CloseDialog -> {
                    // Dismisses the setting, selector and alarm dialogs by tag, through the
                    // managers' stored fragment managers. Missing dialogs are skipped.
                    val settingFragmentManager = settingDialogManager.fragmentManager
                    (settingFragmentManager?.findFragmentByTag("ktv_setting") as? DialogFragment)?.dismiss()
                    (settingFragmentManager?.findFragmentByTag("ktv_selector") as? DialogFragment)?.dismiss()
                    val alarmFragmentManager = alarmDialogManager.fragmentManager
                    (alarmFragmentManager?.findFragmentByTag("ktv_sis_alarm") as? DialogFragment)?.dismiss()
                    (alarmFragmentManager?.findFragmentByTag("ktv_sis_alarm_selector") as? DialogFragment)?.dismiss()
                }

                is ViewEvent.SendPct -> playerView.sendPct(event.type, event.action, event.params)
                is ViewEvent.SeekTo -> {
                    // A position within 500 of the duration snaps to the duration, and anything
                    // beyond it is ignored. With duration 60000, 59700 seeks to 60000, while 61000
                    // is dropped.
                    var position = event.position
                    if (abs(playerView.duration - position) < 500L) {
                        position = playerView.duration
                    }
                    if (position <= playerView.duration) {
                        playerView.playerPresenter.seekTo(true, position)
                    }
                }

                is ViewEvent.OnResultLike -> {
                    // Success shows nothing. NeedLogin shows the login popup, and Error shows its
                    // message.
                    if (event != ViewEvent.OnResultLike.Success) {
                        if (event == ViewEvent.OnResultLike.NeedLogin) {
                            popupNeedLogin()
                        } else if (event is ViewEvent.OnResultLike.Error) {
                            popupCustomMessage(event.message)
                        }
                    }
                }

                is ViewEvent.OnResultComment -> {
                    if (event != ViewEvent.OnResultComment.Success) {
                        if (event == ViewEvent.OnResultComment.NeedLogin) {
                            popupNeedLogin()
                        } else if (event is ViewEvent.OnResultComment.Error) {
                            popupCustomMessage(event.message)
                        }
                    }
                }

                is ViewEvent.OpenWeb -> {
                    // Does nothing without a URL. The keyboard is hidden first, and the web page
                    // opens from that callback.
                    val url = event.url ?: return@onEach
                    hideKeyboard(requireView()) {
                        KakaoTVSis.getDelegate().openWeb(requireActivity(), url)
                    }
                }

                is ViewEvent.LiveChat -> {
                    val url = event.url ?: return@onEach
                    // Opening live chat asks for confirmation. The popup uses the "popup" tag, so
                    // a configuration change dismisses it.
                    val builder = SisPopupAlertBuilder(
                        viewModel.getString(R.string.sis_original_interaction_live_chat_alert_message),
                        popupAlertDelegate
                    )
                    builder.setPositive(viewModel.getString(R.string.sis_alert_ok)) {
                        KakaoTVSis.getDelegate().openLiveChat(requireActivity(), url)
                    }
                    builder.setNegative(viewModel.getString(R.string.sis_alert_cancel)) {}
                    builder.create().show(parentFragmentManager, "popup")
                }

                is ViewEvent.Alarm.Dialog -> alarmDialogManager.showDialog(event)
                is ViewEvent.Alarm.Selector -> alarmDialogManager.showSelector(event)
                is ViewEvent.Toast.Message -> toastManager.show(requireContext(), event.message, 0)
                is ViewEvent.Toast.ResourceId -> toastManager.show(requireContext(), event.resId, 0)
                is ViewEvent.SnackBar.Message -> {
                    // A snackbar with a null message is skipped.
                    val message = event.message
                    if (message != null) {
                        showSnackBar(message)
                    }
                }

                is ViewEvent.SnackBar.ResourceId -> showSnackBar(viewModel.getString(event.resId))
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.listItems.observe(owner) { list ->
            sisAdapter.submitList(list)
            // Impressions are checked after each submit, so visible items are counted without
            // waiting for a scroll.
            viewImpressionMonitor.checkImpression(listPlaying)
        }
        setOnSingleClickListener(binding.containerMain.playlistIndicator) {
            viewModel.onClickPlaylistIndicator()
        }
        viewModel.playlistIndicatorVisible.observe(owner) { visible ->
            binding.containerMain.playlistIndicator.visibility = if (visible) View.VISIBLE else View.GONE
        }
        val mainPlaylistViewModel = viewModel.mainPlaylistViewModel
        mainPlaylistViewModel.title.observe(owner) { title ->
            binding.containerMain.textTitle.text = title
        }
        mainPlaylistViewModel.indicatorBackground.observe(owner) { color ->
            bindBackgroundColor(binding.containerMain.playlistIndicator, color)
        }
        mainPlaylistViewModel.indicatorText.observe(owner) { text ->
            binding.containerMain.textIndicator.text = text
        }
        setOnSingleClickListener(binding.textError) {
            viewModel.retry()
        }
        viewModel.adUnit.observe(owner) { unit ->
            val controller = NativeAdLoaderController(requireActivity(), unit)
            // A new ad loader is made for each ad unit emitted. Load errors are ignored.
            controller.loadAd(onSuccess = viewModel::onNativeAdLoaded, onError = {})
        }
        viewModel.isError.observe(owner) { isError ->
            binding.listPlaying.visibility = if (!isError) View.VISIBLE else View.GONE
            binding.textError.visibility = if (!playerView.isAdShowing() && isError) View.VISIBLE else View.GONE
        }
        viewModel.dataResult.onEach {
            // Each data result binds the bridge's current binder to the player and scrolls the
            // list back to the top.
            SisBridge.playerBinder?.bind(playerView)
            listPlaying.scrollToPosition(0)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onScrollVertically(e1: MotionEvent?, e2: MotionEvent, distanceY: Float): Boolean {
        // Without a start event there is nothing to compare against the header band, so the scroll
        // is not handled.
        if (e1 == null) {
            return false
        }
        val layer = binding.layerComment
        // Comment dragging applies only while the comment layer is open.
        if (!commentBackPressedCallback.isEnabled) {
            return false
        }
        val rect = Rect()
        layer.getGlobalVisibleRect(rect)
        // The band runs from the layer's visible top to that top plus the header height, in screen
        // coordinates.
        val headerTop = rect.top.toFloat()
        val headerBottom = commentHeaderHeight + headerTop
        val y = e1.y
        // dragging starts only when the touch begins on the comment header
        if (!commentDragging && headerBottom > y && y > headerTop) {
            commentDragging = true
        }
        if (commentDragging) {
            // A downward finger move gives a negative distanceY, so the translation grows. Moving
            // 30 down from 0 gives 30. The clamp at 0 keeps the layer from rising above its
            // resting place.
            layer.translationY = (layer.translationY - distanceY).coerceAtLeast(0.0f)
            return true
        }
        return false
    }

    override fun onClickNegative() {
        // Runs the action held by the shared popup delegate. Every popup built here registers its
        // buttons through that delegate.
        popupAlertDelegate.negativeAction.invoke()
    }

    override fun isFolded(): Boolean = folded

    override fun isPlayerReady(): Boolean = playerReady

    override fun onSwipeDown() {
        // Unfolding requires that no animation runs and that the player is currently folded.
        if (layoutAnimator != null || !folded) {
            return
        }
        // Unlike folding, unfolding also requires normal screen and portrait, besides both
        // overlays closed and the list at its top.
        if (!commentBackPressedCallback.isEnabled && !mainPlayListBackPressedCallback.isEnabled &&
            !listPlaying.canScrollVertically(-1) && !screenController.fullScreen && !isLandscape()
        ) {
            folded = false
            if (playerView.isPlaying()) {
                playerView.hideControllerView()
            }
            updatePlayerViewLayout(true)
        }
    }

    override fun isFloatingEnabled(): Boolean = floatingViewerEnabled

    override fun requestPortrait() {
        activityController?.requestPortrait()
    }

    override fun provideViewModel(): SisViewModel = viewModel

    override fun requestLandscape() {
        activityController?.requestLandscape()
    }

    override fun providePaginator(): SisPaginator = viewModel.paginator

    override fun onTouchUp(e: MotionEvent) {
        // Only acts while the comment layer is open.
        val layer = binding.layerComment
        if (!commentBackPressedCallback.isEnabled) {
            return
        }
        if (commentDragging) {
            commentDragging = false
            // A drag released farther down than the system edge slop slides the layer off and
            // closes it; a shorter drag snaps it back.
            if (layer.translationY > edgeSlop) {
                layer.animate().translationY(layer.bottom.toFloat()).withEndAction { closeCommentFragment() }
            } else {
                layer.animate().translationY(0.0f)
            }
        } else {
            // A tap outside the comment input area hides the keyboard.
            val commentFragment = findCommentFragment()
            if (commentFragment != null) {
                val rect = Rect()
                commentFragment.binding.layoutInput.getGlobalVisibleRect(rect)
                // a touch outside the input area hides the keyboard
                if (!rect.contains(e.x.toInt(), e.y.toInt())) {
                    hideKeyboard(commentFragment.binding.inputComment, null)
                }
            }
        }
    }

    private fun closeCommentFragment() {
        // The callback is disabled right away, so gestures stop treating the layer as open. The
        // hide itself waits for the keyboard to close, and an absent or already hidden fragment is
        // left alone.
        commentBackPressedCallback.isEnabled = false
        hideKeyboard(binding.layerComment) {
            val commentFragment = findCommentFragment()?.takeIf { !it.isHidden } ?: return@hideKeyboard
            fragmentManagerOrNull()?.beginTransaction()?.apply {
                hide(commentFragment)
                runOnCommit { listPlaying.requestLayout() }
                commit()
            }
        }
    }

    private fun foldPlayer() {
        // Folding is skipped in full screen and in landscape, where the player fills the screen.
        if (!screenController.fullScreen && !isLandscape()) {
            folded = true
            if (playerView.isPlaying()) {
                playerView.hideControllerView()
            }
            updatePlayerViewLayout(true)
        }
    }

    override fun onNormalScreen() {
        viewModel.isFullScreenMode = false
        // The banner is shown only in portrait. The system UI bits that enterFullScreen set are
        // cleared.
        viewModel.bannerVisible.value = screenController.isPortrait
        view?.let {
            it.systemUiVisibility = it.systemUiVisibility and 0x1606.inv()
        }
        // Sets the height without animation, then restores any list scroll state saved when
        // entering full screen.
        updatePlayerViewLayout(false)
        val savedState = recyclerKeeper.savedState
        if (savedState != null) {
            recyclerKeeper.recyclerView.layoutManager?.onRestoreInstanceState(savedState)
            recyclerKeeper.savedState = null
        }
        val player = playerView
        val mode = KakaoTVEnums.ScreenMode.NORMAL
        player.playerPresenter.setScreenMode(mode)
        player.buttonMediator.screenMode = mode
        // Uses the same rule as onChangedRatio's normal-screen branch but leaves zoomResizePending
        // set.
        player.setResizeMode(
            if (zoomResizePending) {
                if (screenController.isPortrait) ResizeMode.ZOOM else ResizeMode.FIT
            } else {
                if (folded || !screenController.isPortrait) ResizeMode.FIT else ResizeMode.ZOOM
            }
        )
        // The player settings are rebuilt with every full-screen option off, and the header color
        // is used as the letterbox.
        val settingsBuilder = player.settingsBuilder
        settingsBuilder.enableFullscreenGesture = false
        settingsBuilder.showFullscreenTitle = false
        settingsBuilder.isFullscreen = false
        player.setPlayerSettings(settingsBuilder.build())
        player.setLetterBoxColor(ContextCompat.getColor(requireContext(), R.color.sis_original_header_background))
        binding.textError.visibility = if (viewModel.isError.value != true) View.GONE else View.VISIBLE
        showCommentGuide()
        if (playerView.isPlaying()) {
            playerView.showControllerView()
        }
    }

    private fun findCommentFragment(): CommentFragment? {
        val fragment = fragmentManagerOrNull()?.findFragmentById(R.id.layerComment)
        return fragment as? CommentFragment
    }

    override fun onClickPositive() {
        popupAlertDelegate.positiveAction.invoke()
    }

    private fun shouldZoomInFullScreen(): Boolean {
        // Portrait full screen never zooms. In landscape the banner state decides, and if it is
        // unset the current resize mode decides: an already-zoomed player stays zoomed.
        if (screenController.isPortrait) {
            return false
        }
        return viewModel.bannerVisible.value ?: (playerView.resizeMode == ResizeMode.ZOOM)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen sizes are recomputed before any layout, because the heights depend on width and
        // height.
        updateScreenSize(requireContext())
        val controller = screenController
        controller.configuration = newConfig
        // Landscape always forces full screen. In portrait the current full-screen flag is kept.
        // Any other orientation drops back to normal screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controller.fullScreen = true
            controller.view.onFullScreen()
        } else if (controller.isPortrait) {
            if (controller.fullScreen) {
                controller.view.onPortraitFullScreen()
            } else {
                controller.view.onNormalScreen()
            }
        } else {
            controller.fullScreen = false
            controller.view.onNormalScreen()
        }
        // An open alert popup is dismissed on every configuration change.
        val popup = parentFragmentManager.findFragmentByTag("popup")
        if (popup is SisPopupAlertDialogFragment) {
            popup.dismiss()
        }
    }

    private fun findMainPlaylistFragment(): MainPlaylistFragment? {
        val fragment = fragmentManagerOrNull()?.findFragmentById(R.id.container_main_playlist)
        return fragment as? MainPlaylistFragment
    }

    override fun provideSubPlaylistOwner(): SubPlaylistAdapter.Owner = subPlaylistOwner

    /**
     * childFragmentManager throws IllegalStateException when the fragment is not attached. Callers
     * get null instead and skip their transaction.
     */
    private fun fragmentManagerOrNull(): FragmentManager? {
        return try {
            childFragmentManager
        } catch (e: IllegalStateException) {
            null
        }
    }

    private fun updateScreenSize(context: Context) {
        // Worked example for a 1080x2340 screen: minPlayerHeight and defaultPlayerHeight are both
        // 1080 / 1.777, about 608, and maxPlayerHeight is 2340 * 0.7 = 1638.
        screenWidth = context.resources.displayMetrics.widthPixels
        screenHeight = context.resources.displayMetrics.heightPixels
        minPlayerHeight = (screenWidth / 1.777f).roundToInt()
        maxPlayerHeight = (screenHeight * 0.7f).roundToInt()
        defaultPlayerHeight = (screenWidth / 1.777f).roundToInt()
    }

    private fun isLandscape(): Boolean {
        // Reading resources on a detached fragment throws, and that case counts as not landscape.
        return try {
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        } catch (e: IllegalStateException) {
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check makes the orientation requests and the touch hook rely on the host activity.
        if (context !is SisActivityController) {
            throw ClassCastException("context is not SisOrientationController")
        }
        activityController = context
        context.addOnTouchListener(onTouchListener)
    }

    private fun enterFullScreen(zoom: Boolean) {
        val activity = activity
        // The system UI bits are set only outside multi-window and picture-in-picture modes. In
        // those modes they are cleared instead.
        if (activity != null && !activity.isInMultiWindowMode && !activity.isInPictureInPictureMode) {
            view?.let {
                it.systemUiVisibility = it.systemUiVisibility or 0x1606
            }
        } else {
            view?.let {
                it.systemUiVisibility = it.systemUiVisibility and 0x1606.inv()
            }
        }
        // Saves the list state so onNormalScreen can restore the scroll position. The error text
        // and keyboard are hidden while full screen.
        recyclerKeeper.savedState = recyclerKeeper.recyclerView.layoutManager?.onSaveInstanceState()
        binding.textError.visibility = View.GONE
        hideKeyboard(binding.layerComment, null)
        val player = playerView
        val mode = KakaoTVEnums.ScreenMode.FULL
        player.playerPresenter.setScreenMode(mode)
        player.buttonMediator.screenMode = mode
        // The player switches to full-screen mode, gestures and title, with a black letterbox. The
        // zoom argument chooses ZOOM or FIT.
        player.setResizeMode(if (zoom) ResizeMode.ZOOM else ResizeMode.FIT)
        val settingsBuilder = player.settingsBuilder
        settingsBuilder.enableFullscreenGesture = true
        settingsBuilder.showFullscreenTitle = true
        settingsBuilder.isFullscreen = true
        player.setPlayerSettings(settingsBuilder.build())
        player.setLetterBoxColor(Color.BLACK)
    }

    private fun popupCustomMessage(message: String?) {
        // Shows the message with only an OK button, under the shared "popup" tag.
        val builder = SisPopupAlertBuilder(message, popupAlertDelegate)
        builder.setPositive(getString(R.string.sis_alert_ok)) {}
        builder.create().show(parentFragmentManager, "popup")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the configured theme and measures the screen from the same wrapper first,
        // so the heights exist before any layout pass.
        val wrapper = ContextThemeWrapper(requireContext(), KakaoTVSis.config.theme.resId)
        updateScreenSize(wrapper)
        binding = KtvSisFragmentBinding.inflate(inflater.cloneInContext(wrapper), container, false)
        return binding.root
    }

    private fun popupNeedLogin() {
        // Each button logs an action under "alert_account". OK also asks the delegate to start
        // login.
        val builder = SisPopupAlertBuilder(getString(R.string.sis_original_error_need_login), popupAlertDelegate)
        builder.setPositive(getString(R.string.sis_alert_ok)) {
            playerView.setActionLog(category = "alert_account", action = "ok")
            KakaoTVSis.getDelegate().requestLogin(requireActivity())
        }
        builder.setNegative(getString(R.string.sis_alert_cancel)) {
            playerView.setActionLog(category = "alert_account", action = "cancel")
        }
        builder.create().show(parentFragmentManager, "popup")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Moves each holder's lifecycle to DESTROYED, so anything bound to a holder stops with the
        // view.
        listPlaying.removeOnItemTouchListener(itemTouchListener)
        listPlaying.clearOnScrollListeners()
        for (holder in sisAdapter.holders) {
            holder.lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    private fun showCommentGuide() {
        if (commentGuidePending) {
            // Shows the guide only if the preference flag says it was never shown, the fragment is
            // resumed and no ad shows. The flag is saved first, so it appears once per install.
            // Otherwise it stays pending for the next onResume or onNormalScreen.
            if (!SisPreference.preferences.getBoolean("USED_GUIDE_COMMENT", false) && isResumed &&
                !playerView.isAdShowing()
            ) {
                commentGuidePending = false
                val editor = SisPreference.preferences.edit()
                editor.putBoolean("USED_GUIDE_COMMENT", true)
                editor.apply()
                viewModel.showCommentGuide()
            }
        }
    }

    companion object

    /**
     * Instances are passed to SisBridge.flowDelegate on close and back press. Its methods let that
     * delegate move playback to the floating viewer.
     */
    inner class FeaturedViewerFlow : SisFlowDelegate.Flow {
        override fun tryStartFloatingViewer(): Boolean {
            // Returns false when the player has no view state. It returns true once
            // checkPermission passes and a start is attempted, even if startFloatingViewer then
            // returns early.
            if (playerView.playerPresenter.playerViewState is PlayerViewState.None) {
                return false
            }
            if (OverlayPermissionChecker.checkPermission(KakaoTVSDK.applicationContext)) {
                startFloatingViewer()
                return true
            }
            return false
        }

        override fun tryReturnToFloatingViewer(): Boolean {
            // If the bridge takes the player back to the floating viewer, the fragment runs the
            // same finish sequence as onFinish and returns true.
            if (SisBridge.returnToFloatingViewer(playerView, false)) {
                finishRequested = true
                SisBridge.isFeaturedViewerShowing = false
                SisBridge.release(null)
                activity?.finish()
                return true
            }
            return false
        }
    }
}
