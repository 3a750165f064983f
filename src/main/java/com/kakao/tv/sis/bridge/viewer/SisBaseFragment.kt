/*
 * Hosts a video viewer in which a shared player sits above a list, and resizes and animates the
 * player's container as the video, the screen mode and touch gestures change. onAttach takes the
 * presenter from SisBridge and hooks the host activity's touch stream. onViewCreated binds the
 * shared player, registers the listeners and starts ViewerScreenController, which then calls back
 * into the screen-mode methods. The computed sizes, the state value and the moveUp/moveDown flags
 * are shared by the player listener, the screen callbacks and the list's touch interceptor.
 * Flings, events and close or back requests can hand playback to a floating viewer or end the
 * activity.
 */
package com.kakao.tv.sis.bridge.viewer

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.metadata.ClipMetaData
import com.kakao.tv.player.model.metadata.LiveMetaData
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.KakaoTVSisCallback
import com.kakao.tv.sis.bridge.SisBridge
import com.kakao.tv.sis.bridge.binder.PlayerBinder
import com.kakao.tv.sis.bridge.viewer.listener.SisBaseFinishedViewListener
import com.kakao.tv.sis.bridge.viewer.listener.SisBasePlayerListener
import com.kakao.tv.sis.bridge.viewer.popup.SisPopupAlertBuilder
import com.kakao.tv.sis.bridge.viewer.popup.SisPopupAlertDelegate
import com.kakao.tv.sis.bridge.viewer.popup.SisPopupAlertDialogFragment
import com.kakao.tv.sis.event.Event
import com.kakao.tv.sis.event.EventMessageHandler
import com.kakao.tv.sis.flow.SisFlowDelegate
import com.kakao.tv.sis.utils.AnimationUtils
import com.kakao.tv.sis.utils.ContextUtils
import com.kakao.tv.sis.utils.FloatUtils
import com.kakao.tv.sis.utils.OverlayPermissionChecker
import com.kakao.tv.sis.utils.isMultiWindowOrPictureInPictureMode
import com.kakao.tv.sis.viewer.ViewerScreenController
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Subclasses supply the layout, the player, its container, the list and its adapter. They also
 * supply the move up and move down behaviour and the screen-mode hooks. The presenter type T is
 * cast from whatever SisBridge holds.
 */
abstract class SisBaseFragment<T: SisBasePresenter>: Fragment(),
    ViewerScreenController.View,
    SisPopupAlertDialogFragment.Callback {
    /**
     * The distance thresholds are in pixels. MOVE_VELOCITY_THRESHOLD reuses the same number as a
     * fling velocity limit in pixels per second.
     */
    companion object {
        private const val MOVE_THRESHOLD = 100
        private const val MOVE_VELOCITY_THRESHOLD = MOVE_THRESHOLD
        private const val MOVE_RV_THRESHOLD = 10

        /**
         * STATE_COMPLETED is set by onCompletion or a cancelled finished view. STATE_LAUNCHED is
         * set when the next-play timer fires or the finished view is done. Each video size change
         * returns the state to STATE_NONE.
         */
        const val STATE_NONE = 0
        const val STATE_LAUNCHED = 1
        const val STATE_COMPLETED = 2
    }

    /**
     * Source-only IntDef, so lint limits state to the three constants and nothing is kept at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(STATE_NONE, STATE_LAUNCHED, STATE_COMPLETED)
    annotation class SisState

    /**
     * When true, the list interceptor never claims vertical drags, so the list scrolls normally.
     */
    protected abstract val isBlockScrolling: Boolean

    /**
     * Set in onAttach only when SisBridge holds a SisBasePresenter; otherwise the viewer closes
     * and this stays unset, which presenterIsInitialized lets callers test.
     */
    protected lateinit var presenter: T

    protected val presenterIsInitialized: Boolean
        get() = this::presenter.isInitialized

    @LayoutRes
    protected abstract fun getLayoutResourceId(): Int

    /**
     * May be null, in which case isRecyclerViewPositionTop is false and no list listeners are
     * added or removed.
     */
    protected abstract val listPlaying: RecyclerView?

    protected abstract val containerPlayer: FrameLayout?

    protected abstract val playerView: KakaoTVPlayerView?

    protected val minComputeHeight: Int
        get() = (resources.displayMetrics.heightPixels * 0.43f).roundToInt()

    /**
     * Recomputed from the current display on each read. On a 2000 px tall screen this is 1400 px,
     * and minComputeHeight is 860 px.
     */
    protected val maxComputeHeight: Int
        get() = (resources.displayMetrics.heightPixels * 0.7f).roundToInt()

    /**
     * Target height for wide videos (ratio at or below the default) while the player is expanded
     * in normal screen.
     */
    protected abstract val visibleComputeHeight: Int

    /**
     * Full display width, read fresh on each access so it follows rotation.
     */
    protected val viewComputeWidth: Int
        get() = resources.displayMetrics.widthPixels

    protected abstract val playerSisCallback: KakaoTVSisCallback

    protected abstract val sisAdapter: RecyclerView.Adapter<*>

    /**
     * Also read by the item interceptor: in STATE_COMPLETED, list drags are left to the list.
     */
    @SisState
    protected var state = STATE_NONE

    /**
     * Drag coordinates shared by the item interceptor: recorded on ACTION_DOWN, compared on
     * ACTION_MOVE, zeroed on ACTION_UP.
     */
    private var x1 = 0f
    private var x2 = 0f
    private var y1 = 0f
    private var y2 = 0f
    private var dx = 0f
    private var dy = 0f

    /**
     * Last normal-screen container size, derived from the display width and the video's
     * height/width ratio.
     */
    protected var computeWidth = 0
    protected var computeHeight = 0

    /**
     * 9/16 as height over width, normalised with the same FloatUtils call as every computed ratio,
     * so that the <= comparisons match.
     */
    protected val defaultAspectRatio: Float = FloatUtils.fixedFloatingPoint(0.5625f)

    /**
     * Height over width of the current video; ratios above the default are taller than 16:9.
     */
    protected var computeAspectRatio = defaultAspectRatio

    /**
     * The user's zoom choice, loaded from the presenter in onViewCreated and applied whenever the
     * player goes full screen.
     */
    private var currentZoomMode: Boolean = false

    /**
     * Created in onAttach; every activity touch passes through it first.
     */
    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Set once playback is handed to the floating viewer. It blocks a second handoff and skips the
     * presenter's foreground and background calls during the switch.
     */
    private var isChangingFloatingViewer = false

    /**
     * Set only by closeFeaturedViewer, so onDestroyView reports a close only when one was
     * requested.
     */
    private var isRequestClose = false

    /**
     * Lazy, so it is first built when onViewCreated attaches it to the list; onDestroy detaches
     * the same instance.
     */
    private val simpleItemTouchListener by lazy { SimpleOnItemTouchListener() }

    /**
     * Holds the click lambdas for alerts built with buildPopupAlert; the dialog's button callbacks
     * invoke them.
     */
    private val popupAlertDelegate = SisPopupAlertDelegate()

    /**
     * When false, the interceptor swallows every list touch and player flings are ignored; set
     * through setAllowItemTouch.
     */
    private var isAllowedItemTouch = true

    /**
     * The host activity, cast in onAttach. It forwards raw touches and carries out orientation
     * requests.
     */
    private var activityController: SisActivityController? = null

    /**
     * Registered in onStart and unregistered in onStop. Audio becoming noisy pauses the player or
     * shows its cover.
     */
    private val broadcastReceiver = SisBroadcastReceiver().apply {
        onAudioBecomingNoisy = {
            playerView?.pauseOrCoverView()
        }
    }

    /**
     * Lazy, and given this fragment as its view, so it calls the onLandscapeFullScreenView,
     * onPortraitFullScreenView and onPortraitNormalScreenView callbacks below.
     */
    protected val screenController by lazy {
        ViewerScreenController(this)
    }

    /**
     * Paired with moveDownAnimatedEnd: up=true with down=false means the player is collapsed (set
     * on completion). Resize code then picks the smaller end heights.
     */
    protected var moveUpAnimatedEnd = false

    /**
     * If the detector consumes the event, nothing else runs; otherwise any ACTION_UP is also
     * reported to onTapEventPlayer.
     */
    private val onTouchListener = object : SisActivity.OnTouchListener {
        override fun onTouch(ev: MotionEvent) {
            if (gestureDetector.onTouchEvent(ev)) return

            if (ev.action == MotionEvent.ACTION_UP) {
                onTapEventPlayer(ev)
            }
        }
    }

    /**
     * Registered in onViewCreated and removed in onDestroyView, so global events only reach a live
     * view.
     */
    private val eventMessageListener = object : EventMessageHandler.Listener {
        override fun onSisGlobalEvent(event: Event) {
            when (event) {
                is Event.ShowFloatingViewer -> {
                    // Only proceeds when overlay permission is already granted, so this path never
                    // opens a permission request.
                    if (OverlayPermissionChecker.canDrawOverlays(KakaoTVSDK.applicationContext)) {
                        onFloatingViewer()
                    }
                }
                is Event.PausePlayer -> {
                    playerView?.pause()
                }
                is Event.Refresh -> {
                    playerView?.let {
                        // With no current request, this return leaves onSisGlobalEvent without
                        // refreshing.
                        val request = it.videoRequest ?: return
                        val position = it.currentPosition
                        val isPlaying = it.isPlaying
                        SisBridge.refresh(request, position, isPlaying)
                    }
                }
            }
        }
    }

    protected var moveDownAnimatedEnd = true

    /**
     * Every property is a getter, so the player listener always reads the fragment's current
     * player, presenter and activity rather than copies.
     */
    protected val viewerWrapper = object : SisBasePlayerListener.ViewerWrapper {
        override val screenController: ViewerScreenController
            get() = this@SisBaseFragment.screenController
        override val playerView: KakaoTVPlayerView?
            get() = this@SisBaseFragment.playerView
        override val activity: FragmentActivity?
            get() = getActivity()
        override val presenter: SisBasePresenter
            get() = this@SisBaseFragment.presenter
        override fun showFloatingViewer() {
            onFloatingViewer()
        }
    }

    /**
     * Lazy, so the playerView and presenter it captures are the ones present at first use in
     * onViewCreated. Its callbacks only move the state value.
     */
    private val finishedViewListener by lazy {
        SisBaseFinishedViewListener(screenController, playerView, presenter, object : SisBaseFinishedViewListener.Completed {
            override fun done() {
                state = STATE_LAUNCHED
            }

            override fun cancel() {
                state = STATE_COMPLETED
            }

            override fun none() {
                state = STATE_NONE
            }
        })
    }

    /**
     * Given to the presenter's next-play timer; STATE_LAUNCHED makes the next size change or
     * portrait layout re-expand the player.
     */
    private val nextTimerFinishedListener = Runnable {
        state = STATE_LAUNCHED
    }

    private val playerListener = object : SisBasePlayerListener(viewerWrapper) {
        override fun onClickZoomModeButton(isZoom: Boolean) {
            currentZoomMode = isZoom
            presenter.isZoomModeByUser = isZoom
        }

        // Flinging the player opens the floating viewer, but not during a resize animation, in
        // full screen, while item touch is blocked, or without overlay permission.
        override fun onFling() {
            if (isAnimationRunning()) {
                return
            }

            if (playerView?.isFullscreen == true) {
                return
            }

            if (!isAllowedItemTouch) {
                return
            }

            if (OverlayPermissionChecker.canDrawOverlays(KakaoTVSDK.applicationContext)) {
                onFloatingViewer()
            }
        }

        override fun onClickPurchase(purchaseLink: String) {
            KakaoTVSis.delegate.startPurchase(requireActivity(), purchaseLink)
        }

        // Example on a 1080 px wide, 2200 px tall screen. A 1920x1080 video gives ratio 0.5625 and
        // height round(607.5)=608. A 1080x1920 video gives ratio 1.7778 and 1920 px, which is
        // capped to max 1540.
        override fun onVideoSizeChanged(width: Int, height: Int,
                                           unAppliedRotationDegrees: Int,
                                           pixelWidthHeightRatio: Float) {
            computeWidth = viewComputeWidth

            computeAspectRatio = FloatUtils.fixedFloatingPoint(height.toFloat() / width.toFloat())
            screenController.onVideoRatioChanged(computeAspectRatio)

            computeHeight = if (computeAspectRatio <= defaultAspectRatio) {
                (computeWidth * defaultAspectRatio).roundToInt()
            } else {
                val calculatedHeight = (computeWidth * computeAspectRatio).roundToInt()
                if (calculatedHeight > maxComputeHeight) maxComputeHeight else calculatedHeight
            }

            // A video that follows a completion or a launched next item starts expanded again.
            if (state == STATE_COMPLETED || state == STATE_LAUNCHED) {
                moveUpAnimatedEnd = false
                moveDownAnimatedEnd = true
            }

            // Full screen leaves sizing to viewLandscape and the user's zoom; normal screen
            // animates the container to a computed height.
            if (screenController.isFullScreen()) {
                playerView?.setZoomMode(currentZoomMode)
                viewLandscape(containerPlayer)
            } else {
                playerView?.setZoomMode(isNeedZoomMode)
                containerPlayer?.run {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.width = computeWidth
                    // The ratio is cleared so the explicit width and the animated height alone
                    // size the container.
                    params.dimensionRatio = ""

                    // Heights of zero or less (match-constraint or special layout values) cannot
                    // be animated from, so the computed height is used instead.
                    var startHeight = params.height
                    if (startHeight <= 0) {
                        startHeight = computeHeight
                    }

                    // Collapsed: wide videos get the 16:9 height and tall videos minComputeHeight.
                    // Expanded: wide videos get visibleComputeHeight and tall ones the capped
                    // computeHeight.
                    val endHeight = if (moveUpAnimatedEnd && !moveDownAnimatedEnd) {
                        if (computeAspectRatio <= defaultAspectRatio) {
                            (computeWidth * defaultAspectRatio).roundToInt()
                        } else {
                            minComputeHeight
                        }
                    } else {
                        if (computeAspectRatio <= defaultAspectRatio) {
                            visibleComputeHeight
                        } else {
                            computeHeight
                        }
                    }

                    startPlayerViewAnimation(startHeight, endHeight)
                }
            }

            // Runs on both branches, so STATE_COMPLETED or STATE_LAUNCHED lasts only until the
            // next size change.
            state = STATE_NONE
        }

        // Marks the player collapsed and shrinks it to 16:9 before the presenter is told the video
        // finished.
        override fun onCompletion() {
            state = STATE_COMPLETED

            moveUpAnimatedEnd = true
            moveDownAnimatedEnd = false

            if (screenController.isFullScreen()) {
                viewLandscape(containerPlayer)
            } else {
                containerPlayer?.let {
                    // toInt truncates here, unlike roundToInt elsewhere: 1080 × 0.5625 = 607.5
                    // gives 607.
                    val endHeight = (computeWidth * defaultAspectRatio).toInt()
                    val params = it.layoutParams as ConstraintLayout.LayoutParams
                    val startHeight = params.height
                    // Restores a width:height constraint string built from the default ratio.
                    params.dimensionRatio = "1:$defaultAspectRatio"
                    startPlayerViewAnimation(startHeight, endHeight)
                }
            }

            presenter.onFinishVideo()
        }

        // The flow delegate gets first say; only when it returns false does the viewer close
        // itself.
        override fun onClickCloseBtn() {
            val flow = FeaturedViewerFlow()
            if (!SisBridge.flowDelegate.onRequestClose(flow)) {
                closeFeaturedViewer()
            }
        }

        // Returns false when the fragment has no activity; otherwise it returns the delegate's
        // result.
        override fun addPlusFriend(channelId: Long, channelPublicId: String): Boolean {
            activity?.run {
                val delegate = KakaoTVSis.delegate
                val callback = playerSisCallback
                return delegate.addKakaoTalkChannel(this, callback, channelId, channelPublicId)
            } ?: return false
        }

        override fun onNotifyClipMetaData(clipMetaData: ClipMetaData) {
            this@SisBaseFragment.onNotifyClipMetaData(clipMetaData)
        }

        override fun onNotifyLiveMetaData(liveMetaData: LiveMetaData) {
            this@SisBaseFragment.onNotifyLiveMetaData(liveMetaData)
        }
    }

    /**
     * Non-null exactly while an animation this class started is running; isAnimationRunning relies
     * on that.
     */
    private var playerViewAnimator: ValueAnimator? = null

    /**
     * True only when a list exists and cannot scroll further up, meaning it shows its first item.
     */
    protected fun isRecyclerViewPositionTop(): Boolean {
        return listPlaying?.canScrollVertically(-1) == false
    }

    protected fun isAnimationRunning(): Boolean {
        return playerViewAnimator != null
    }

    protected abstract val isNeedZoomMode: Boolean

    /**
     * Subclass hook run before the default fling handling; returning true consumes the fling.
     */
    open fun onFlingEvent(
        e1: MotionEvent, e2: MotionEvent,
        velocityX: Float, velocityY: Float,
    ): Boolean {
        return false
    }

    /**
     * The detector's scroll gestures are passed here unchanged; the result is the detector's
     * return value.
     */
    open fun onScrollEvent(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    /**
     * May run both from the detector's single tap and from an unconsumed ACTION_UP.
     */
    open fun onTapEventPlayer(e: MotionEvent) {
    }

    /**
     * Reads the player's own fullscreen flag, not the screen controller's.
     */
    protected val isFullMode: Boolean
        get() = playerView?.isFullscreen ?: false

    /**
     * The presenter must be available before onViewCreated, which uses it without checks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val presenter = SisBridge.presenter.value as? SisBasePresenter

        if (presenter != null) {
            @Suppress("UNCHECKED_CAST")
            this.presenter = presenter as T
        } else {
            closeFeaturedViewer("presenter is null")
        }

        gestureDetector = GestureDetectorCompat(context, GestureListener())

        // The host activity must implement SisActivityController; any other host throws here.
        activityController = if (context is SisActivityController) {
            context.also { it.registerOnTouchListener(onTouchListener) }
        } else {
            throw ClassCastException("context is not SisOrientationController")
        }
    }

    /**
     * Inflates through a clone of the inflater themed with the SIS style theme, so views use that
     * theme and not the activity's.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theme = KakaoTVSis.options.styleData.theme
        val viewInflater = inflater.cloneInContext(ContextThemeWrapper(requireContext(), theme))
        return viewInflater.inflate(getLayoutResourceId(), container, false)
    }

    /**
     * With no binder, the view carries on only if a floating viewer is showing (and asks for the
     * featured viewer); otherwise it closes and skips all setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val playerBinder = SisBridge.playerBinder
        if (playerBinder == null) {
            if (SisBridge.isFloatingViewerShowing()) {
                EventMessageHandler.post(Event.ShowFeaturedViewer)
            } else {
                closeFeaturedViewer("SisBridge.playerBinder is null and Floating Viewer not showing")
                return
            }
        }

        // Listeners are attached before the player is bound, so callbacks fired during binding are
        // already handled.
        EventMessageHandler.addEventListener(eventMessageListener)

        presenter.addNextPlayTimerOnFinishedListener(nextTimerFinishedListener)

        currentZoomMode = presenter.isZoomModeByUser

        SisPlayerHelper.initPlayer(playerView, this, playerListener)
        SisPlayerHelper.initPlayerFactory(playerView, presenter, finishedViewListener)

        playerBinder?.bind(playerView)
        playerView?.setMute(false)

        // One-shot: the start listener is called once and cleared, so a later view creation does
        // not call it again.
        SisBridge.onStartFeaturedViewerListener?.onStartFeaturedViewer()
        SisBridge.onStartFeaturedViewerListener = null

        listPlaying?.run {
            setHasFixedSize(true)
            // No item animator, so adapter changes apply without change animations.
            itemAnimator = null
            adapter = sisAdapter
            addOnItemTouchListener(simpleItemTouchListener)
        }

        val configuration = resources.configuration
        val aspectRatio = playerView?.videoRatio ?: defaultAspectRatio
        // Full screen if the presenter remembers it or the device is already landscape.
        val isFullscreen = presenter.isFullscreen || configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        screenController.init(configuration, aspectRatio, isFullscreen)

        // Tied to the view lifecycle owner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            onBackPressed()
        }

        // Subclass setup runs last, after the player, list and screen controller are ready.
        onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        screenController.onViewResume()
    }

    /**
     * The receiver is registered before super.onStart; presenter foreground is skipped while
     * handing off to the floating viewer.
     */
    override fun onStart() {
        registerSisBroadcastReceiver()
        super.onStart()
        if (!isChangingFloatingViewer) {
            presenter.onForeground()
        }
    }

    /**
     * Any running resize is cancelled, and the receiver unregistered, each time the fragment
     * stops.
     */
    override fun onStop() {
        super.onStop()
        stopPlayerViewAnimation()
        unregisterSisBroadcastReceiver()
        if (!isChangingFloatingViewer) {
            presenter.onBackground()
        }
    }

    /**
     * The closed notification goes out only when closeFeaturedViewer was called.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isRequestClose) {
            SisBridge.dispatchOnSisFeaturedViewerClosed()
        }

        EventMessageHandler.removeEventListener(eventMessageListener)

        presenter.removeNextPlayTimerOnFinishedListener(nextTimerFinishedListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        listPlaying?.let { listPlaying ->
            listPlaying.removeOnItemTouchListener(simpleItemTouchListener)
            listPlaying.clearOnScrollListeners()
        }
    }

    override fun onDetach() {
        activityController?.unregisterOnTouchListener(onTouchListener)
        super.onDetach()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        screenController.onConfigurationChanged(newConfig)
    }

    /**
     * Saves the current request with its profile and position for restoring. The position is in
     * seconds: 125400 ms becomes 125. Missing request or profile skips saving.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        playerView?.let {
            val request = it.videoRequest ?: return
            val profile = it.videoProfile ?: return
            val position = playerView?.currentPosition ?: 0L
            val updateRequest = VideoRequest.Builder(request)
                .profile(profile).startPosition((position / 1000).toInt()) // ms to sec
                .build()
            SisBridge.saveVideoRequest(updateRequest)
        }
    }

    // ViewerScreenController.View
    override fun onLandscapeFullScreenView() {
        stopPlayerViewAnimation()

        presenter.isFullscreen = true

        if (isMultiWindowOrPictureInPictureMode(this)) {
            ContextUtils.showSystemUI(view)
        } else {
            ContextUtils.hideSystemUI(view)
        }

        viewLandscape(containerPlayer)
        onViewFullScreen(currentZoomMode)

        playerView?.run {
            if (isPlaying) {
                hideControllerViewImmidiately()
            }
        }
    }

    override fun onPortraitFullScreenView() {
        stopPlayerViewAnimation()

        presenter.isFullscreen = true

        if (isMultiWindowOrPictureInPictureMode(this)) {
            ContextUtils.showSystemUI(view)
        } else {
            ContextUtils.hideSystemUI(view)
        }

        viewLandscape(containerPlayer)
        onViewFullScreen(currentZoomMode)

        playerView?.run {
            if (isPlaying) {
                hideControllerViewImmidiately()
            }
        }
    }

    /**
     * Recomputes sizes from the player's video dimensions; zero or negative dimensions fall back
     * to the 16:9 default.
     */
    override fun onPortraitNormalScreenView() {
        presenter.isFullscreen = false

        ContextUtils.showSystemUI(view)

        playerView?.let {
            computeWidth = viewComputeWidth
            val aspectRatio = if (it.videoWidth > 0 && it.videoHeight > 0) {
                FloatUtils.fixedFloatingPoint(it.videoHeight.toFloat() / it.videoWidth.toFloat())
            } else {
                defaultAspectRatio
            }
            computeAspectRatio = aspectRatio
            computeHeight = if (computeAspectRatio <= defaultAspectRatio) {
                (computeWidth * defaultAspectRatio).roundToInt()
            } else {
                val calculatedHeight = (computeWidth * computeAspectRatio).roundToInt()
                if (calculatedHeight > maxComputeHeight) maxComputeHeight else calculatedHeight
            }
        }

        // When expanded, the list is reset to its first item.
        if (!moveUpAnimatedEnd && moveDownAnimatedEnd) {
            listPlaying?.scrollToPosition(0)
        }

        // After a launched next item, the player is laid out expanded.
        if (state == STATE_LAUNCHED) {
            moveUpAnimatedEnd = false
            moveDownAnimatedEnd = true
        }

        containerPlayer?.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.width = computeWidth
            params.dimensionRatio = ""

            val endHeight = if (moveUpAnimatedEnd && !moveDownAnimatedEnd) {
                if (computeAspectRatio <= defaultAspectRatio) {
                    (computeWidth * defaultAspectRatio).roundToInt()
                } else {
                    minComputeHeight
                }
            } else {
                if (computeAspectRatio <= defaultAspectRatio) {
                    visibleComputeHeight
                } else {
                    computeHeight
                }
            }

            // Set directly, with no animation; -1 is ConstraintLayout's UNSET, so the bottom
            // constraint is removed.
            params.height = endHeight
            params.bottomToBottom = -1
            layoutParams = params
        }

        onViewNormalScreen()

        playerView?.run {
            if (isPlaying) {
                hideControllerViewImmidiately()
            }
        }
    }

    protected abstract fun onViewFullScreen(isZoomMode: Boolean)

    protected abstract fun onViewNormalScreen()

    // ViewerScreenController.View
    override fun requestLandscape() {
        activityController?.requestLandscape()
    }

    // ViewerScreenController.View
    override fun requestPortrait() {
        activityController?.requestPortrait()
    }

    protected abstract fun onViewCreated()

    /**
     * Binds a given player binder to this fragment's current player view.
     */
    fun onReuse(binder: PlayerBinder) { binder.bind(playerView) }

    /**
     * The screen controller handles back first; then the flow delegate; if neither handles it, the
     * viewer closes.
     */
    private fun onBackPressed() {
        if (screenController.onBackPressed()) {
            return
        }

        if (!SisBridge.flowDelegate.onRequestBack(FeaturedViewerFlow())) {
            closeFeaturedViewer()
        }
    }

    /**
     * Each alert shares popupAlertDelegate, so the dialog buttons run the lambdas the last built
     * alert set.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun buildPopupAlert(message: String): SisPopupAlertBuilder {
        return SisPopupAlertBuilder(message, popupAlertDelegate)
    }

    /**
     * Hides system UI again when the window regains focus in full mode, except in multi-window or
     * picture-in-picture.
     */
    fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && isFullMode && !isMultiWindowOrPictureInPictureMode(this)) {
            ContextUtils.hideSystemUI(view)
        }
    }

    override fun onClickPopupPositiveButton() = popupAlertDelegate.onClickPositive.invoke()

    override fun onClickPopupNegativeButton() = popupAlertDelegate.onClickNegative.invoke()

    /**
     * Stops when detached, when a switch is already under way, or when a permission request was
     * started; otherwise hands the player to the floating viewer and ends the activity.
     */
    private fun onFloatingViewer() {
        val context = context ?: return

        if (isChangingFloatingViewer) {
            return
        }

        if (OverlayPermissionChecker.requestPermissionIfNeed(context)) {
            return
        }

        isChangingFloatingViewer = true
        SisBridge.showFloatingViewerFromViewer(playerView)
        activity?.finish()
    }

    /**
     * The flag is set before finishing so onDestroyView dispatches the closed notification.
     */
    private fun closeFeaturedViewer(reason: String? = null) {
        isRequestClose = true
        SisBridge.release(reason)
        activity?.finish()
    }

    open fun onNotifyClipMetaData(clipMetaData: ClipMetaData) {
    }

    open fun onNotifyLiveMetaData(clipMetaData: LiveMetaData) {
    }

    /**
     * Example: e1.y=500, e2.y=700, velocityY=800 gives diffY 200, above 100 on both checks, so
     * onPlayerViewMoveDown runs. Horizontal flings past the thresholds are consumed with no
     * action.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent?,
            velocityX: Float, velocityY: Float
        ): Boolean {
            if (e1 == null || e2 == null) {
                return false
            }

            if (onFlingEvent(e1, e2, velocityX, velocityY)) {
                return true
            }

            // In full screen the detector reports the fling as unhandled, so no move happens.
            if (screenController.isFullScreen()) return false

            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                return if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > MOVE_THRESHOLD && abs(velocityX) > MOVE_VELOCITY_THRESHOLD) {
                        true
                    } else {
                        false
                    }
                } else {
                    if (abs(diffY) > MOVE_THRESHOLD && abs(velocityY) > MOVE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onPlayerViewMoveDown()
                        } else {
                            onPlayerViewMoveUp()
                        }
                        true
                    } else {
                        false
                    }
                }
            } catch (e: Exception) {
                // Exceptions are logged and the fling is reported as unhandled.
                PlayerLog.e(e)
            }

            return false
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Events the framework passes as null are never forwarded to the subclass.
            if (e1 != null && e2 != null) {
                return onScrollEvent(e1, e2, distanceX, distanceY)
            }
            return false
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            e?.let {
                onTapEventPlayer(it)
            }
            return super.onSingleTapUp(e)
        }
    }

    /**
     * Claims a vertical drag from the list only at its top, and only when the player can still
     * move that way. Example: DOWN at y=300 and MOVE at y=305 gives dy 5, below 10, so the list
     * keeps it. At y=340 with small dx, a downward drag is claimed only if the player is not
     * already expanded.
     */
    protected inner class SimpleOnItemTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (!isAllowedItemTouch) {
                return true
            }
            // In these cases the list always keeps its drags and the stored coordinates are not
            // updated.
            if (state == STATE_COMPLETED || screenController.isFullScreen() || isBlockScrolling) {
                return false
            } else {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        x1 = e.x
                        y1 = e.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        x2 = e.x
                        dx = x2 - x1
                        y2 = e.y
                        dy = y2 - y1

                        if (abs(dy) < MOVE_RV_THRESHOLD) {
                            return false
                        }

                        return if (abs(dx) < abs(dy)) {
                            if (dy > 0) {
                                !(moveDownAnimatedEnd || !isRecyclerViewPositionTop())
                            } else {
                                !(moveUpAnimatedEnd || !isRecyclerViewPositionTop())
                            }
                        } else {
                            false
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        dx = 0f
                        dy = 0f

                        x1 = 0f
                        x2 = 0f
                        y1 = 0f
                        y2 = 0f
                    }
                }
            }
            return false
        }
    }

    /**
     * Passed to the flow delegate on close and back, so the delegate can open the floating viewer
     * or return to the starting player.
     */
    private inner class FeaturedViewerFlow : SisFlowDelegate.Flow {
        override fun showFloatingViewer(): Boolean {
            val applicationContext = KakaoTVSDK.applicationContext
            if (OverlayPermissionChecker.canDrawOverlays(applicationContext)) {
                onFloatingViewer()
                return true
            }
            return false
        }

        /**
         * Closes the viewer only when SisBridge reports that it returned playback to the starting
         * player.
         */
        override fun returnToStartingPlayer(): Boolean {
            val playerView = this@SisBaseFragment.playerView
            if (SisBridge.returnToStartingPlayer(playerView, false)) {
                closeFeaturedViewer()
                return true
            }
            return false
        }
    }

    /**
     * Cancels any running resize before starting the next; the end callback clears the field so
     * isAnimationRunning turns false.
     */
    protected fun startPlayerViewAnimation(fromHeight: Int, toHeight: Int) {
        playerViewAnimator?.cancel()
        playerViewAnimator = AnimationUtils.moveTo(containerPlayer, fromHeight, toHeight) {
            playerViewAnimator = null
        }
    }

    /**
     * Cancels and forgets the current animator; used before full-screen layouts and on stop.
     */
    private fun stopPlayerViewAnimation() {
        playerViewAnimator?.cancel()
        playerViewAnimator = null
    }

    abstract fun onPlayerViewMoveDown()

    abstract fun onPlayerViewMoveUp()

    /**
     * Toggles list touch blocking and player flings; see isAllowedItemTouch.
     */
    fun setAllowItemTouch(allowed: Boolean) {
        isAllowedItemTouch = allowed
    }

    /**
     * Registers the receiver with the activity, not the fragment, using the filter built by
     * SisBroadcastReceiver; does nothing when detached.
     */
    private fun registerSisBroadcastReceiver() {
        val intentFilter = SisBroadcastReceiver.createIntentFilter(false)
        activity?.let {
            PlayerLog.i()
            it.registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    /**
     * Mirrors the registration in onStop, again through the activity.
     */
    private fun unregisterSisBroadcastReceiver() {
        activity?.let {
            PlayerLog.i()
            it.unregisterReceiver(broadcastReceiver)
        }
    }
}
