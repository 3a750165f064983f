/*
 * Keeps process-wide state shared by the host player view, the viewer activity and the floating
 * service, and owns a ViewModelStore so that they all reach one SisBridgeViewModel.
 * startVideoRequest wraps a request in a VideoRequestBinder and calls loadVideo, which records the
 * source and has the view model load it; startViewerActivity opens SisActivity. When floating
 * ends, restorePlayerView hands the floating presenter's state to the host view, and
 * stopFloatingViewer reports the position, stops SisService and clears per-session fields through
 * reset.
 */
package com.kakao.tv.sis.bridge

import android.content.Intent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.ReturnPolicy
import com.kakao.tv.sis.bridge.binder.PlayerBinder
import com.kakao.tv.sis.bridge.binder.VideoRequestBinder
import com.kakao.tv.sis.bridge.binder.WeakPlayerBinder
import com.kakao.tv.sis.bridge.viewer.SisActivity
import com.kakao.tv.sis.bridge.viewer.SisBridgeViewModel
import com.kakao.tv.sis.bridge.viewer.SisState
import com.kakao.tv.sis.bridge.viewer.floating.SisService
import com.kakao.tv.sis.button.RestoreButtonMediator
import com.kakao.tv.sis.event.SisEvent
import com.kakao.tv.sis.event.SisEventBus
import com.kakao.tv.sis.flow.SisFlowDelegate
import com.kakao.tv.sis.listener.OnStartFeaturedViewerListener
import com.kakao.tv.sis.listener.OnStartFloatingViewerListener
import com.kakao.tv.sis.listener.OnStartServiceListener
import com.kakao.tv.tool.util.L
import java.lang.ref.WeakReference

object SisBridge : ViewModelStoreOwner {

    // Shared ViewModel
    internal val viewModel: SisBridgeViewModel by lazy {
        // SisBridge is its own ViewModelStoreOwner, so every access gets the same
        // SisBridgeViewModel.
        ViewModelProvider(SisBridge)[SisBridgeViewModel::class.java]
    }
    /**
     * sourceQuery is changed only here; sourceKey keeps its value until reset sets it back to
     * "playersdk_viewer".
     */
    fun loadVideo(videoRequest: VideoRequest, relatedKey: String, relatedValue: String) {
        sourceKey = relatedKey
        sourceQuery = relatedValue
        viewModel.loadSisData(videoRequest, relatedKey, relatedValue)
    }

    // Activity started
    var activityStarted = false

    // Player binder
    var playerBinder: PlayerBinder? = null
    /**
     * A WeakPlayerBinder is handed out once, and the next call returns null; any other binder
     * stays set and is returned on every call.
     */
    fun takePlayerBinder(): PlayerBinder? {
        val binder = playerBinder
        if (binder is WeakPlayerBinder<*>) {
            playerBinder = null
        }
        return binder
    }

    // Load the caller's VideoRequest from the given position (milliseconds)
    fun startVideoRequest(videoRequest: VideoRequest, startPosition: Long, autoPlay: Boolean) {
        // On a network error nothing is built, and playerBinder keeps its old value.
        if (NetworkUtils.isError(KakaoTVSDK.getContext())) return

        // The position is truncated from milliseconds to seconds, so 90500 becomes 90.
        val newRequest = VideoRequest.Builder(videoRequest)
            .startPosition((startPosition / 1000).toInt())
            .build()

        playerBinder = VideoRequestBinder(newRequest, autoPlay)
        loadVideo(newRequest, "playersdk_viewer", "")
    }

    /**
     * Held weakly so that a released floating view is not kept alive; restorePlayerView reads this
     * reference and clears it.
     */
    var playerViewRef: WeakReference<KakaoTVPlayerView>? = null
    var returnPolicy: ReturnPolicy? = null
    /**
     * Returns true only when the host view takes over the floating player's state. The reference
     * is cleared before any check, so each stored view is tried at most once.
     */
    fun restorePlayerView(targetView: KakaoTVPlayerView?, videoPlaying: Boolean): Boolean {
        val floatingView = playerViewRef?.get()
        playerViewRef = null
        if (floatingView == null) return false

        val targetView = targetView ?: return false
        val policy = this.returnPolicy ?: return false
        if (floatingView.visibility != View.VISIBLE) return false
        if (!floatingView.isAttachedToWindow) return false

        targetView.playerPresenter.resetNextVideoTimer()

        // Because && binds tighter than ||, forceReturn alone is enough; otherwise the video must
        // be the same and returnOnSameVideo must be set.
        if (targetView.isSameVideo(floatingView) && policy.returnOnSameVideo || policy.forceReturn) {
            targetView.resizeMode = floatingView.resizeMode
            targetView.applyScreenMode(policy.screenMode, false)
            // The host keeps playing only if it already plays and the policy for the caller's
            // state allows it; a host that plays against the policy is paused.
            val shouldPlaying = targetView.isPlaying() &&
                (if (videoPlaying) policy.playWhenPlaying else policy.playWhenPaused)
            if (targetView.isPlaying() != shouldPlaying) {
                if (shouldPlaying) targetView.startPlayback() else targetView.pausePlayback(true)
            }

            targetView.transferPresenterState(floatingView.replacePresenter())
            // Half a second after the hand-over the floating viewer, whose view now holds only a
            // fresh presenter, is closed.
            floatingView.postOnAnimationDelayed({ stopFloatingViewer(null) }, 500)

            return true
        } else {
            // When the player is not handed back, the floating presenter reloads whichever action,
            // finish-action and metadata URLs its snapshot holds.
            val playerPresenter = floatingView.playerPresenter
            playerPresenter.katzSnapshot.actionMetaUrl?.let { playerPresenter.loadActionMeta2(it) }
            playerPresenter.katzSnapshot.finishActionMetaUrl?.let { playerPresenter.loadFinishActionMeta2(it) }
            playerPresenter.katzSnapshot.metaUrl?.let { playerPresenter.loadMetadataDefault(it) }
            return false
        }
    }

    // Open the viewer activity
    fun startViewerActivity(videoRequest: VideoRequest?) {
        // The SDK context need not be an Activity, hence FLAG_ACTIVITY_NEW_TASK; REORDER_TO_FRONT
        // brings a running SisActivity forward rather than stacking a new one.
        val context = KakaoTVSDK.getContext()
        context.startActivity(
            Intent(context, SisActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                if (videoRequest != null) {
                    putExtra("linkId", videoRequest.linkId)
                    putExtra("videoType", videoRequest.type?.name)
                    putExtra("queryValue", videoRequest.getQueryString())
                    putExtra("cpId", videoRequest.cpId)
                }
            }
        )
        activityStarted = true
    }

    /**
     * Emits ShowFeaturedViewer and returns true only while the featured viewer is active and both
     * the request's linkId and type match the loaded video; the video id is compared in its string
     * form.
     */
    fun showFeaturedIfMatching(videoRequest: VideoRequest): Boolean {
        if (!featuredViewerActive) return false
        val sameLinkId = videoRequest.linkId == viewModel.stateFlow.value.let {
            if (it is SisState.Loaded) {
                it.sisDataResult?.video?.videoId
            } else {
                null
            }
        }.toString()
        val sameType = videoRequest.type == viewModel.videoType
        if (sameLinkId && sameType) {
            SisEventBus.emit(SisEvent.ShowFeaturedViewer)
            return true
        }
        return false
    }

    // Flow delegate
    var flowDelegate: SisFlowDelegate = SisFlowDelegate.Default

    // Button mediator
    var restoreButtonMediator: RestoreButtonMediator? = null

    // Listeners
    var onStartFeaturedViewerListener: OnStartFeaturedViewerListener? = null
    var onStartFloatingViewerListener: OnStartFloatingViewerListener? = null
    var serviceListener: OnStartServiceListener? = null
    var boundCallback: BoundCallback? = null
    val listenerList by lazy { ArrayList<Any>() }

    /**
     * The seek listener gets the floating position in seconds and the URL only while that player
     * is playing; the service is stopped and the bridge is reset in either case.
     */
    fun stopFloatingViewer(seekListener: ((Long, String?) -> Unit)?) {
        featuredViewerActive = false

        val floatingPlayerPresenter = SisService.instance?.playerView()
        if (floatingPlayerPresenter != null && floatingPlayerPresenter.isPlaying()) {
            val floatingPosition = floatingPlayerPresenter.currentPosition / 1000
            val floatingUrl = floatingPlayerPresenter.videoRequest?.url
            seekListener?.invoke(floatingPosition, floatingUrl)
        }
        SisService.instance?.stopSelf()

        reset(null)
    }

    /**
     * Clears the per-session wiring but leaves playerBinder, sourceQuery, the saved indices, the
     * player settings and the floating placement as they are.
     */
    fun reset(message: String?) {
        playerViewRef = null
        flowDelegate = SisFlowDelegate.Default
        restoreButtonMediator = null
        returnPolicy = null
        pendingIndex = -1
        onStartFeaturedViewerListener = null
        onStartFloatingViewerListener = null
        serviceListener = null
        sourceKey = "playersdk_viewer"
        if (message != null) {
            L.log(message)
        }
    }

    // Featured Viewer
    var featuredViewerActive = false

    // Lifecycle observer
    private val appLifecycleOwner by lazy { AppLifecycleObserver() }

    var pendingIndex = -1
    var sourceKey = "playersdk_viewer"
    var sourceQuery = ""
    var savedIndex = -1
    var previousIndex = -1

    // Player settings
    var playbackSpeed = 1.0f
    var displayMode = 1
    var aspectRatio = 1.777f

    // Floating viewer: its placement, saved when it hands the player back to the viewer (-1: none),
    // the corner it opens at (-1: the default) and whether it is showing
    var lastX = -1
    var lastY = -1
    var lastScale = 1.0f
    var lastOrientation = 1
    var lastAspectRatio = 1.777f
    var initialPosition = -1
    var isFloating = false

    /**
     * The store is created lazily, so every read returns the same instance.
     */
    override val viewModelStore: ViewModelStore
        get() = bridgeViewModelStore

    private val bridgeViewModelStore by lazy { ViewModelStore() }

    // Called once by SisService after the player binder has bound its player view
    fun interface BoundCallback {
        fun onBound()
    }

    class AppLifecycleObserver : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {}
    }
}
