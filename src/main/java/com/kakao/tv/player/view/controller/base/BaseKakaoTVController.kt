package com.kakao.tv.player.view.controller.base

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.map
import com.kakao.tv.player.R
import com.kakao.tv.player.lifecycle.OnDestroyable
import com.kakao.tv.player.lifecycle.SimpleLifecycleOwner
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.AccessibilityUtils
import com.kakao.tv.player.utils.animation.AnimationUtil
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.isNotTrue
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.widget.PlayPauseView
import com.kakao.tv.player.widget.list.recommend.KTVRecommendListAdapter

/**
 * 컨트롤러에서 공통으로 사용되는 기능을 모아놓은 기본 클래스.
 */
internal abstract class BaseKakaoTVController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @LayoutRes layoutRes: Int,
    defStyleAttr: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyleAttr), OnScreenSizeListener, OnDestroyable, KTVRecommendListAdapter.Owner {

    /**
     * 컨트롤러의 이벤트를 전달하기 위한 리스너 속성
     */
    var listener: OnKakaoTVPlayerControllerListener? = null

    /**
     * Controller의 Show / Hide 여부를 가지고 있는 속성
     */
    var isControlsVisible = false
        private set

    /**
     * 음소거 여부를 가지고 있는 속성
     */
    protected var muted = false

    protected var playerSettings: PlayerSettings? = null
        private set

    override var recommendListener: KTVRecommendListAdapter.Listener? = null

    /**
     * Controller View의 수명과 관련된 라이프사이클을 관리하는 속성
     */
    val lifecycleOwner = SimpleLifecycleOwner()

    override var type = KTVRecommendListAdapter.Type.FULL_RECOMMEND

    /**
     * 현재 Controller의 Screen Mode 상태를 가지고 있는 속성
     */
    protected var currentScreenMode = KakaoTVEnums.ScreenMode.NORMAL

    /**
     * Kotlin runs init blocks and property initializers in source order, so this block has to stay
     * above the findViewById properties below. If it moved lower, those lookups would run on an
     * empty layout and every view would be null.
     */
    init {
        // 아래의 View들을 찾기 전에 레이아웃을 먼저 inflate 한다.
        inflate(context, layoutRes, this)
    }

    /**
     * 컨트롤러의 Dim View.
     */
    val viewDim = findViewById<View?>(R.id.ktv_view_dim)

    /**
     * Controller 내부의 Contents를 묶어주는 View. 화면 모드에 따라 padding이 조정된다.
     */
    private val contentsLayout = findViewById<ViewGroup?>(R.id.ktv_layout_controller_contents)

    /**
     * Controller의 더보기 버튼.
     */
    private val imageMore = findViewById<View?>(R.id.ktv_image_more)

    /**
     * 복원 버튼.
     */
    protected val imageRestore = findViewById<View?>(R.id.ktv_image_restore)

    /**
     * 플러스친구 버튼. 초기에는 숨겨진 상태이다.
     */
    private val viewPlusFriend = findViewById<View?>(R.id.ktv_image_plus_friend)

    /**
     * Controller를 닫는 Close버튼.
     */
    val imageClose = findViewById<ImageView?>(R.id.ktv_image_close)

    /**
     * 전체화면 전환 버튼.
     */
    val imageFull = findViewById<ImageView?>(R.id.ktv_image_full)

    /**
     * 팝업으로 실행가능한 버튼.
     */
    val imagePopup = findViewById<ImageView?>(R.id.ktv_view_player_popup)

    /**
     * 음소거 on(selected) / 음소거 off(not selected) 버튼.
     */
    protected val imageMute = findViewById<ImageView?>(R.id.ktv_image_mute)

    /**
     * 비디오의 현재 시간.
     */
    val textCurrentTime = findViewById<TextView?>(R.id.ktv_text_current_time)

    /**
     * 비디오 길이 / 다음 재생 duration의 View.
     */
    val textDuration = findViewById<TextView?>(R.id.ktv_text_next_play_duration)

    /**
     * Action 버튼 텍스트.
     */
    val textActionButton = findViewById<TextView?>(R.id.ktv_text_action_button)

    /**
     * 비디오 제목.
     */
    protected val textTitle = findViewById<TextView?>(R.id.ktv_text_title)

    /**
     * 재생 / 일시정지 버튼.
     */
    val buttonPlayPause = findViewById<PlayPauseView?>(R.id.ktv_button_play_pause)

    /**
     * 컨트롤러의 이벤트를 전달하기 위한 리스너.
     */
    internal interface OnKakaoTVPlayerControllerListener {

        fun onReplayClick()

        fun onTitleClick()

        fun onPopupClick()

        fun onFullScreenClick(screenMode: Boolean)

        fun onCloseClick()

        fun onMoreClick()

        fun onSettingsClick()

        fun onMuteClick(muteSetting: Boolean)

        fun onPlusFriendClick()

        fun onPlayFeed()

        fun onBackClick()

        fun onNextClick()

        fun onBackPressed()

        fun onRestoreClick()

        fun onActionButtonClick()

        fun onControllerVisibilityChanged(visibility: Boolean)

        fun isPlaying(): Boolean

        fun start()

        fun pause()

        fun onSeekTo(position: Long)

        fun onSettingChanged(isLandscape: Boolean)

    }

    /**
     * 컨트롤러 자동 숨김 예약에 사용되는 task.
     */
    private val hideTask = Runnable { hideControls() }

    /**
     * Controller 노출/미노출 애니매이션을 수행해야 하는 View List.
     *
     * 서브 클래스에서 제공한다.
     */
    abstract fun getFadeInOutViewList(): List<View?>

    companion object {

        private const val DEFAULT_FLAG = 0

        /**
         * 컨트롤러를 자동으로 숨기기까지의 지연 시간.
         */
        private const val DELAY_SCHEDULE_CONTROLS_AUTO_HIDE = 3000L
    }

    /**
     * This runs after all view properties and hideTask are assigned, so the click handlers see the
     * inflated views.
     */
    init {
        buttonPlayPause.setOnClickWithDebounce {
            // A selected play/pause button means playback is running. Pausing cancels the pending
            // auto-hide so the controls stay visible while paused.
            if (buttonPlayPause!!.isSelected) {
                listener?.pause()
                cancelAutoHide()
            } else {
                // FEED players report onPlayFeed and never schedule an auto-hide here. A null
                // playerSettings counts as non-FEED, so auto-hide is scheduled.
                if (playerSettings?.playerType == KakaoTVEnums.PlayerType.FEED) {
                    listener?.onPlayFeed()
                } else {
                    scheduleAutoHide()
                }
                listener?.start()
            }
        }
        imageRestore.setOnClickWithDebounce { listener?.onRestoreClick() }
        imageClose.setOnClickWithDebounce { listener?.onCloseClick() }
        // The selected state follows buttonData.normalScreen, so the argument is the inverse of
        // the current state. An unselected button sends true.
        imageFull.setOnClickWithDebounce { listener?.onFullScreenClick(!imageFull!!.isSelected) }
        // imageMute's selected state mirrors the muted LiveData, so this sends the mute state the
        // user is asking for.
        imageMute.setOnClickWithDebounce { listener?.onMuteClick(!imageMute!!.isSelected) }
        imagePopup.setOnClickWithDebounce { listener?.onPopupClick() }
        textActionButton.setOnClickWithDebounce { listener?.onActionButtonClick() }
        imageMore.setOnClickWithDebounce { listener?.onMoreClick() }
        // The plus friend button stays hidden until plusFriendVisible emits true.
        viewPlusFriend?.run {
            visibility = View.GONE
        }
        viewPlusFriend.setOnClickWithDebounce { listener?.onPlusFriendClick() }
        // CREATED is below STARTED, so LiveData observers registered with lifecycleOwner receive
        // nothing until the view is attached.
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    protected open fun onMiniMode() {
    }

    protected open fun onChangedVisibleCloseButton(isVisible: Boolean) {
    }

    protected open fun onChangedVisibleFloatingButton(isVisible: Boolean) {
    }

    protected open fun onPlayerActionVisibility(visible: Boolean) {
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Once STARTED, observers become active and receive the latest value of each LiveData.
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Padding depends on orientation, so it is recomputed only while in full screen. Other
        // modes keep their own padding.
        if (isFullScreen()) {
            applyContentsPadding()
        }
    }

    /**
     * Player의 수명주기가 종료되었을 때, currentState를 [Lifecycle.State.DESTROYED]로 바꿔주는 메서드.
     */
    final override fun onDestroy() {
        // Moving to DESTROYED removes every observer registered with lifecycleOwner. This method
        // is final so subclasses cannot skip that.
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling prevents a pending hide from running on a detached view. Returning to CREATED
        // stops LiveData delivery until the next attach.
        cancelAutoHide()
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * 플레이어 세팅을 적용하며, 애니메이션 없이 컨트롤러를 노출한다.
     *
     * @param settings 플레이어 세팅값.
     */
    open fun applyPlayerSettings(settings: PlayerSettings) {
        // The controls are shown at once, with no fade and no auto-hide scheduled.
        showControls(false, false)
    }

    abstract fun onHideControls()

    abstract fun onShowControls()

    /**
     * 화면 방향에 따라 contents 영역에 padding을 추가한다.
     */
    protected open fun applyContentsPadding() {
        val padding = resources.getDimensionPixelOffset(R.dimen.ktv_controller_contents_padding)
        // Landscape pads left and right; any other orientation pads top and bottom.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> contentsLayout?.setPadding(padding, 0, padding, 0)
            else -> contentsLayout?.setPadding(0, padding, 0, padding)
        }
    }

    /**
     * 컨트롤러를 숨긴다.
     * 애니메이션 없이 숨기는 경우, TalkBack(화면 읽기 기능)이 설정되어 있으면 컨트롤러를 숨기지 않는다.
     *
     * @param playFeedEvent [OnKakaoTVPlayerControllerListener.onControllerVisibilityChanged]로 전달되는 값. 기본값은 `false`.
     * @param showAnimation 기본값은 `true` 이고, `true`이면 미노출 애니메이션을 사용한다.
     */
    @JvmOverloads
    open fun hideControls(playFeedEvent: Boolean = false, showAnimation: Boolean = true) {
        // An animated hide always goes ahead. An unanimated hide is skipped while touch
        // exploration is on, so TalkBack users keep the controls.
        if (showAnimation || !AccessibilityUtils.isTouchExplorationEnabled(context)) {
            // Cancel auto hide job first
            cancelAutoHide()
            // toggleControls reads this flag, so it is cleared before the listener is notified.
            isControlsVisible = false
            listener?.onControllerVisibilityChanged(playFeedEvent)
            if (showAnimation) {
                getFadeInOutViewList().forEach { AnimationUtil.fadeOutView(it) }
            } else {
                getFadeInOutViewList().forEach { it.hide() }
            }
        }
    }

    fun isFullScreen() = currentScreenMode == KakaoTVEnums.ScreenMode.FULL

    protected open fun onNormalMode() {
        // Normal mode removes the padding that applyContentsPadding adds in full screen.
        contentsLayout?.setPadding(0, 0, 0, 0)
    }

    protected open fun updateTitle(title: String, visible: Boolean) {
        textTitle?.run {
            // A blank or whitespace-only title hides the view.
            visibility = if (title.isBlank()) View.GONE else View.VISIBLE
            text = title
        }
    }

    protected open fun updateProgress(currentPosition: Long, bufferedPosition: Long, duration: Long, playing: Boolean) {}

    /**
     * 지정된 시간 이후를 기준으로 자동으로 컨트롤러를 숨기도록 예약한다.
     */
    protected fun scheduleAutoHide() {
        // With touch exploration on, no auto-hide is ever scheduled. The controls then stay until
        // hidden explicitly.
        if (!AccessibilityUtils.isTouchExplorationEnabled(context)) {
            // Cancelling first keeps at most one pending hide. Each call restarts the full 3000 ms
            // window.
            cancelAutoHide()
            postDelayed(hideTask, DELAY_SCHEDULE_CONTROLS_AUTO_HIDE)
        }
    }

    /**
     * 컨트롤러 자동 숨김 task 를 해지한다.
     */
    fun cancelAutoHide() {
        removeCallbacks(hideTask)
    }

    /**
     * [OnKakaoTVPlayerControllerListener]를 설정한다.
     *
     * @param listener 컨트롤러 이벤트를 전달받을 리스너.
     */
    fun setOnKakaoTVPlayerControllerListener(listener: OnKakaoTVPlayerControllerListener) {
        this.listener = listener
    }

    /**
     * 컨트롤러에서 필요로 하는 변수값들을 뷰모델로부터 읽어온다.
     */
    @CallSuper
    open fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        // playerSettings stays null until the first emission, and the FEED checks below depend on
        // it.
        viewModel.settingsLive.observe(lifecycleOwner) { this.playerSettings = it }
        viewModel.commonViewModel.run {
            videoTitle.observe(lifecycleOwner) { (title, visibility) -> updateTitle(title, visibility) }
            screenModeReadOnly.observe(lifecycleOwner) { mode ->
                currentScreenMode = mode ?: return@observe
                when (mode) {
                    KakaoTVEnums.ScreenMode.MINI -> onMiniMode()
                    KakaoTVEnums.ScreenMode.NORMAL -> onNormalMode()
                    KakaoTVEnums.ScreenMode.FULL -> applyContentsPadding()
                    else -> Unit
                }
            }
            isVisibleCloseButton.observe(lifecycleOwner) { onChangedVisibleCloseButton(it) }
        }
        viewModel.controllerViewModel.run {
            setViewState(KTVControllerViewModel.ViewState.CONTROLLER_VIEW)
            videoProgressData.zip(isPlaying) { progress, playing -> progress to playing }.observe(lifecycleOwner) { (progress, playing) ->
                updateProgress(progress.currentPosition, progress.bufferedPosition, progress.duration, playing)
            }
            viewModel.settingsLive.map { it.hideFullScreenButton }.observe(lifecycleOwner) {
                // This only hides the button; false never shows it again. Use
                // setVisibleFullScreenButton for that.
                if (it) {
                    imageFull?.visibility = View.GONE
                }
            }

            // Auto-hide is rescheduled only if the controls are already visible. With null
            // playerSettings, takeIf skips scheduling.
            isVisible.observe(lifecycleOwner) { visible ->
                if (visible) {
                    if (isControlsVisible) {
                        // FEED 타입이 아닌 플레이어에서만 자동 숨김을 예약한다.
                        playerSettings?.takeIf { it.playerType != KakaoTVEnums.PlayerType.FEED }?.let {
                            scheduleAutoHide()
                        }
                    }
                    this@BaseKakaoTVController.onShowControls()
                } else {
                    this@BaseKakaoTVController.onHideControls()
                }
            }
            isMute.observe(lifecycleOwner) {
                this@BaseKakaoTVController.muted = it
                imageMute?.isSelected = it
            }

            enableMuteButton.observe(lifecycleOwner) { onPlayerActionVisibility(it) }
            isPlusFriend.observe(lifecycleOwner) { viewPlusFriend?.isSelected = it }
            isVisiblePlusFriendButton.observe(lifecycleOwner) {
                viewPlusFriend?.visibility = if (it) View.VISIBLE else View.GONE
            }

            isVisiblePopupButton.observe(lifecycleOwner) { onChangedVisibleFloatingButton(it) }
            contentDescription.observe(lifecycleOwner) { this@BaseKakaoTVController.contentDescription = it }
            actionButtonText.observe(lifecycleOwner) { textActionButton?.text = it }
            isVisibleActionButton.observe(lifecycleOwner) {
                show()
                // NORMAL 모드에서는 컨트롤러가 보이지 않을 때만 노출한다.
                textActionButton?.visibility = if (currentScreenMode == KakaoTVEnums.ScreenMode.NORMAL) {
                    if (it && isVisible.value.isNotTrue) View.VISIBLE else View.GONE
                } else {
                    if (it) View.VISIBLE else View.GONE
                }
            }
            // In NORMAL mode the button shows only while the controls are hidden and it is
            // available, so null in either hides it. In other modes this observer changes nothing.
            isVisible.observe(lifecycleOwner) { shown ->
                if (currentScreenMode == KakaoTVEnums.ScreenMode.NORMAL) {
                    textActionButton?.visibility =
                        ((shown == false) && (isVisibleActionButton.value == true)).let {
                            if (it) View.VISIBLE else View.GONE
                        }
                }
            }
        }
    }

    protected fun setVisibleFullScreenButton(visible: Boolean) {
        imageFull?.run { visibility = if (visible) View.VISIBLE else View.GONE }
    }

    /**
     * 현재 컨트롤러가 보이는 경우에는 미노출시키고,
     * 현재 컨트롤러가 감춰진 경우에는 노출 시킨다.
     * TalkBack(화면 읽기 기능)이 설정되어 있으면 아무 동작도 하지 않는다.
     *
     * @param playFeedEvent `true`이면 아무 동작도 하지 않는다.
     */
    fun toggleControls(playFeedEvent: Boolean) {
        // Because this returns whenever playFeedEvent is true, the hideControls call below always
        // receives false.
        if (playFeedEvent || AccessibilityUtils.isTouchExplorationEnabled(context)) {
            return
        }
        if (isControlsVisible) {
            hideControls(showAnimation = true, playFeedEvent = playFeedEvent)
        } else {
            showControls(showAnimation = true)
        }
    }

    /**
     * 컨트롤러를 보여준다.
     *
     * @param scheduleHide `true`이고 재생 중이면 컨트롤러 자동 숨김을 예약한다.
     * @param showAnimation 노출 애니매이션의 사용 여부.
     */
    @JvmOverloads
    open fun showControls(scheduleHide: Boolean = true, showAnimation: Boolean = true) {
        // The controller itself is made visible first, because the fades below act only on the
        // child views.
        visibility = View.VISIBLE

        // Cancelling drops an earlier timer so it cannot hide the controls that were just shown.
        cancelAutoHide()
        isControlsVisible = true
        listener?.onControllerVisibilityChanged(true)
        if (showAnimation) {
            getFadeInOutViewList().forEach { AnimationUtil.fadeInView(it) }
        } else {
            getFadeInOutViewList().forEach { it?.visibility = View.VISIBLE }
        }
        // Auto-hide is scheduled only while the listener reports playback. A paused player keeps
        // its controls.
        if (scheduleHide && listener?.isPlaying() == true) {
            scheduleAutoHide()
        }
    }

    protected fun setVerticalVideo(isVertical: Boolean) {
        // 현재는 아무 동작도 하지 않는다.
    }

    fun setFullScreenButtonMediator(buttonMediator: KTVButtonMediator) {
        buttonMediator.buttonData.observe(lifecycleOwner) { data ->
            imageFull?.isSelected = data.normalScreen
            // The description follows the selected state that was just set, so it always matches
            // the icon's mode.
            imageFull?.contentDescription = context.getString(
                if (imageFull?.isSelected == true) R.string.content_description_normal_screen else R.string.content_description_full_screen
            )
            imageFull?.setImageResource(data.iconRes)
        }
    }

    fun setListener(listener: KTVRecommendListAdapter.Listener) {
        recommendListener = listener
    }

}
