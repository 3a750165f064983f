/*
 * Hosts a media3 PlayerView and stacks over it the controller, cover, completion, error, purchase,
 * reserved, alert, rating and link-button views, choosing them from the view state that a
 * presenter publishes through its view model. Every new state first clears the current views, then
 * builds the ones that state needs: from a factory registered for that part when one exists, and
 * from a default layout otherwise. Touches go to a gesture detector that toggles the controls,
 * reports downward flings and turns double taps into batched relative seeks. A host-supplied
 * parent Lifecycle drives pause, resume and release, while a private lifecycle owner carries the
 * LiveData observers. The presenter can be swapped at runtime; its observers then move to the new
 * view model and the views are rebuilt.
 */
package com.kakao.tv.player.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.debug.DebugTextView
import com.kakao.tv.player.model.KTVKakaoLinkData
import com.kakao.tv.player.model.Subtitle
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.error.ErrorCode
import com.kakao.tv.player.model.error.ErrorType
import com.kakao.tv.player.model.metadata.ClipMetaData
import com.kakao.tv.player.widget.KakaoTVProgressBar
import com.kakao.tv.player.widget.image.KTVImageView

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import com.kakao.tv.player.view.controller.KakaoTVAdController
import com.kakao.tv.player.widget.KakaoTVAlertLayout
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.view.error.BaseErrorView
import com.kakao.tv.player.view.error.BasePurchaseView
import com.kakao.tv.player.widget.BasePlayerFinishLayout
import com.kakao.tv.player.view.cover.BaseKakaoTVPlayerCoverView
import com.kakao.tv.player.listener.SimpleAdLayoutListener
import com.kakao.tv.player.view.cover.KakaoTVPlayerCoverView
import com.kakao.tv.player.view.button.DefaultFullScreenButtonMediator
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.listener.ErrorInterceptor
import com.kakao.tv.player.view.error.KakaoTVErrorView
import com.kakao.tv.player.view.controller.KakaoTVFeedController
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.controller.KakaoTVIntroController
import com.kakao.tv.player.R.dimen as KtvDimen
import com.kakao.tv.player.R.id as KtvId
import com.kakao.tv.player.R.layout as KtvLayout
import com.kakao.tv.player.R.string as KtvString
import com.kakao.tv.player.R.styleable as KtvStyleable
import com.kakao.tv.player.view.controller.KakaoTVLiveController
import com.kakao.tv.player.widget.PlayerLiveFinishLayout
import com.kakao.tv.player.listener.LogListener
import com.kakao.tv.player.extension.setMargins
import com.kakao.tv.player.listener.MetaDataListener
import com.kakao.tv.player.view.controller.KakaoTVAdControllerMini
import com.kakao.tv.player.network.widget.MonetImageView
import com.kakao.tv.player.view.controller.HasMuteButton
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.setVisibilityAnimated
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.view.click.ClickEventTracker
import com.kakao.tv.player.view.click.SimpleClickEventTracker
import com.kakao.tv.player.lifecycle.SimpleLifecycleOwner
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.common.delegate.PctTrackingDelegate
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.view.data.KTVMediaData
import com.kakao.tv.player.view.player.PlaybackPolicy
import com.kakao.tv.player.view.resize.ResizeMode
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.view.models.PlayerViewState
import com.kakao.tv.player.view.error.KakaoTvPurchaseView
import com.kakao.tv.player.view.error.KakaoTVReservedView
import com.kakao.tv.player.view.error.KakaoTVErrorViewAdditionalInfo
import com.kakao.tv.player.widget.OnAlertListener
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout
import com.kakao.tv.player.widget.PlayerShareLayout
import com.kakao.tv.player.utils.timer.DynamicTimerTask
import com.kakao.tv.player.view.viewmodels.KTVTabSeekingViewModel
import java.util.concurrent.TimeUnit
import com.kakao.tv.player.view.rating.VideoRatingView
import com.kakao.tv.player.view.viewmodels.KTVVideoRatingViewModel
import com.kakao.tv.player.utils.animation.AnimationUtil
import com.kakao.tv.player.view.controller.KakaoTVNormalController
import com.kakao.tv.player.factory.IFactory
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.widget.PlayerVodFinishLayout

/**
 * When inflated from XML, the styled attributes supply four margins for the player view, each -1
 * when absent, and a layout resource to inflate in place of the default player layout.
 */
class KakaoTVPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated into this view in init; whichever layout is used must provide every id that the
     * lookups below and the toast lookup ask for.
     */
    private var textureViewRes: Int = KtvLayout.ktv_player_layout
    /**
     * Margins from XML, still -1 when not given; init passes all four to the player view's
     * setMargins as its last step.
     */
    private var marginTop = -1
    private var marginLeft = -1
    private var marginRight = -1
    private var marginBottom = -1

    /**
     * Looked up once in init and left null when the inflated layout lacks the toast id; showToast
     * then shows nothing.
     */
    private val toastView: TextView?

    private val layoutPlayerCoverViewContainer: FrameLayout by lazy {
        // Holds the cover view while the Cover state is shown; any child here makes blockedToggle
        // true.
        findViewById<FrameLayout>(KtvId.frame_player_cover_view_container)
    }
    private val additionalContainer: FrameLayout by lazy {
        // Stack of full-size overlays: completion, error, certification, purchase, reserved and
        // alert layouts. Any child blocks the link button and makes blockedToggle true, and
        // setScaleX, setScaleY and onLayout treat its screen-size children specially.
        findViewById<FrameLayout>(KtvId.layout_additional_container)
    }
    private val layoutPlayerControllerContainer: FrameLayout by lazy {
        // Holds the controller built in onViewStateChanged; the rating overlay is inserted just
        // below it in playerContainer.
        findViewById<FrameLayout>(KtvId.frame_player_controller_container)
    }
    /**
     * The media3 view the presenter renders into; init points its touches at the same gesture
     * detector as this view's.
     */
    private val playerView: PlayerView by lazy { findViewById<PlayerView>(KtvId.player_view) }
    private val coverImage: KTVImageView by lazy { findViewById<KTVImageView>(KtvId.image_cover) }
    private val loadingProgressBar: KakaoTVProgressBar by lazy {
        findViewById<KakaoTVProgressBar>(KtvId.kakaotv_loading_progress)
    }
    private val textDebug: DebugTextView by lazy { findViewById<DebugTextView>(KtvId.text_debug) }
    private val playerContainer: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(KtvId.player_container)
    }
    /**
     * Double-tap seek feedback: the dim and container on each side are faded in and out together
     * by the seek message observers. All four are hidden whenever the Video state builds a
     * controller.
     */
    private val dimLeftSeeking: View by lazy { findViewById<View>(KtvId.dim_seeking_backward) }
    private val dimRightSeeking: View by lazy { findViewById<View>(KtvId.dim_seeking_forward) }
    private val containerLeftSeeking: LinearLayoutCompat by lazy {
        findViewById<LinearLayoutCompat>(KtvId.container_seeking_backward)
    }
    private val containerRightSeeking: LinearLayoutCompat by lazy {
        findViewById<LinearLayoutCompat>(KtvId.container_seeking_forward)
    }
    private val textLeftSeeking: TextView by lazy { findViewById<TextView>(KtvId.text_seeking_backward) }
    private val textRightSeeking: TextView by lazy { findViewById<TextView>(KtvId.text_seeking_forward) }
    private val textCenterView: TextView by lazy { findViewById<TextView>(KtvId.ktv_player_text_center) }

    /**
     * Lazy, so the detector is built on the first touch, after gestureListener (declared further
     * down) has been initialized.
     */
    private val gestureDetector: GestureDetector by lazy { GestureDetector(context, gestureListener) }

    /**
     * Owns every LiveData observer and the toast coroutines. It moves to STARTED when observers
     * are attached and on window attach, and back to CREATED on detach; LiveData delivers nothing
     * to observers of an owner below STARTED.
     */
    private val lifecycleOwner: SimpleLifecycleOwner by lazy { SimpleLifecycleOwner() }

    private var coverView: BaseKakaoTVPlayerCoverView? = null
    private var additionalView: KTVScreenSizeLayout? = null
    private var parentLifecycle: Lifecycle? = null
    /**
     * Selects which parent events pause and resume playback: when true, ON_PAUSE pauses and
     * ON_RESUME resumes; when false, ON_STOP pauses and ON_START resumes.
     */
    private var backgroundOnPause = false
    /**
     * Whether the resuming event restarts playback; the presenter must also be prepared.
     */
    private var backgroundOnStartOrResumePlay = false
    /**
     * The overlay last passed to showCompletionView; the animated hide fades only this view and
     * then clears the whole container.
     */
    private var completionView: KTVScreenSizeLayout? = null
    private var controllerView: BaseKakaoTVController? = null
    /**
     * Null until the host calls setKeepScreenOn; from then on applyKeepScreenOn uses its value
     * instead of the playing flag.
     */
    private var keepScreenOnOverride: Boolean? = null
    private var overlayView: VideoRatingView? = null
    /**
     * When true, mini mode still has controls: single taps toggle them, showController works, the
     * ad case builds the mini ad controller and new overlays are told. releasePlayer resets it to
     * false.
     */
    private var needShowMiniController = false

    /**
     * Layouts for the default controllers and completion layouts. resetLayoutResourceIds restores
     * these values on parent destroy, and a null leaves the choice to the view that receives it.
     */
    var kakaoTVPlayerFeedControllerLayoutResourceId: Int = KtvLayout.ktv_player_controller_feed_layout
    var kakaoTVPlayerVodControllerLayoutResourceId: Int = KtvLayout.ktv_player_controller_normal_layout
    var kakaoTVPlayerLiveControllerLayoutResourceId: Int = KtvLayout.ktv_player_controller_live_layout
    var kakaoTVPlayerCoverViewLayoutResourceId: Int? = null
    var kakaoTVPlayerLiveFinishLayoutResourceId: Int? = null
    var kakaoTVPlayerVodFinishLayoutResourceId: Int? = null

    /**
     * Factories keyed by IFactory.type; a part comes from a factory only when its key matches the
     * string used below, such as VOD_CONTROL_TYPE or COVER_TYPE. Emptied on parent destroy.
     */
    private val customViewMap = HashMap<String, IFactory>()
    /**
     * Shared by every controller and completion layout. Its orientation, ratio and screen mode are
     * refreshed on each Video state, on a configuration change and when a new mediator is set.
     */
    private var fullScreenMediator: KTVButtonMediator = DefaultFullScreenButtonMediator()
    private var playerListener: SimplePlayerListener? = null
    /**
     * Copied into the cover, error, certification and completion views created from then on; views
     * already shown keep their value.
     */
    private var nonScaleOption = false

    /**
     * Both are set by updateSections, which also copies them into the presenter;
     * transferPresenterState hands both to a new presenter.
     */
    var section: String = ""
        private set
    var section2: String = ""
        private set

    private var suppressMiniController = false

    /** The double-tap seek run: the offset that its commit seeks by, and the one that its label shows. */
    private var seekOffset = 0L
    /**
     * A new run sets both to one step in its direction; later taps add to them, each checked
     * against its own bound.
     */
    private var displayOffset = 0L

    /**
     * The setter runs only on assignment, not for this initial value, so init paints the player
     * container and cover image with it. An equal value is ignored.
     */
    var letterBoxColor: Int = Color.BLACK
        set(value) {
            if (field == value) {
                return
            }
            field = value
            playerContainer.setBackgroundColor(value)
            coverImage.setBackgroundColor(value)
        }

    /**
     * The presenter's view model; reassigned along with the presenter so that observeViewModels
     * attaches to the new one.
     */
    private var viewModel = KTVPlayerViewModel()
    /**
     * Receives user actions: play, share, report, close and purchase link. The presenter's
     * pctTracker is added once, and replacePresenter removes the old presenter's tracker.
     */
    private val playerObservers = ArrayList<SimpleClickEventTracker>()
    /**
     * Each showToast call cancels it, so at most one toast coroutine runs.
     */
    private var toastJob: Job? = null

    private val purchaseListener: PlayerPurchaseListener by lazy { PlayerPurchaseListener(this) }
    private val reservedListener: PlayerReservedListener by lazy { PlayerReservedListener(this) }

    /**
     * Added straight to this view rather than to a container, so clearViews and the reserved and
     * purchase branches remove it with removeView.
     */
    private var miniController: LinkButtonLayout? = null

    /**
     * Assigned in init except in edit mode; reading it before then throws
     * UninitializedPropertyAccessException. It is replaced through transferPresenterState.
     */
    lateinit var playerPresenter: KakaoTVPlayerPresenter
        private set

    private val coverViewListener = object : BaseKakaoTVPlayerCoverView.OnKakaoTVPlayerCoverViewListener {
        override fun onCloseClicked() {
            notifyClose()
        }

        // A play tap on the cover reports to every tracker, clears autoPlay on the current request
        // and starts playback.
        override fun onPlayClicked() {
            for (observer in playerObservers) {
                observer.onPlayClick()
            }
            playerPresenter.videoRequest?.autoPlay = false
            playerPresenter.startPlayback()
        }
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        // Returns true to consume the tap. A feed player outside mini mode that is playing
        // consumes it without acting. Otherwise a seek needs all of these: a non-feed player, no
        // ad, no intro, not mini, prepared, double-tap seek enabled, seeking allowed by the raw
        // data, and DVR for live. Every other case returns false.
        override fun onDoubleTap(event: MotionEvent): Boolean {
            if (isFeedPlayer && !isMiniMode) {
                if (playerPresenter.isPlayerPlaying()) {
                    return true
                }
            }
            if (!isInteractionLocked && !isFeedPlayer) {
                val presenter = playerPresenter
                if (!presenter.isIntroPlaying && !isMiniMode) {
                    if (presenter.isPrepared() && playerSettings.useDoubleTapSeek) {
                        val info = presenter.rawData
                        // Missing raw data counts as seeking allowed.
                        if (if (info != null) !info.seekingDisabled else true) {
                            if (presenter.videoType.isLive) {
                                // Live without DVR cannot seek; returning false leaves the tap
                                // unconsumed.
                                if (presenter.mediaData?.enableDVR != true) {
                                    return false
                                }
                            }
                            val controller = controllerView
                            // Visible controls are hidden without animation before the seek
                            // feedback is shown.
                            if ((controller?.isControlsVisible ?: false) && controller != null) {
                                controller.hideControls(showAnimation = false)
                            }
                            val rect = Rect()
                            // Only the width of the visible rect is used, compared with the
                            // view-local x of the tap: with 1080 px visible, an x of 540 or less
                            // seeks backward.
                            getGlobalVisibleRect(rect)
                            // A tap on the left half seeks backward, on the right half forward.
                            val isBackward = event.x <= rect.width() * 0.5f
                            val seekHandler = presenter.tabSeekingViewModel
                            val player = seekHandler.presenter
                            // Backward taps in the first 1500 ms are consumed without seeking,
                            // e.g. a tap at 1200 ms.
                            if (!isBackward || player.getPosition() > 1500L) {
                                val step = 10000L
                                // Forward taps need more than 10 s left: at 95 s of 100 s only 5 s
                                // remain, so the tap is consumed without seeking.
                                if (isBackward || player.getMediaDuration() - player.getPosition() > 10000L) {
                                    // A new run starts when no task is pending, or when the tap
                                    // reverses the pending run's direction; the new task takes the
                                    // handler's slot.
                                    if (seekHandler.timerTask == null ||
                                        isBackward && seekOffset > 0L ||
                                        !isBackward && seekOffset < 0L
                                    ) {
                                        // The run's total is committed as one seek from the position
                                        // of its moment, and the run ends.
                                        val action = DynamicTimerTask {
                                            // seekOffset is read when the task fires, so every tap
                                            // up to then counts, measured from the position at
                                            // that moment: at 60 s, three forward taps before it
                                            // fires seek to 90 s.
                                            player.playerManager.seekTo(player.getPosition() + seekOffset)
                                            // With the slot empty, the next double tap starts a
                                            // new run and single taps toggle the controls again.
                                            seekHandler.timerTask = null
                                        }
                                        seekHandler.timerTask = action
                                        displayOffset = if (isBackward) -10000L else 10000L
                                        seekOffset = if (isBackward) -10000L else step
                                        // The run waits 500 ms; each later tap in the same
                                        // direction schedules the pending task again 500 ms out.
                                        action.schedule(500L, TimeUnit.MILLISECONDS)
                                        return true
                                    }
                                    val duration = player.getMediaDuration()
                                    val position = player.getPosition()
                                    val minOffset = -position
                                    // Bounds for the run: back to the start, and forward to 1 s
                                    // before the end. At 30 s of 120 s they are -30000 and 89000.
                                    val maxOffset = duration - position - 1000L
                                    // The label grows only while inside the bounds, so it can pass
                                    // a bound by up to one step: from 80000 with a bound of 89000
                                    // it becomes 90000, then stays there.
                                    if (displayOffset > minOffset && displayOffset < maxOffset) {
                                        displayOffset = displayOffset + (if (isBackward) -10000L else 10000L)
                                    }
                                    val offset = seekOffset + (if (isBackward) -10000L else step)
                                    seekOffset = offset
                                    // The committed offset is clamped: with the bounds above,
                                    // 80000 plus a step is 90000, stored as 89000.
                                    seekOffset =
                                        if (isBackward) max(minOffset, offset) else min(maxOffset, offset)
                                    val shownOffset = displayOffset
                                    if (isBackward) {
                                        // The label gets whole seconds of the display offset, e.g.
                                        // -30000 gives 30.
                                        KTVTabSeekingViewModel.seekBackward(seekHandler, (abs(shownOffset) / 1000L).toInt())
                                    } else {
                                        KTVTabSeekingViewModel.seekForward(seekHandler, (abs(shownOffset) / 1000L).toInt())
                                    }
                                    seekHandler.timerTask?.schedule(500L, TimeUnit.MILLISECONDS)
                                }
                            }
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Reports only downward flings. Vertical travel must exceed horizontal travel and 100 px,
        // vertical speed must exceed 100 px/s, and the movement must be downward. A move of 20 px
        // sideways and 150 px down at 400 px/s calls onFlingDown; upward flings return false.
        override fun onFling(event: MotionEvent?, event1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (event != null) {
                try {
                    val distanceY = event1.y - event.y
                    if (abs(event1.x - event.x) < abs(distanceY) && abs(distanceY) > 100.0f &&
                        abs(velocityY) > 100.0f && distanceY > 0.0f
                    ) {
                        playerListener?.onFlingDown()
                        return true
                    }
                } catch (e: Exception) {
                    // Any exception from the check or the host callback is logged, and the fling
                    // is left unconsumed.
                    PlayerLog.error(e, null)
                    return false
                }
            }
            return false
        }

        // GestureDetector calls this only after the double-tap timeout passes without a second
        // tap, so the first tap of a double tap never reaches it. While a seek run is pending, the
        // tap is consumed and ignored.
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            val presenter = playerPresenter
            if (presenter.tabSeekingViewModel.timerTask != null) {
                return true
            }
            when (presenter.screenMode) {
                // In mini mode a tap toggles the controls only when mini controls are wanted;
                // otherwise the host gets onMiniPlayerClicked.
                KakaoTVEnums.ScreenMode.MINI -> {
                    if (needShowMiniController) {
                        // blockedToggle is passed along so the controller can refuse to toggle
                        // while a cover, an overlay or a reserved state is present.
                        controllerView?.toggleControls(blockedToggle)
                    } else {
                        playerListener?.onMiniPlayerClicked()
                    }
                }
                KakaoTVEnums.ScreenMode.NORMAL -> {
                    if (isFeedPlayer) {
                        isDimmed
                    } else {
                        controllerView?.toggleControls(blockedToggle)
                    }
                }
                KakaoTVEnums.ScreenMode.FULL -> {
                    controllerView?.toggleControls(blockedToggle)
                    if (isFeedPlayer) {
                        playerPresenter.isPrepared()
                    }
                }
            }
            return false
        }

        // The touch listeners in init consume every event, so the view's own click handling never
        // runs; performClick reports the tap to click listeners and accessibility instead.
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            performClick()
            return false
        }
    }

    /**
     * Shared by every controller that onViewStateChanged builds.
     */
    private val controllerListener = PlayerControllerListener(context, this)

    private val presenterListener = object : KTVPlayerPresenterEventListener {
        // Not enabled: the presenter starts playback itself once its stream is resolved.
        override val isEnabled: Boolean
            get() = false

        override fun onPlayerReady() {
        }

        override fun onFullScreenChanged(isFullScreen: Boolean) {
        }

        // The only callback that acts: a pause shows the controls when the settings ask for it.
        override fun onPaused() {
            if (playerSettings.showControllerOnPause) {
                showController()
            }
        }

        override fun onPlayingChanged(isPlaying: Boolean) {
        }

        override fun onStopped() {
        }
    }

    init {
        // A scalable overlay added after the view was scaled gets the inverse scale that setScaleX and
        // setScaleY give the overlays already there.
        val hierarchyListener = object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is KTVScreenSizeLayout) {
                    // With this view scaled to 0.5, a new overlay gets 2.0.
                    child.scaleX = 1.0f / scaleX
                    child.scaleY = 1.0f / scaleY
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
            }
        }
        if (attrs != null) {
            // Read only when inflating from XML; the typed array is recycled once all five values
            // are read.
            val array = context.obtainStyledAttributes(attrs, KtvStyleable.KakaoTVPlayerView)
            marginTop = array.getDimensionPixelOffset(KtvStyleable.KakaoTVPlayerView_marginTop, -1)
            marginLeft = array.getDimensionPixelOffset(KtvStyleable.KakaoTVPlayerView_marginLeft, -1)
            marginRight = array.getDimensionPixelOffset(KtvStyleable.KakaoTVPlayerView_marginRight, -1)
            marginBottom = array.getDimensionPixelOffset(KtvStyleable.KakaoTVPlayerView_marginBottom, -1)
            textureViewRes = array.getResourceId(
                KtvStyleable.KakaoTVPlayerView_surfaceTargetId,
                KtvLayout.ktv_player_layout
            )
            array.recycle()
        }
        // Must come before every lookup, because the lazy properties and the toast lookup all
        // search the inflated children.
        View.inflate(context, textureViewRes, this)
        toastView = findViewById(KtvId.ktv_text_toast)
        playerContainer.setBackgroundColor(letterBoxColor)
        coverImage.setBackgroundColor(letterBoxColor)
        // The image view asks through this listener whether playback runs. The listener reads
        // playerPresenter at call time, so it follows a presenter swap.
        coverImage.setOnMonetImageViewListener(object : MonetImageView.OnMonetImageViewListener {
            override fun isPlaying(): Boolean {
                return playerPresenter.isPlayerPlaying()
            }
        })
        // Scaling pivots on the top edge at screen-width x, which is the top-right corner when the
        // view spans the screen width.
        pivotX = AndroidUtils.getScreenWidth(context).toFloat()
        pivotY = 0.0f
        // Every touch goes to the gesture detector and is consumed.
        setOnTouchListener { _, event ->
            handleTouch(event)
            true
        }
        if (!isInEditMode) {
            // In the layout editor no presenter is made, so members that read playerPresenter
            // cannot be used there.
            playerPresenter = KakaoTVPlayerPresenter(context, viewModel = viewModel)
            val logger = playerPresenter.pctTracker
            // The contains check keeps the tracker from being added twice.
            if (!playerObservers.contains(logger)) {
                playerObservers.add(logger)
            }
            playerPresenter.setPlayerView(playerView)
            playerPresenter.eventListener = presenterListener
            // Needs playerPresenter assigned, because it also observes the presenter's debug and
            // seek view models.
            observeViewModels()
            // Touches on the player view go to this view's gesture detector.
            playerView.setOnTouchListener { _, event ->
                handleTouch(event)
                true
            }
        }
        // Only this view and its three containers get the listener; children added deeper down are
        // not counter-scaled.
        setOnHierarchyChangeListener(hierarchyListener)
        additionalContainer.setOnHierarchyChangeListener(hierarchyListener)
        layoutPlayerCoverViewContainer.setOnHierarchyChangeListener(hierarchyListener)
        layoutPlayerControllerContainer.setOnHierarchyChangeListener(hierarchyListener)
        playerView.setMargins(marginLeft, marginTop, marginRight, marginBottom)
    }

    /**
     * Initialized after init has run, so it is ready only once construction ends;
     * setParentLifecycle registers it.
     */
    private val lifecycleObserver = LifecycleEventObserver { owner, event ->
        onParentLifecycleEvent(owner, event)
    }

    /**
     * Clears the current views, then routes the request by type and source. For kamp videos the
     * policy gates the caller's flag: NEVER keeps it only with confirmedAutoPlay, ONLY_WIFI drops
     * it on 3G/4G, and ALWAYS keeps it. Direct videos ignore the caller's flag and use the policy
     * alone, so ALWAYS autoplays even when autoPlay is false. Other requests go through
     * loadDefaultVideo.
     */
    fun loadVideoRequest(request: VideoRequest, autoPlay: Boolean) {
        var play = autoPlay
        var directAutoPlay = false
        if (parentLifecycle == null) {
            // Only a warning: loading proceeds, but without a parent Lifecycle no pause, resume or
            // release follows the host.
            PlayerLog.warn("If parentLifecycle is null, it can cause serious problems.")
        }
        clearViews()
        when (request.type) {
            VideoType.LIVE, VideoType.CLIP, VideoType.FULL -> {
                if (request.isKampVideo) {
                    when (playerSettings.autoPlayPolicy) {
                        PlaybackPolicy.NEVER -> {
                            play = play && request.confirmedAutoPlay
                        }
                        PlaybackPolicy.ONLY_WIFI -> {
                            play = !NetworkUtils.is3G4G(context) && play
                        }
                        PlaybackPolicy.ALWAYS -> {
                        }
                    }
                    // The first argument is true for live, clip and full requests and false in the
                    // SHORT branch.
                    playerPresenter.loadKampVideo(true, request, play)
                    return
                }
                if (request.isDirectVideo) {
                    when (playerSettings.autoPlayPolicy) {
                        PlaybackPolicy.NEVER -> {
                        }
                        PlaybackPolicy.ONLY_WIFI -> {
                            if (!NetworkUtils.is3G4G(context)) {
                                directAutoPlay = true
                            }
                        }
                        PlaybackPolicy.ALWAYS -> {
                            directAutoPlay = true
                        }
                    }
                    playerPresenter.loadDirectVideo(request, directAutoPlay)
                    return
                }
                loadDefaultVideo(request, play)
            }
            VideoType.SHORT -> {
                // Short plays are checked before the kamp path and take the caller's flag
                // unchanged, with no policy applied.
                if (request.hasKatzShortPlay) {
                    playerPresenter.loadKatzShortPlay(request, play)
                    return
                }
                if (request.hasKampShortPlay) {
                    playerPresenter.loadKampShortPlay(request, play)
                    return
                }
                if (request.isKampVideo) {
                    when (playerSettings.autoPlayPolicy) {
                        PlaybackPolicy.NEVER -> {
                            play = play && request.confirmedAutoPlay
                        }
                        PlaybackPolicy.ONLY_WIFI -> {
                            play = !NetworkUtils.is3G4G(context) && play
                        }
                        PlaybackPolicy.ALWAYS -> {
                        }
                    }
                    playerPresenter.loadKampVideo(false, request, play)
                    return
                }
                loadDefaultVideo(request, play)
            }
            VideoType.INVALID, null -> {
                val presenter = playerPresenter
                val message = presenter.context.getString(KtvString.kakaotv_error_invalid_url)
                // Publishing the error state is enough, because the view-state observer builds the
                // error layout.
                presenter.viewState = PlayerViewState.Error.Normal(ErrorCode.VIDEO_TYPE_INVALID, ErrorType.NONE, message)
            }
        }
    }

    fun seekToBeginning() {
        playerPresenter.playerManager.seekTo(0L)
    }

    fun sendEvent(key: String, value: String? = null) {
        // Sent as a PCT event: the key as its action, the value as its first value.
        PctTrackingDelegate.track(playerPresenter.pctTracker, key, value)
    }

    /**
     * Called by the screen-mode observer and by applyScreenMode. In full and normal mode only the
     * topmost overlay is made visible, and the rest keep their visibility: with an error view
     * under an alert, only the alert comes back after mini mode. Outside mini mode the link button
     * is offered again through showMiniPlayerButton, which applies its own checks.
     */
    private fun onScreenModeChanged(mode: KakaoTVEnums.ScreenMode) {
        val childCount = additionalContainer.childCount
        for (i in 0 until childCount) {
            val isLast = i == childCount - 1
            val child = additionalContainer.getChildAt(i)
            if (child is KTVScreenSizeLayout) {
                when (mode) {
                    KakaoTVEnums.ScreenMode.MINI -> {
                        // In mini mode, overlays that are neither BaseOverlayLayout nor
                        // KakaoTVAlertLayout are hidden. Completion and share overlays are an exception:
                        // they stay visible while the presenter is not prepared.
                        val keepInMini = child is BasePlayerFinishLayout || child is PlayerShareLayout
                        if (child !is BaseErrorView && child !is KakaoTVAlertLayout) {
                            if (playerPresenter.isPrepared() || !keepInMini) {
                                child.visibility = View.GONE
                            }
                        }
                    }
                    KakaoTVEnums.ScreenMode.FULL -> {
                        if (isLast) {
                            child.visibility = View.VISIBLE
                        }
                    }
                    KakaoTVEnums.ScreenMode.NORMAL -> {
                        if (isLast) {
                            child.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        when (mode) {
            KakaoTVEnums.ScreenMode.MINI -> {
                // The cover image and the link button are dropped in mini mode.
                coverImage.gone()
                miniController?.let {
                    removeView(it)
                    miniController = null
                }
            }
            else -> showMiniPlayerButton()
        }
    }

    /**
     * Each call resets section2 and the presenter's next section to empty.
     */
    private fun updateSections(section: String) {
        this.section = section
        this.section2 = ""
        val presenter = playerPresenter
        presenter.currentSection = section
        presenter.nextSection = ""
    }

    /**
     * Host lifecycle events: depending on backgroundOnPause, either the start/stop pair or the
     * resume/pause pair moves playback. Destroy clears factories and layout ids, then releases the
     * player, which also unregisters this observer.
     */
    private fun onParentLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                if (backgroundOnPause) {
                    return
                }
                val presenter = playerPresenter
                val playOnResume = backgroundOnStartOrResumePlay
                // The presenter's player is set on its view again before playback may restart.
                presenter.playerView?.player = presenter.playerManager.getPlayer()
                if (presenter.isPrepared() && playOnResume) {
                    presenter.startPlayback()
                }
                val alert = additionalView
                if (alert is KakaoTVErrorViewAdditionalInfo) {
                    // Returning to the host while a certification layout is shown marks it done:
                    // its text becomes the completion message and its flag is set.
                    alert.certificationText.setText(KtvString.kakaotv_certification_complete)
                    alert.certificationDone = true
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                if (backgroundOnPause) {
                    val presenter = playerPresenter
                    val playOnResume = backgroundOnStartOrResumePlay
                    presenter.playerView?.player = presenter.playerManager.getPlayer()
                    if (presenter.isPrepared() && playOnResume) {
                        presenter.startPlayback()
                    }
                    val alert = additionalView
                    if (alert is KakaoTVErrorViewAdditionalInfo) {
                        alert.certificationText.setText(KtvString.kakaotv_certification_complete)
                        alert.certificationDone = true
                    }
                }
                // In a reserved state, the countdown resumes only when the topmost overlay is the
                // reserved view and that view has a countdown.
                if (viewModel.viewState.value is PlayerViewState.Error.Reserved) {
                    val lastIndex = additionalContainer.childCount - 1
                    val lastChild = if (lastIndex > -1) additionalContainer[lastIndex] else null
                    if (lastChild is KakaoTVReservedView) {
                        val countdown = lastChild.countdown
                        if (countdown != null) {
                            countdown.resume()
                            return
                        }
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (backgroundOnPause) {
                    val presenter = playerPresenter
                    presenter.pausePlayback()
                    presenter.eventListener?.onPaused()
                }
                // The reserved view's countdown pauses with the host.
                if (viewModel.viewState.value is PlayerViewState.Error.Reserved) {
                    val lastIndex = additionalContainer.childCount - 1
                    val lastChild = if (lastIndex > -1) additionalContainer[lastIndex] else null
                    if (lastChild is KakaoTVReservedView) {
                        lastChild.pause()
                        return
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> {
                if (backgroundOnPause) {
                    return
                }
                val presenter = playerPresenter
                presenter.pausePlayback()
                presenter.eventListener?.onPaused()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Factories and layout ids are reset before the release, and releasePlayer is then
                // called with isClosing true.
                customViewMap.clear()
                resetLayoutResourceIds()
                releasePlayer(true)
            }
            else -> {
            }
        }
    }

    /**
     * A null mode is ignored. The resizeMode setter stores null for ints that match no ResizeMode,
     * so such values leave the player view's mode as it is.
     */
    private fun applyResizeMode(resizeMode: Int?) {
        if (resizeMode != null) {
            playerView.setResizeMode(resizeMode)
        }
    }

    private fun clearCompletionView() {
        additionalContainer.removeAllViews()
        completionView = null
        // Runs at the end of the completion fade and matches the non-animated hide in
        // hideAdditionalContainer.
        controllerView.visible()
        showMiniPlayerButton()
    }

    /**
     * A null state is ignored; hideCoverImage keeps the image hidden even when the state asks to
     * show it.
     */
    private fun updateCoverVisibility(visible: Boolean?) {
        if (visible == null) {
            return
        }
        val hideCover = playerSettings.hideCoverImage
        coverImage.visibility = if (visible && !hideCover) View.VISIBLE else View.GONE
    }

    /**
     * Fed by the playing flag. Once the host has called setKeepScreenOn, its value wins: an
     * override of false lets the screen sleep while playing. Calling super skips this class's
     * override, so the flag is not recorded as a host override.
     */
    private fun applyKeepScreenOn(screenOn: Boolean) {
        val shouldKeepScreenOn = keepScreenOnOverride ?: screenOn
        super.setKeepScreenOn(shouldKeepScreenOn)
    }

    private fun updateLoadingVisibility(show: Boolean) {
        if (show) {
            loadingProgressBar.visible()
        } else {
            loadingProgressBar.gone()
        }
    }

    /**
     * True while the cover container or the overlay stack has a child, or while a reserved error
     * is shown.
     */
    private val blockedToggle: Boolean
        get() = layoutPlayerCoverViewContainer.childCount > 0 || additionalContainer.childCount > 0 ||
            viewModel.viewState.value is PlayerViewState.Error.Reserved

    // 1: VOD, 2: live, 3: feed, 4: ad, 5: intro, 0: none.
    private val controllerType: Int
        get() {
            // Checks run in order: an ad wins over everything; an intro wins over all but ads for
            // non-feed players; then feed outside full screen; then VOD and live. A feed player in
            // full screen playing a VOD gets 1.
            if (playerPresenter.isAdPlaying()) {
                return 4
            }
            if (!isFeedPlayer) {
                if (playerPresenter.isIntroPlaying) {
                    return 5
                }
            }
            if (isFeedPlayer && !isFullScreen) {
                return 3
            }
            if (playerPresenter.videoType.isVod) {
                return 1
            }
            if (playerPresenter.videoType.isLive) {
                return 2
            }
            return 0
        }

    /**
     * Null unless the player view renders into a SurfaceView.
     */
    private val surfaceHolder: SurfaceHolder?
        get() = (playerView.videoSurfaceView as? SurfaceView)?.holder

    /**
     * clearViews runs first, so each state starts with no cover, controller, overlay or link
     * button, and the branch adds what that state needs. None and Preparing add nothing and only
     * restyle the cover image.
     */
    private fun onViewStateChanged(viewState: PlayerViewState) {
        clearViews()
        val customViews = customViewMap
        if (viewState != PlayerViewState.None && viewState != PlayerViewState.Preparing) {
            if (viewState == PlayerViewState.Cover) {
                showCoverView()
            } else if (viewState == PlayerViewState.Video) {
                coverImage.gone()
                // With the controller disabled, the Video state shows the bare player.
                if (playerSettings.useController) {
                    val mediator = fullScreenMediator
                    val orientation = resources.configuration.orientation
                    val videoRatio = playerPresenter.getAspectRatio()
                    val screenMode = playerPresenter.screenMode
                    // The mediator gets the current orientation, video ratio and screen mode
                    // before any controller is wired to it.
                    mediator.state = orientation
                    mediator.ratio = videoRatio
                    mediator.screenMode = screenMode
                    mediator.updateButton()
                    dimLeftSeeking.gone()
                    containerLeftSeeking.gone()
                    dimRightSeeking.gone()
                    containerRightSeeking.gone()
                    val controllerType = controllerType
                    // Type 0 (not an ad, intro, feed, VOD or live) adds no controller.
                    if (controllerType != 0) {
                        when (controllerType) {
                            1 -> {
                                // A view from a custom factory is used only if it is a
                                // KakaoTVNormalController. The live, feed, ad and intro cases below
                                // apply the same rule with their own types.
                                val factory = customViews["VOD_CONTROL_TYPE"] as? ViewFactory<*>
                                val view: View = if (factory != null) {
                                    factory.createView(context)
                                } else {
                                    KakaoTVNormalController(kakaoTVPlayerVodControllerLayoutResourceId, context)
                                }
                                if ((view as? KakaoTVNormalController) != null) {
                                    controllerView = view as BaseKakaoTVController
                                }
                            }
                            2 -> {
                                val factory = customViews["LIVE_CONTROL_TYPE"] as? ViewFactory<*>
                                val view: View = if (factory != null) {
                                    factory.createView(context)
                                } else {
                                    KakaoTVLiveController(context, layoutRes = kakaoTVPlayerLiveControllerLayoutResourceId)
                                }
                                val liveController = view as? KakaoTVLiveController
                                if (liveController != null) {
                                    // The live controller's callback holds both the controller and
                                    // this view.
                                    liveController.setOnLiveControllerListener(
                                        LiveControllerCallback(liveController, this)
                                    )
                                    controllerView = view as BaseKakaoTVController
                                }
                            }
                            3 -> {
                                val factory = customViews["FEED_CONTROL_TYPE"] as? ViewFactory<*>
                                val view: View
                                if (factory != null) {
                                    view = factory.createView(context)
                                } else {
                                    // The feed controller looks up and wires its own play button and
                                    // controller container.
                                    view = KakaoTVFeedController(kakaoTVPlayerFeedControllerLayoutResourceId, context)
                                }
                                if ((view as? KakaoTVFeedController) != null) {
                                    controllerView = view as BaseKakaoTVController
                                }
                            }
                            4 -> {
                                // The full ad controller has no factory key and always uses the
                                // default; the mini one is used only when mini controls are
                                // wanted. Ad clicks go through openLink, which the host can take
                                // over.
                                if (needShowMiniController) {
                                    val factory = customViews["AD_MINI_TYPE"] as? ViewFactory<*>
                                    val view: View
                                    if (factory != null) {
                                        view = factory.createView(context)
                                    } else {
                                        val miniAdController = KakaoTVAdControllerMini(context)
                                        view = miniAdController
                                        miniAdController.setAdLayoutListener(object : SimpleAdLayoutListener() {})
                                    }
                                    if ((view as? KakaoTVAdControllerMini) != null) {
                                        controllerView = view as BaseKakaoTVController
                                    }
                                } else {
                                    val adController = KakaoTVAdController(context)
                                    adController.setAdLayoutListener(object : SimpleAdLayoutListener() {
                                        override fun onAdClick(link: String?) {
                                            openLink(link)
                                        }
                                    })
                                    controllerView = adController
                                }
                            }
                            5 -> {
                                val factory = customViews["INTRO_CONTROL_TYPE"] as? ViewFactory<*>
                                val view: View = if (factory != null) {
                                    factory.createView(context)
                                } else {
                                    KakaoTVIntroController(context, null, KtvLayout.ktv_player_controller_intro_layout, 0)
                                }
                                if ((view as? KakaoTVIntroController) != null) {
                                    controllerView = view as BaseKakaoTVController
                                }
                            }
                        }
                        // Each controller gets the shared listener, mediator and view model. Its
                        // controls start shown only when the player is prepared and paused, e.g.
                        // after loading without autoplay; otherwise they are hidden without
                        // animation.
                        controllerView?.let { controller ->
                            controller.setOnKakaoTVPlayerControllerListener(controllerListener)
                            controller.setFullScreenButtonMediator(fullScreenMediator)
                            controller.setPlayerViewModel(viewModel)
                            val presenter = playerPresenter
                            if (presenter.isPrepared() && !presenter.isPlayerPlaying()) {
                                controller.showControls()
                            } else {
                                controller.hideControls(showAnimation = false)
                            }
                        }
                        controllerView?.let {
                            layoutPlayerControllerContainer.addView(it)
                        }
                    }
                }
            } else if (viewState is PlayerViewState.Finish) {
                // The cover image is restyled and shown, unless hideCoverImage is set, before the
                // completion layout is added.
                updateCoverImageStyle()
                when (viewState) {
                    PlayerViewState.Finish.Purchase -> {
                        showPurchaseView(
                            playerPresenter.rawData?.purchase,
                            isPreview = true,
                            isCompleteView = true
                        )
                    }
                    is PlayerViewState.Finish.Live -> {
                        // The live completion layout is built only while the video type is live.
                        if (playerPresenter.videoType.isLive && completionView !is PlayerLiveFinishLayout) {
                            val listener = PlayerFinishLayoutListener(this)
                            controllerView?.hideControls(showAnimation = false)
                            val factory = customViews["LIVE_FINISHED_TYPE"] as? ViewFactory<*>
                            val view: View = if (factory != null) {
                                factory.createView(context)
                            } else {
                                PlayerLiveFinishLayout(context, kakaoTVPlayerLiveFinishLayoutResourceId)
                            }
                            if (view is PlayerLiveFinishLayout) {
                                view.setListener(listener)
                                view.setViewModel(viewModel.controllerViewModel)
                                view.setFullScreenButtonMediator(fullScreenMediator)
                                showCompletionView(view as KTVScreenSizeLayout)
                            }
                        }
                    }
                    PlayerViewState.Finish.Clip -> {
                        // Each completion layout gets a new listener bound to this view, the
                        // controller view model and the shared mediator. A factory view of another
                        // type is not shown.
                        val listener = PlayerFinishLayoutListener(this)
                        updateCoverImageStyle()
                        val factory = customViews["VOD_FINISHED_TYPE"] as? ViewFactory<*>
                        val view: View = if (factory != null) {
                            factory.createView(context)
                        } else {
                            PlayerVodFinishLayout(context, kakaoTVPlayerVodFinishLayoutResourceId)
                        }
                        if (view is PlayerVodFinishLayout) {
                            view.setListener(listener)
                            view.setViewModel(viewModel.controllerViewModel)
                            view.setFullScreenButtonMediator(fullScreenMediator)
                            showCompletionView(view as KTVScreenSizeLayout)
                        }
                    }
                }
            } else if (viewState is PlayerViewState.Error.Normal) {
                val errorCode = viewState.errorCode
                val errorType = viewState.errorType
                val message = viewState.errorMessage
                var detail = viewState.actionLabel
                val linkUrl = viewState.actionUrl
                val settings = viewModel.playerSettings.value
                // Without settings the error layout is shown; hideErrorView suppresses it.
                if (settings == null || !settings.hideErrorView) {
                    coverImage.gone()
                    val errorLayout = KakaoTVErrorView(context)
                    errorLayout.needShowMiniController = needShowMiniController
                    errorLayout.setNonScaleOption(nonScaleOption)
                    if (detail == null) {
                        detail = ""
                    }
                    errorLayout.errorType = errorType
                    val retryButton = errorLayout.retryView
                    val linkText = errorLayout.linkText
                    // The error type's ordinal picks the actions: 0 hides retry and link, 1 shows
                    // retry only, and 2 shows the link text with the action label, which is empty
                    // when missing.
                    when (errorType.ordinal) {
                        0 -> {
                            retryButton.gone()
                            linkText.gone()
                        }
                        1 -> {
                            retryButton.visible()
                            linkText.gone()
                        }
                        2 -> {
                            retryButton.gone()
                            linkText.visible()
                            linkText?.text = detail
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    errorLayout.setViewModel(viewModel.commonViewModel)
                    // The code in brackets is the edge error's extra string, or the code itself
                    // for any other error. Message "x" with code 1234 gives "x (1234)", and NONE
                    // gives "x " with a trailing space.
                    val code: Any? = if (errorCode == ErrorCode.KAMP_EDGE_ERROR) {
                        (errorCode.extra as? String) ?: ""
                    } else {
                        errorCode.code
                    }
                    errorLayout.setMessage("$message " + (if (errorCode != ErrorCode.NONE) "($code)" else ""))
                    errorLayout.setListener(ErrorLayoutListener(this, linkUrl))
                    additionalView = errorLayout
                    additionalContainer.addView(additionalView)
                }
            } else if (viewState is PlayerViewState.Error.NetworkAlert) {
                showDialogView(false)
            } else if (viewState is PlayerViewState.Error.ForcedNetworkAlert) {
                showDialogView(true)
            } else if (viewState is PlayerViewState.Error.Certification) {
                val code = viewState.code
                val url = viewState.url
                val message = viewState.message
                val settings = viewModel.playerSettings.value
                // hideCertificationView suppresses the layout; the certification action is shown
                // only when a URL is given.
                if (settings == null || !settings.hideCertificationView) {
                    coverImage.gone()
                    val certificationLayout = KakaoTVErrorViewAdditionalInfo(context)
                    certificationLayout.setNeedShowMiniController(needShowMiniController)
                    certificationLayout.setNonScaleOption(nonScaleOption)
                    certificationLayout.setCode(code)
                    certificationLayout.setViewModel(viewModel.commonViewModel)
                    certificationLayout.setMessage(message ?: "")
                    certificationLayout.setViewCertificationView(!url.isNullOrEmpty())
                    certificationLayout.setListener(ErrorLayoutListener(this, url))
                    additionalView = certificationLayout
                    additionalContainer.addView(additionalView)
                }
            } else if (viewState is PlayerViewState.Error.Purchase) {
                showPurchaseView(viewState.checkUrl, viewState.message)
            } else if (viewState is PlayerViewState.Error.Reserved) {
                // All overlays and the link button are removed first. A factory view that is not
                // the default reserved view is added without a listener or view model.
                coverImage.gone()
                additionalContainer.removeAllViews()
                miniController?.let {
                    removeView(it)
                    miniController = null
                }
                val factory = customViews["RESERVED_TYPE"] as? ViewFactory<*>
                val view: View = if (factory != null) {
                    factory.createView(context)
                } else {
                    KakaoTVReservedView(context)
                }
                if (view is KakaoTVReservedView) {
                    view.setListener(reservedListener)
                    view.setViewModel(viewModel)
                    view.setNeedShowMiniController(needShowMiniController)
                    // This is this view's own setFullScreenButtonMediator, which re-applies the
                    // current mediator's state.
                    setFullScreenButtonMediator(fullScreenMediator)
                }
                additionalContainer.addView(view)
            }
        } else {
            updateCoverImageStyle()
        }
    }

    /**
     * Replaces all overlays and the link button with a purchase layout. The default message is
     * read only when the argument is omitted; a null passed explicitly stays null.
     */
    private fun showPurchaseView(
        url: String?,
        message: String? = context.getString(KtvString.kakaotv_need_purchase),
        isPreview: Boolean = false,
        isCompleteView: Boolean = false
    ) {
        coverImage.gone()
        additionalContainer.removeAllViews()
        miniController?.let {
            removeView(it)
            miniController = null
        }
        val factory = customViewMap["PURCHASE_TYPE"] as? ViewFactory<*>
        val view: View = if (factory != null) {
            factory.createView(context)
        } else {
            KakaoTvPurchaseView(context)
        }
        val purchaseLayout = view as? BasePurchaseView
        if (purchaseLayout != null) {
            // The layout gets feed mode, the shared listener, both view models and the mediator; a
            // factory view of another type is added without any of them.
            purchaseLayout.feed = isFeedPlayer
            purchaseLayout.listener = purchaseListener
            val vm = viewModel
            val common = vm.commonViewModel
            purchaseLayout.playerViewModel = vm
            purchaseLayout.commonViewModel = common
            // observeForever keeps these observers active regardless of any lifecycle until they
            // are removed. The purchase view removes them when it is detached.
            vm.thumbnailImage.observeForever(purchaseLayout.playerObserver)
            common.screenModeReadOnly.observeForever(purchaseLayout.commonObserver)
            purchaseLayout.setIsCompleteView(isCompleteView)
            purchaseLayout.showPurchase(url, message, isPreview)
            purchaseLayout.setFullScreenButtonMediator(fullScreenMediator)
        }
        additionalContainer.addView(view)
    }

    /**
     * SHOW replaces any rating overlay and inserts the new one just below the controller container
     * in drawing order. DISAPPEAR clears the field at once and removes the view after it fades, so
     * a SHOW during the fade adds a second overlay while the first finishes. HIDE and null remove
     * it at once.
     */
    private fun updateRatingState(state: KTVVideoRatingViewModel.ViewState?) {
        when (state) {
            KTVVideoRatingViewModel.ViewState.SHOW -> {
                val current = overlayView
                if (current != null) {
                    overlayView = null
                    playerContainer.removeView(current)
                }
                val ratingLayout = VideoRatingView(context)
                ratingLayout.setCommonViewModel(viewModel.commonViewModel)
                ratingLayout.setVideoRatingViewModel(viewModel.videoRatingViewModel)
                playerContainer.addView(
                    ratingLayout,
                    playerContainer.indexOfChild(layoutPlayerControllerContainer),
                    FrameLayout.LayoutParams(-1, -1)
                )
                overlayView = ratingLayout
            }
            KTVVideoRatingViewModel.ViewState.DISAPPEAR -> {
                val current = overlayView
                if (current != null) {
                    overlayView = null
                    current.animate().alpha(0.0f).withEndAction { removeOverlayView(current) }
                }
            }
            KTVVideoRatingViewModel.ViewState.HIDE -> {
                val current = overlayView
                if (current != null) {
                    overlayView = null
                    playerContainer.removeView(current)
                }
            }
            else -> {
                val current = overlayView
                if (current != null) {
                    overlayView = null
                    playerContainer.removeView(current)
                }
            }
        }
    }

    /**
     * Null, empty and mini-mode messages are dropped; otherwise the message is emitted with a 1000
     * ms duration on the presenter view model's event flow.
     */
    fun showToastMessage(message: String?) {
        if (message != null && message.length != 0) {
            val presenter = playerPresenter
            if (presenter.screenMode != KakaoTVEnums.ScreenMode.MINI) {
                presenter.viewModel.eventFlow.tryEmit(message to 1000L)
                return
            }
        }
    }

    private fun handleTouch(event: MotionEvent) {
        gestureDetector.onTouchEvent(event)
    }

    private fun loadCoverImage(url: String) {
        coverImage.loadImage(url)
    }

    private fun removeOverlayView(view: VideoRatingView) {
        playerContainer.removeView(view)
    }

    private fun updateDebugVisibility(show: Boolean) {
        textDebug.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Null hides the left feedback. A count updates the text and fades in only when the feedback
     * is hidden, so repeated taps change the number without restarting the animation.
     */
    private fun onChangedLeftTabSeekingMessage(seconds: Int?) {
        if (seconds == null) {
            dimLeftSeeking.setVisibilityAnimated(false)
            containerLeftSeeking.setVisibilityAnimated(false)
            return
        }
        textLeftSeeking.text = context.getString(KtvString.kakaotv_double_tap_seeking, seconds)
        if (containerLeftSeeking.visibility != View.VISIBLE) {
            dimLeftSeeking.setVisibilityAnimated(true)
            containerLeftSeeking.setVisibilityAnimated(true)
        }
    }

    private fun onChangedRightTabSeekingMessage(seconds: Int?) {
        if (seconds == null) {
            containerRightSeeking.setVisibilityAnimated(false)
            dimRightSeeking.setVisibilityAnimated(false)
            return
        }
        textRightSeeking.text = context.getString(KtvString.kakaotv_double_tap_seeking, seconds)
        if (containerRightSeeking.visibility != View.VISIBLE) {
            dimRightSeeking.setVisibilityAnimated(true)
            containerRightSeeking.setVisibilityAnimated(true)
        }
    }

    /**
     * A new call cancels the pending hide of the previous toast and reuses the same view, and null
     * fades the toast out. The job runs on the private owner's scope.
     */
    private fun showToast(message: String?, duration: Long) {
        toastJob?.cancel(null)
        if (message == null) {
            toastView?.let { it.setVisibilityAnimated(false) }
            return
        }
        toastJob = lifecycleOwner.lifecycleScope.launch {
            val toast = toastView ?: return@launch
            toast.text = message
            toast.setVisibilityAnimated(true)
            delay(duration)
            toast.setVisibilityAnimated(false)
        }
    }

    val textCenter: TextView
        get() = textCenterView

    val isPreparedForAutoPlay: Boolean
        get() {
            val presenter = playerPresenter
            // True only when prepared and not playing.
            return presenter.isPrepared() && !presenter.isPlayerPlaying()
        }

    val isFeedPlayer: Boolean
        get() = playerSettings.playerType == KakaoTVEnums.PlayerType.FEED

    val isDimmed: Boolean
        get() = playerPresenter.isDimmed

    val isKampPlayerPlaying: Boolean
        get() {
            val player = playerPresenter.playerManager.getPlayer()
            // True whenever the player is ready, whether paused or not, and false when there is no
            // player.
            return player != null && player.playbackState == Player.STATE_READY
        }

    /**
     * Attaches every observer to the private owner. It is called in init and after a presenter
     * swap, once replacePresenter has removed the old observers. The owner is set to STARTED last,
     * so each LiveData delivers its current value right away. The view state has two observers:
     * one rebuilds the views and the other sets the cover image.
     */
    private fun observeViewModels() {
        val vm = viewModel
        vm.controllerViewModel.isPlaying.observe(lifecycleOwner) { applyKeepScreenOn(it) }
        vm.thumbnailImage.observe(lifecycleOwner) { it?.let { url -> loadCoverImage(url) } }
        vm.viewState.observe(lifecycleOwner) { onViewStateChanged(it) }
        vm.isBuffering.observe(lifecycleOwner) { updateLoadingVisibility(it) }
        // The mode is mapped to its int before reaching the player view; a null mode is passed on
        // as null.
        vm.resizeMode.observe(lifecycleOwner) { applyResizeMode(it?.value) }
        vm.events
            .onEach { (message, duration) -> showToast(message, duration) }
            .launchIn(lifecycleOwner.lifecycleScope)
        val debugTextView = textDebug
        playerPresenter.debugViewModel.debugText.observe(lifecycleOwner) { debugTextView.setText(it) }
        playerPresenter.debugViewModel.isVisibleDebugText.observe(lifecycleOwner) { updateDebugVisibility(it) }
        viewModel.commonViewModel.screenMode.observe(lifecycleOwner) { onScreenModeChanged(it) }
        val seekHandler = playerPresenter.tabSeekingViewModel
        seekHandler.backwardSeekData.observe(lifecycleOwner) { onChangedLeftTabSeekingMessage(it) }
        seekHandler.forwardSeekData.observe(lifecycleOwner) { onChangedRightTabSeekingMessage(it) }
        // The cover image shows until the video plays, and again when it finishes; error views hide it.
        viewModel.viewState.observe(lifecycleOwner) {
            updateCoverVisibility(it !is PlayerViewState.Video && it !is PlayerViewState.Error)
        }
        viewModel.videoRatingViewModel.viewState.observe(lifecycleOwner) { updateRatingState(it) }
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun copyLinkToClipboard() {
        for (observer in playerObservers) {
            observer.onShare(ClickEventTracker.ShareType.URL_COPY)
        }
        // Trackers are told before copying; the clip is labeled "copy link" and holds the
        // presenter's link URL.
        val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("copy link", playerPresenter.linkUrl()))
        hideControllerIfNeeded()
    }

    fun selectVideoQuality(quality: VideoQuality) {
        // Overlays are cleared first; a quality that is already selected is not requested again.
        hideAdditionalContainer(false)
        if (!quality.isSelected) {
            playerPresenter.changeQuality(quality)
        }
        hideControllerIfNeeded()
    }

    fun openReportLink() {
        for (observer in playerObservers) {
            observer.onReportClick()
        }
        // The report URL is built from the SDK's web host and the video id, with clipLink for VOD
        // and liveLink for live. Other types open nothing but still notify the trackers.
        if (playerPresenter.videoType.isVod) {
            val format = KakaoTVSDK.config.phaseData.kakaoTVWebHost + "/mweb/report?type=clipLink&id=%s"
            openLink(String.format(format, playerPresenter.videoId()))
        } else if (playerPresenter.videoType.isLive) {
            val format = KakaoTVSDK.config.phaseData.kakaoTVWebHost + "/mweb/report?type=liveLink&id=%s"
            openLink(String.format(format, playerPresenter.videoId()))
        }
        hideControllerIfNeeded()
    }

    fun shareToKakaoTalk() {
        for (observer in playerObservers) {
            observer.onShare(ClickEventTracker.ShareType.TALK)
        }
        val presenter = playerPresenter
        // Without link data only the trackers are told; with it, the host listener is asked to
        // send the template by app key, template id and arguments.
        val linkData = presenter.kakaoLinkData()
        if (linkData != null) {
            presenter.playerListener?.requestTemplate(linkData.appKey, linkData.templateId, linkData.templateArgs)
        }
        hideControllerIfNeeded()
    }

    fun shareMore() {
        for (observer in playerObservers) {
            observer.onShare(ClickEventTracker.ShareType.MORE)
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, playerPresenter.linkUrl())
        intent.type = "text/plain"
        val shareIntent = Intent.createChooser(intent, resources.getText(KtvString.kakaotv_setting_share))
        // NEW_TASK is needed to start an activity from a context that may not be an activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION)
        context.startActivity(shareIntent)
        hideControllerIfNeeded()
    }

    /**
     * A dimmed player keeps its controls.
     */
    fun hideControllerIfNeeded() {
        if (!isDimmed) {
            controllerView?.hideControls(showAnimation = false)
        }
    }

    fun openLink(url: String?) {
        if (url != null && url.length != 0) {
            PlayerLog.debug("openLink url : $url")
            val listener = playerListener
            // The host can claim the URL by returning true from shouldOpenUrl; otherwise, or
            // without a listener, the URL opens with ACTION_VIEW in a new task. Null and empty
            // URLs do nothing.
            if (listener?.shouldOpenUrl(url) != true) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    fun pausePlayback(showController: Boolean) {
        playerPresenter.pausePlayback()
        if (showController) {
            showController()
        }
    }

    fun stopAndReset() {
        val presenter = playerPresenter
        presenter.pausePlayback()
        // The presenter's current state is pushed back into the view model, so the views can be
        // rebuilt for it before the controls are shown.
        presenter.viewModel.setViewState(presenter.viewState)
        showController()
    }

    fun loadDefaultVideo(request: VideoRequest, autoPlay: Boolean) {
        // There are only two outcomes, loadAndPlay or prepareVideo. NEVER plays only with autoPlay
        // and confirmedAutoPlay, ONLY_WIFI only with autoPlay off mobile networks, and ALWAYS
        // whenever autoPlay is set. ONLY_WIFI on 3G/4G with autoPlay only prepares.
        when (playerSettings.autoPlayPolicy) {
            PlaybackPolicy.NEVER -> {
                if (autoPlay && request.confirmedAutoPlay) {
                    playerPresenter.loadAndPlay(request)
                    return
                }
                playerPresenter.prepareVideo(request)
            }
            PlaybackPolicy.ONLY_WIFI -> {
                val isMobileNetwork = NetworkUtils.is3G4G(context)
                if (isMobileNetwork) {
                    playerPresenter.prepareVideo(request)
                    return
                }
                if (autoPlay) {
                    playerPresenter.loadAndPlay(request)
                    return
                }
                playerPresenter.prepareVideo(request)
            }
            PlaybackPolicy.ALWAYS -> {
                if (autoPlay) {
                    playerPresenter.loadAndPlay(request)
                    return
                }
                playerPresenter.prepareVideo(request)
            }
        }
    }

    fun releasePlayer(isClosing: Boolean) {
        // Goes through the resizeMode setter, which stores FIT instead while an ad plays. The
        // parent lifecycle is detached before the views are cleared and the presenter released.
        resizeMode = 0
        setParentLifecycle(null as Lifecycle?)
        clearViews()
        playerPresenter.releasePlayer(isClosing)
        needShowMiniController = false
    }

    fun resetLayoutResourceIds() {
        kakaoTVPlayerFeedControllerLayoutResourceId = KtvLayout.ktv_player_controller_feed_layout
        kakaoTVPlayerVodControllerLayoutResourceId = KtvLayout.ktv_player_controller_normal_layout
        kakaoTVPlayerLiveControllerLayoutResourceId = KtvLayout.ktv_player_controller_live_layout
        kakaoTVPlayerCoverViewLayoutResourceId = null
        kakaoTVPlayerLiveFinishLayoutResourceId = null
        kakaoTVPlayerVodFinishLayoutResourceId = null
    }

    /**
     * Tears down the views, but keeps the controllerView reference after calling its onDestroy;
     * the cover view is destroyed before it is removed. Ends by emptying the overlay stack through
     * hideAdditionalContainer.
     */
    fun clearViews() {
        loadingProgressBar.gone()
        coverView?.onDestroy()
        layoutPlayerCoverViewContainer.removeAllViews()
        coverView = null
        if (additionalView != null) {
            additionalContainer.removeView(additionalView)
            additionalView = null
        }
        miniController?.let {
            removeView(it)
            miniController = null
        }
        if (layoutPlayerControllerContainer.childCount > 0) {
            layoutPlayerControllerContainer.removeAllViews()
        }
        controllerView?.onDestroy()
        hideAdditionalContainer(false)
    }

    /**
     * The animated path only fades the completion view and clears the container when the fade
     * ends; with no completion view it does nothing. The direct path empties the stack, error
     * views included, shows the controller and offers the link button.
     */
    fun hideAdditionalContainer(animate: Boolean) {
        if (animate) {
            val view: View? = completionView
            if (view != null) {
                view.clearAnimation()
                view.animate().setDuration(300L).alpha(0.0f).withEndAction { clearCompletionView() }
            }
            return
        }
        additionalContainer.removeAllViews()
        completionView = null
        controllerView.visible()
        showMiniPlayerButton()
    }

    fun replayVideo() {
        if (parentLifecycle == null) {
            PlayerLog.warn("If parentLifecycle is null, it can cause serious problems.")
        }
        val presenter = playerPresenter
        val request = presenter.videoRequest
        // Replay needs a request and a VOD. The profile comes from preferences, or falls back to
        // MAIN without edge info and AUTO with it; the request restarts at 0 and the presenter is
        // marked as replaying. Any other case publishes a not-found error.
        if (request != null && presenter.videoType.isVod) {
            val info = presenter.rawData
            val profile: VideoProfile = if (info?.edgeInfo == null) {
                Preference.getVideoProfile() ?: VideoProfile.MAIN
            } else {
                Preference.getVideoProfile() ?: VideoProfile.AUTO
            }
            val replayRequest = VideoRequest.Builder(request)
                .replay()
                .profile(profile)
                .startPosition(0)
                .build()
            presenter.isReplay = true
            presenter.loadVideo(replayRequest)
            return
        }
        presenter.viewState = PlayerViewState.Error.Normal(ErrorCode.VIDEO_REQUEST_NOT_FOUND, ErrorType.NONE, "")
    }

    fun applyMute(isMute: Boolean) {
        val presenter = playerPresenter
        if (isMute) {
            // The volume is set on every call. State, view model and listener change only when the
            // mute flag differs, and the host hears of it only while playing.
            presenter.playerManager.getPlayer()?.volume = 0.0f
        } else {
            presenter.playerManager.getPlayer()?.volume = 1.0f
        }
        val wasMute = presenter.isMute
        if (wasMute != isMute) {
            if (wasMute != isMute) {
                presenter.isMute = isMute
                presenter.viewModel.controllerViewModel.setIsMute(isMute)
            }
            if (presenter.isPlayerPlaying()) {
                if (isMute) {
                    presenter.playerListener?.onMuteChanged(true)
                    return
                }
                presenter.playerListener?.onMuteChanged(false)
            }
        }
    }

    fun showController() {
        // Mini mode shows controls only when mini controls are wanted; while an ad plays, the
        // controls are hidden instead.
        if (!isMiniMode || needShowMiniController) {
            if (!isInteractionLocked) controllerView?.showControls() else controllerView?.hideControls()
        }
    }

    fun goToLive() {
        // While an ad plays, the controller is hidden and the cover view shown. Otherwise a
        // prepared live stream returns to the Video state, which rebuilds the live controller.
        if (isInteractionLocked) {
            controllerView.gone()
            controllerView?.hideControls(showAnimation = false)
            showCoverView()
            return
        }
        val presenter = playerPresenter
        if (presenter.isPrepared() && presenter.videoType.isLive) {
            presenter.viewState = PlayerViewState.Video
            presenter.viewModel.setViewState(presenter.viewState)
        }
    }

    fun updateCoverImageStyle() {
        // Scale type and visibility both come from the settings.
        coverImage.scaleType = playerSettings.coverScaleType
        coverImage.visibility = if (!playerSettings.hideCoverImage) View.VISIBLE else View.GONE
    }

    /**
     * Always rebuilds from scratch: the container is emptied, and the cover view is made only when
     * the settings ask for it. The host is told either way.
     */
    fun showCoverView() {
        updateCoverImageStyle()
        layoutPlayerCoverViewContainer.removeAllViews()
        coverView = null
        if (playerSettings.showCoverView) {
            val factory = customViewMap["COVER_TYPE"] as? ViewFactory<*>
            val view: View = if (factory != null) {
                factory.createView(context)
            } else {
                KakaoTVPlayerCoverView(context, kakaoTVPlayerCoverViewLayoutResourceId)
            }
            val defaultCover = view as? KakaoTVPlayerCoverView
            // Only a KakaoTVPlayerCoverView is attached. onCoverShown fires even when no cover view is
            // added.
            if (defaultCover != null) {
                defaultCover.setNonScaleOption(nonScaleOption)
                defaultCover.setListener(coverViewListener)
                defaultCover.setViewModel(viewModel.coverViewModel)
                defaultCover.visibility = View.VISIBLE
                coverView = view as BaseKakaoTVPlayerCoverView
                layoutPlayerCoverViewContainer.addView(view)
            }
        }
        playerListener?.onCoverShown()
    }

    fun showDialogView(isVodPlaying: Boolean) {
        // OK removes the alert and confirms the network use with the presenter; close and cancel
        // notify close, while mini and restore do nothing.
        val alertLayout = KakaoTVAlertLayout(context)
        alertLayout.setCloseButtonPosition(0)
        alertLayout.setViewModel(viewModel.commonViewModel)
        alertLayout.setNeedShowMiniController(needShowMiniController)
        // While a video plays the alert asks to go on over mobile data, else to start over it.
        alertLayout.setMessage(context.getString(if (isVodPlaying) KtvString.kakaotv_mobile_data_continue else KtvString.kakaotv_mobile_data_play))
        alertLayout.setOkButton(context.getString(KtvString.ktv_short_alert_ok))
        alertLayout.setCancelButton(context.getString(KtvString.ktv_short_alert_cancel))
        alertLayout.setListener(object : OnAlertListener {
            override fun onClickClose() {
                notifyClose()
            }

            override fun onClickMini() = Unit

            override fun onClickCancel() {
                notifyClose()
            }

            override fun onClickOk() {
                hideAdditionalContainer(false)
                playerPresenter.confirmNetworkAlert()
            }

            override fun onClickRestore() = Unit
        })
        showCompletionView(alertLayout)
    }

    /**
     * Returns early in mini mode, during an intro or ad, before preparation and while any overlay
     * is shown. The button also needs the presenter's permission, no suppression and a controller.
     * It is built once and reused, and its end margin and spacing depend on whether the controller
     * has a mute button.
     */
    fun showMiniPlayerButton() {
        if (isMiniMode) {
            return
        }
        if (playerPresenter.isIntroPlaying || isInteractionLocked) {
            return
        }
        if (!playerPresenter.isPrepared()) {
            return
        }
        if (additionalContainer.childCount > 0) {
            return
        }
        if (playerPresenter.canShowLinkButton() && !suppressMiniController && controllerView != null) {
            if (miniController == null) {
                val button = LinkButtonLayout(context)
                val linkUrl = playerPresenter.rawData?.purchase
                var endSpace = 0
                // The link icon shows only when the purchase URL is non-empty; the click reads the
                // URL again at tap time.
                button.binding.linkIcon.visibility =
                    if (linkUrl != null && linkUrl.length != 0) View.VISIBLE else View.GONE
                button.setListener(object : LinkButtonLayout.Listener {
                    override fun onClick() {
                        val url = playerPresenter.rawData?.purchase
                        if (url != null) {
                            for (observer in playerObservers) {
                                observer.onOriginalTvodPurchase(false)
                            }
                            playerListener?.onLinkClicked(url)
                        }
                    }
                })
                val vm = viewModel
                button.viewModel = vm
                // observeForever keeps these observers until they are removed, regardless of this
                // view's lifecycle.
                vm.mediaRawDataLive.observeForever(button.linkObserver)
                vm.viewStateAlias.observeForever(button.completedObserver)
                vm.commonViewModel.screenMode.observeForever(button.screenModeObserver)
                miniController = button
                val controller = controllerView
                val hasMuteButton = controller is HasMuteButton
                if (hasMuteButton) {
                    endSpace = (controller as HasMuteButton).getMuteWidth()
                }
                val endMargin = if (hasMuteButton) {
                    context.resources.getDimensionPixelSize(KtvDimen.ktv_margin_6)
                } else {
                    context.resources.getDimensionPixelSize(KtvDimen.ktv_margin_10)
                }
                miniController?.setEndMargin(endMargin)
                miniController?.setEndSpace(endSpace)
                addView(miniController)
            }
            // A feed player shows the button at once; other players fade it in.
            val feed = isFeedPlayer
            val button = miniController
            if (feed) {
                button.visible()
                return
            }
            AnimationUtil.fadeInView(button)
        }
    }

    val bufferedPosition: Long
        get() = playerPresenter.playerManager.getBufferedPosition()

    internal val controller: BaseKakaoTVController.OnKakaoTVPlayerControllerListener
        get() = controllerListener

    val coverImageUrl: String?
        get() = playerPresenter.mediaData?.thumbnail

    val currentClip: ClipMetaData?
        get() {
            // The presenter keeps the data of the current link: a VOD gives its clip.
            val clip = playerPresenter.mediaData as? KTVMediaData.Vod
            if (clip != null) {
                val linkId = currentLinkId
                return clip.toClipMetaData(linkId ?: "")
            }
            return null
        }

    val currentId: Long
        get() {
            // The presenter's media data is that of the current link: a VOD carries its clip id.
            val clip = playerPresenter.mediaData as? KTVMediaData.Vod
            if (clip != null) {
                return clip.clipId
            }
            // 0 is returned when there is no VOD media data.
            return 0L
        }

    val currentLinkId: String?
        get() = playerPresenter.videoRequest?.linkId

    val currentPosition: Long
        get() = playerPresenter.getPosition()

    val currentVideoOrientation: KakaoTVEnums.VideoOrientationType
        get() = playerPresenter.mediaData?.orientationType ?: KakaoTVEnums.VideoOrientationType.LANDSCAPE

    val duration: Long
        get() = playerPresenter.getMediaDuration()

    /**
     * Needs both a player and raw data.
     */
    val hasPlayer: Boolean
        get() = playerPresenter.playerManager.getPlayer() != null && playerPresenter.rawData != null

    val kakaoLinkData: KTVKakaoLinkData?
        get() = playerPresenter.kakaoLinkData()

    val kakaoTvLinkUrl: String?
        get() = playerPresenter.linkUrl()

    val oneCycleRunningTimeMilliseconds: Long
        get() = playerPresenter.oneCycleRunningTime

    val playWhenReady: Boolean
        get() = playerPresenter.playWhenReady

    /**
     * Without a published value, the getter returns a fresh default PlayerSettings each time; the
     * setter publishes to the view model, where the observers react.
     */
    var playerSettings: PlayerSettings
        get() = viewModel.playerSettings.value ?: PlayerSettings()
        set(value) {
            viewModel.playerSettings.value = value
        }

    /**
     * Always stored on the presenter, but applied to the player only when no ad plays; the getter
     * reads the player and gives 0 without one.
     */
    var repeatMode: Int
        get() = playerPresenter.playerManager.getPlayer()?.repeatMode ?: 0
        set(value) {
            val presenter = playerPresenter
            presenter.repeatMode = value
            if (!presenter.isAdPlaying()) {
                presenter.playerManager.getPlayer()?.repeatMode = value
            }
        }

    /**
     * While an ad plays, any value is stored as FIT. Other ints map to the matching ResizeMode, or
     * to null when none matches; the getter gives 0 for null.
     */
    var resizeMode: Int
        get() = viewModel.resizeMode.value?.value ?: 0
        set(value) {
            val vm = viewModel
            if (isInteractionLocked) {
                vm.resizeMode.value = ResizeMode.FIT
                return
            }
            vm.resizeMode.value = ResizeMode.values().firstOrNull { it.value == value }
        }

    val runningTimeMilliseconds: Long
        get() = playerPresenter.runningTime

    val settingsBuilder: PlayerSettings.Builder
        get() = PlayerSettings.Builder(playerSettings)

    /**
     * Always stored on the presenter, but applied to the player only when no ad plays; the getter
     * gives 0 without a player.
     */
    var speed: Float
        get() = playerPresenter.playerManager.getPlayer()?.playbackParameters?.speed ?: 0.0f
        set(value) {
            val presenter = playerPresenter
            presenter.speed = value
            if (!presenter.isAdPlaying()) {
                presenter.playerManager.setPlaybackSpeed(value)
            }
        }

    val subtitleList: List<Subtitle>
        get() = (viewModel.subtitles.value as List<Subtitle>?) ?: emptyList()

    val title: String?
        get() = playerPresenter.mediaData?.title

    val videoHeight: Int
        get() = playerPresenter.playerManager.getVideoHeight()

    /**
     * The saved preference, or AUTO.
     */
    val videoProfile: VideoProfile
        get() = Preference.getVideoProfile() ?: VideoProfile.AUTO

    val videoQualityList: List<VideoQuality>
        get() = (viewModel.videoQualities.value as List<VideoQuality>?) ?: emptyList()

    val videoRatio: Float
        get() = playerPresenter.getAspectRatio()

    val videoRequest: VideoRequest?
        get() = playerPresenter.videoRequest

    val videoWidth: Int
        get() = playerPresenter.playerManager.getVideoWidth()

    fun startPlayback() {
        if (parentLifecycle == null) {
            PlayerLog.warn("If parentLifecycle is null, it can cause serious problems.")
        }
        // Only warns when there is no parent Lifecycle; the presenter starts playback either way.
        playerPresenter.startPlayback()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observers become active again on attach and receive the latest values they missed.
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        val mediator = fullScreenMediator
        // A null configuration counts as orientation 0; the mediator is refreshed only when the
        // orientation has changed.
        val orientation = configuration?.orientation ?: 0
        if (mediator.state == orientation) {
            return
        }
        mediator.state = orientation
        mediator.updateButton()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching makes the observers inactive until the next attach.
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Subtitle text scales linearly with the view's area between two areas set by
            // dimensions. With a minimum of 200x100 (20000), a maximum of 800x400 (320000) and
            // text from 10 to 20 px, a 400x200 view (80000) gets ratio 0.2 and 12 px. Areas
            // outside the range clamp to the ends.
            val minWidth = resources.getDimensionPixelSize(KtvDimen.ktv_subtitle_min_width_for_volume_ratio)
            val minVolume = resources.getDimensionPixelSize(KtvDimen.ktv_subtitle_min_height_for_volume_ratio) * minWidth
            val maxWidth = resources.getDimensionPixelSize(KtvDimen.ktv_subtitle_max_width_for_volume_ratio)
            val maxVolume = resources.getDimensionPixelSize(KtvDimen.ktv_subtitle_max_height_for_volume_ratio) * maxWidth
            val volumeRatio =
                (max(minVolume, min(maxVolume, (bottom - top) * (right - left))) - minVolume).toFloat() /
                    (maxVolume - minVolume)
            val minTextSize = resources.getDimensionPixelSize(KtvDimen.ktv_subtitle_min_text_size)
            val textSize =
                (resources.getDimensionPixelSize(KtvDimen.ktv_subtitle_max_text_size) - minTextSize) * volumeRatio +
                    minTextSize
            playerView.subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // Then every screen-size overlay is laid out again with the bounds passed to this
            // view.
            val childCount = additionalContainer.childCount
            for (i in 0 until childCount) {
                val child = additionalContainer.getChildAt(i)
                if (child is KTVScreenSizeLayout) {
                    child.layout(left, top, right, bottom)
                }
            }
        }
    }

    /**
     * Replaces all overlays, hides the controller and fades the new layout in, through a delayed
     * transition started before it is added.
     */
    fun showCompletionView(completionView: KTVScreenSizeLayout) {
        this.completionView = completionView
        additionalContainer.removeAllViews()
        controllerView.gone()
        controllerView?.hideControls(showAnimation = false)
        completionView.setNonScaleOption(nonScaleOption)
        TransitionManager.beginDelayedTransition(additionalContainer, Fade(1))
        additionalContainer.addView(completionView)
    }

    @LegacyApi
    fun setAdid(adid: String) {
        KakaoTVSDK.adId = adid
    }

    fun setAudioFocusChangeDelegate(delegate: KakaoTVAudioFocusChangeDelegate?) {
        playerPresenter.audioFocusChangeDelegate = delegate
    }

    fun setAudioOnly(audioOnly: Boolean) {
        // Does nothing without a player; otherwise the video track type is disabled or enabled in
        // the track selection parameters.
        playerPresenter.playerManager.getPlayer()?.let {
            it.trackSelectionParameters =
                it.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, audioOnly).build()
        }
    }

    @LegacyApi
    fun setAuthToken(authToken: String?) {
        KakaoTVSDK.authToken = authToken
    }

    fun setBackgroundOnPause(value: Boolean) {
        backgroundOnPause = value
    }

    fun setBackgroundOnStartOrResumePlay(value: Boolean) {
        backgroundOnStartOrResumePlay = value
    }

    @LegacyApi
    fun setCompletionViewMode(mode: KakaoTVEnums.CompletionMode) {
        // Rebuilds the settings from the current ones with the new completion mode and publishes
        // them.
        val presenter = playerPresenter
        val builder = settingsBuilder
        builder.completionMode(mode)
        presenter.viewModel.playerSettings.value = builder.build()
    }

    fun setDebugMode(debugMode: Boolean) {
        val presenter = playerPresenter
        // An unchanged flag does nothing; otherwise the presenter flag and the debug text
        // visibility change together.
        if (presenter.debugMode == debugMode) {
            return
        }
        presenter.debugMode = debugMode
        presenter.debugViewModel.isVisibleDebugText.value = debugMode
    }

    // The flag is not applied; the current settings are re-applied as they are.
    fun setEnableAutoPlay(enable: Boolean) {
        val presenter = playerPresenter
        val settings: PlayerSettings? = presenter.viewModel.playerSettings.value
        presenter.viewModel.playerSettings.value = (
            PlayerSettings(
                settings?.playerType ?: KakaoTVEnums.PlayerType.NORMAL,
                settings?.hideTitle ?: false,
                settings?.hideSeekBar ?: false,
                settings?.hideFullScreenButton ?: false,
                settings?.hideSettingButton ?: false,
                settings?.hideMuteButton ?: false,
                settings?.hideCloseButton ?: false,
                settings?.hideCloseButtonOnError ?: false,
                settings?.hideShareButton ?: false,
                settings?.hideReplayButton ?: false,
                settings?.hideErrorView ?: false,
                settings?.hideCertificationView ?: false,
                settings?.showCoverView ?: true,
                settings?.showProgress ?: true,
                settings?.showPlayButton ?: true,
                settings?.showTimeText ?: true,
                settings?.keepCompletionView ?: false,
                settings?.showRelatedClips ?: true,
                settings?.useDoubleTapSeek ?: true,
                settings?.hideAdControls ?: false,
                settings?.completionMode ?: KakaoTVEnums.CompletionMode.NORMAL,
                settings?.useController ?: true,
                settings?.showControllerOnPause ?: true,
                settings?.autoPlayPolicy ?: PlaybackPolicy.ONLY_WIFI,
                settings?.coverScaleType ?: ImageView.ScaleType.FIT_CENTER,
                settings?.hideCoverImage ?: false,
                settings?.useTextureView ?: false,
                settings?.controllerHideDelayMillis ?: 3000L
            )
        )
    }

    // Has no effect.
    fun setErrorInterceptor(interceptor: ErrorInterceptor) {
    }

    /** Keeps a factory under its type: the view makes that part (controller, cover, finish, purchase...) with it. */
    fun addFactory(factory: IFactory) {
        customViewMap[factory.type] = factory
    }

    /** Drops the factory of a type: the view makes that part with its own layout again. */
    fun removeFactory(type: String) {
        customViewMap.remove(type)
    }

    /** Drops the last frame: attaching the player again closes the view's shutter until a new frame renders. */
    fun clearSurface() {
        val player = playerView.player
        playerView.player = null
        playerView.player = player
    }

    /** Makes the views of the current state again (controller, cover, overlays), e.g. after a new binder bound the player. */
    fun forceRecreateViews() {
        viewModel.viewState.value?.let { onViewStateChanged(it) }
    }

    fun setFullScreenButtonMediator(fullScreenButtonMediator: KTVButtonMediator) {
        // The new mediator gets the orientation, video ratio and screen mode, then refreshes its
        // button; controllers built later use it.
        fullScreenMediator = fullScreenButtonMediator
        val orientation = resources.configuration.orientation
        val videoRatio = playerPresenter.getAspectRatio()
        val screenMode = playerPresenter.screenMode
        fullScreenButtonMediator.state = orientation
        fullScreenButtonMediator.ratio = videoRatio
        fullScreenButtonMediator.screenMode = screenMode
        fullScreenButtonMediator.updateButton()
    }

    override fun setKeepScreenOn(keepScreenOn: Boolean) {
        // Records the host value so that applyKeepScreenOn uses it instead of the playing flag
        // from now on.
        keepScreenOnOverride = keepScreenOn
        super.setKeepScreenOn(keepScreenOn)
    }

    // Has no effect.
    fun setLogListener(listener: LogListener?) {
    }

    fun setMediaTimeInterval(value: Long) {
        val presenter = playerPresenter
        // An unchanged interval is not set again.
        if (presenter.mediaTimeInterval == value) {
            return
        }
        presenter.mediaTimeInterval = value
    }

    // Has no effect.
    @LegacyApi
    fun setMetadataCallback(listener: MetaDataListener?) {
    }

    fun setMute(isMute: Boolean) {
        applyMute(isMute)
    }

    fun setNonScaleOption(isNoneScaleOption: Boolean) {
        nonScaleOption = isNoneScaleOption
    }

    @LegacyApi
    fun setOnAudioFocusChangeListener(listener: AudioManager.OnAudioFocusChangeListener) {
        // The old-style listener is wrapped as a delegate that forwards each focus change.
        setAudioFocusChangeDelegate { listener.onAudioFocusChange(it) }
    }

    fun setParentLifecycle(parentLifecycle: Lifecycle?) {
        // Unregisters from the old lifecycle before registering with the new one; null just
        // detaches. A Lifecycle replays missed events to a new observer, so attaching to a resumed
        // host delivers start and resume at once and may start playback.
        this.parentLifecycle?.removeObserver(lifecycleObserver)
        this.parentLifecycle = parentLifecycle
        parentLifecycle?.addObserver(lifecycleObserver)
    }

    fun setParentLifecycle(lifecycleOwner: LifecycleOwner) {
        setParentLifecycle(lifecycleOwner.lifecycle)
    }

    fun setPlayerListener(listener: SimplePlayerListener?) {
        // The view and the presenter share the listener.
        playerListener = listener
        playerPresenter.playerListener = listener
    }

    override fun setScaleX(scaleX: Float) {
        // Overlays, the cover view and the loading bar get the inverse scale so they keep their
        // size: at 0.5 they get 2.0. The controller and the player scale with the view.
        super.setScaleX(scaleX)
        val childScaleX = 1.0f / scaleX
        val childCount = additionalContainer.childCount
        for (i in 0 until childCount) {
            val child = additionalContainer.getChildAt(i)
            if (child is KTVScreenSizeLayout) {
                child.scaleX = childScaleX
            }
        }
        (coverView as View?)?.scaleX = childScaleX
        loadingProgressBar.scaleX = childScaleX
    }

    override fun setScaleY(scaleY: Float) {
        super.setScaleY(scaleY)
        val childScaleY = 1.0f / scaleY
        val childCount = additionalContainer.childCount
        for (i in 0 until childCount) {
            val child = additionalContainer.getChildAt(i)
            if (child is KTVScreenSizeLayout) {
                child.scaleY = childScaleY
            }
        }
        (coverView as View?)?.scaleY = childScaleY
        loadingProgressBar.scaleY = childScaleY
    }

    fun setSections(section: String) {
        updateSections(section)
    }

    fun setSubtitle(subtitle: Subtitle) {
        // A subtitle that is already selected is ignored. Otherwise the choice is tracked, saved
        // to preferences, and set on the presenter and player as the preferred text language. The
        // list is then rebuilt with only the entries of that language code marked selected.
        if (subtitle.isSelected) {
            return
        }
        sendEvent("subtitles", if (subtitle.languageCode != "off") subtitle.originName else "off")
        val presenter = playerPresenter
        val languageCode = subtitle.languageCode
        Preference.getPref().edit().putString("KAKAO_TV_PREFER_SUBTITLE_LANGUAGE", languageCode).apply()
        presenter.subtitleLanguage = languageCode
        presenter.playerManager.getPlayer()?.let {
            it.trackSelectionParameters =
                it.trackSelectionParameters.buildUpon().setPreferredTextLanguage(languageCode).build()
        }
        val vm = presenter.viewModel
        val subtitles = vm.subtitles.value as List<Subtitle>?
        val updated = subtitles?.map {
            Subtitle(it.originName, it.languageCode, it.languageCode == languageCode)
        }
        vm.subtitles.value = updated
    }

    @LegacyApi
    fun setUse3G4GAlert(isUse3G4GAlert: Boolean) {
        val builder = settingsBuilder
        playerSettings = builder.build()
    }

    fun setVideoQuality(videoQuality: VideoQuality) {
        // Unlike selectVideoQuality, this leaves overlays and controls as they are.
        if (videoQuality.isSelected) {
            return
        }
        playerPresenter.changeQuality(videoQuality)
    }

    fun setVisibleAdditionalContainer(isVisible: Boolean) {
        additionalContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setVisibleCoverViewContainer(isVisible: Boolean) {
        layoutPlayerCoverViewContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @LegacyApi
    fun setZoomMode(isZoomMode: Boolean) {
        resizeMode = if (isZoomMode) 4 else 0
    }

    fun transferPresenterState(newPresenter: KakaoTVPlayerPresenter) {
        // The new presenter takes this view's settings, screen mode, listener and sections, and
        // viewModel is reassigned before observeViewModels runs. In completion mode CLEAR, a
        // finished state is turned back into Video.
        newPresenter.katzProvider = playerPresenter.katzProvider
        val current = playerPresenter
        newPresenter.playerListener = current.playerListener
        newPresenter.screenMode = current.screenMode
        newPresenter.viewModel.playerSettings.value = playerSettings
        newPresenter.audioFocusChangeDelegate = playerPresenter.audioFocusChangeDelegate
        newPresenter.setPlayerView(playerView)
        newPresenter.eventListener = presenterListener
        val logger = newPresenter.pctTracker
        if (!playerObservers.contains(logger)) {
            playerObservers.add(logger)
        }
        newPresenter.currentSection = section
        newPresenter.nextSection = section2
        playerPresenter = newPresenter
        viewModel = newPresenter.viewModel
        observeViewModels()
        if (playerSettings.completionMode == KakaoTVEnums.CompletionMode.CLEAR &&
            newPresenter.viewState is PlayerViewState.Finish
        ) {
            val presenter = playerPresenter
            presenter.viewState = PlayerViewState.Video
            presenter.viewModel.setViewState(presenter.viewState)
            return
        }
    }

    /**
     * Does nothing unless the player renders into a SurfaceView.
     */
    fun setSurfaceTranslucent() {
        surfaceHolder?.setFormat(-3)
    }

    fun notifyClose() {
        // Trackers are told first, then the host listener.
        for (observer in playerObservers) {
            observer.onPlayerClose()
        }
        playerListener?.onClose()
    }

    /**
     * Observers on the old presenter's view models are removed from the private owner, and the old
     * presenter is detached from the player view and event listener, before the views are cleared.
     * The new presenter restores playback at the old position and goes through
     * transferPresenterState. The old presenter is returned unreleased.
     */
    fun replacePresenter(): KakaoTVPlayerPresenter {
        val oldPresenter = playerPresenter
        val owner = lifecycleOwner
        val liveDataGroups = listOf(
            oldPresenter.viewModel, oldPresenter.viewModel.commonViewModel, oldPresenter.viewModel.controllerViewModel,
            oldPresenter.viewModel.coverViewModel, oldPresenter.viewModel.videoRatingViewModel,
            oldPresenter.tabSeekingViewModel, oldPresenter.debugViewModel
        )
        for (group in liveDataGroups) {
            for (liveData in group.liveDataList) {
                liveData.removeObservers(owner)
            }
        }
        oldPresenter.setPlayerView(null)
        oldPresenter.eventListener = null
        playerObservers.remove(oldPresenter.pctTracker)
        clearViews()
        // Keep-screen-on falls back to the host override, or to off, until the new presenter
        // reports playing.
        super.setKeepScreenOn(keepScreenOnOverride ?: false)
        // The new presenter gets a fresh view model. It copies type, metadata, sections, player
        // listeners, debug and mute state, and plays the request again from the old position.
        val newPresenter = KakaoTVPlayerPresenter(context, viewModel = KTVPlayerViewModel())
        newPresenter.katzProvider = oldPresenter.katzProvider
        oldPresenter.mediaData?.let { newPresenter.setMediaData(it) }
        newPresenter.rawData = oldPresenter.rawData
        newPresenter.videoProfile = oldPresenter.videoProfile
        newPresenter.videoRequest = oldPresenter.videoRequest
        newPresenter.katzSnapshot = oldPresenter.katzSnapshot
        newPresenter.currentSection = oldPresenter.currentSection
        newPresenter.nextSection = oldPresenter.nextSection
        newPresenter.playWhenReady = oldPresenter.playWhenReady
        newPresenter.playerListener = oldPresenter.playerListener
        newPresenter.audioFocusChangeDelegate = oldPresenter.audioFocusChangeDelegate
        val position = oldPresenter.getPosition()
        val debugMode = oldPresenter.debugMode
        val newViewModel = newPresenter.viewModel
        if (newPresenter.debugMode != debugMode) {
            newPresenter.debugMode = debugMode
            newPresenter.debugViewModel.isVisibleDebugText.value = debugMode
        }
        val isMute = oldPresenter.isMute
        if (newPresenter.isMute != isMute) {
            newPresenter.isMute = isMute
            newViewModel.controllerViewModel.setIsMute(isMute)
        }
        newPresenter.restorePlayback(position)
        transferPresenterState(newPresenter)
        return oldPresenter
    }

    /**
     * True while an ad plays; gestures, controls and resize mode all follow it.
     */
    val isInteractionLocked: Boolean
        get() = playerPresenter.isAdPlaying()

    val isFullScreen: Boolean
        get() = playerPresenter.screenMode == KakaoTVEnums.ScreenMode.FULL

    val isMiniMode: Boolean
        get() = playerPresenter.screenMode == KakaoTVEnums.ScreenMode.MINI

    fun isPlaying(): Boolean = playerPresenter.isPlayerPlaying()

    /**
     * The same video: both views hold a request of the same type and link id.
     */
    fun isSameVideo(other: KakaoTVPlayerView): Boolean {
        val request = videoRequest ?: return false
        val otherRequest = other.videoRequest ?: return false
        return request.type == otherRequest.type && request.linkId == otherRequest.linkId
    }

    fun applyScreenMode(screenMode: KakaoTVEnums.ScreenMode, animate: Boolean) {
        // The presenter's mode is set before the overlays are adjusted to it.
        playerPresenter.screenMode = screenMode
        onScreenModeChanged(screenMode)
    }

    fun updatePlayWhenReady(playWhenReady: Boolean, showController: Boolean) {
        // True starts playback; false pauses and shows the controls when asked.
        if (playWhenReady) startPlayback() else pausePlayback(showController)
    }
}
