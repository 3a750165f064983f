/*
 * Drives the on-screen controls for live playback: it wires clicks on the HD and live views to an
 * OnLiveControllerListener, switches layouts between normal, mini and full-screen modes, and
 * renders the live-edge state from periodic updateProgress calls. Seek bar callbacks set a seeking
 * flag that stops updateProgress from overwriting the bar and the live time while the user drags.
 * When the drag ends, onSeekStop either seeks or jumps back to live. setPlayerViewModel subscribes
 * to controller LiveData for the viewer count, HD and mute visibility, feedback data and the
 * related-video list. The related list is given a ScrollToCurrentAction that reads and clears
 * scrollToCurrentPending on this controller.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.content.res.Configuration
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.kakao.tv.player.R
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.player.utils.animation.fadeIn
import com.kakao.tv.player.utils.animation.fadeOut
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.widget.DynamicCenterImageSpan
import com.kakao.tv.player.widget.KTVSeekBar
import com.kakao.tv.player.widget.PlayerRelatedView
import com.kakao.tv.tool.util.TimeUtil
import java.text.NumberFormat
import kotlin.math.abs

/**
 * Live-specific controller built on BaseKakaoTVController; it is its own seek listener, registered
 * only while attached to a window.
 */
internal open class KakaoTVLiveController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @LayoutRes layoutRes: Int = R.layout.ktv_layout_controller_live, defStyleAttr: Int = 0): BaseKakaoTVController(
    context,
    attrs,
    layoutRes,
    defStyleAttr), KTVSeekBar.OnSeekListener, HasMuteButton {
    /**
     * Callbacks for live-only actions; onLiveClick is also fired by onSeekStop when a drag ends
     * within 10 seconds of the live edge.
     */
    interface OnLiveControllerListener {
        fun onHdClick()
        fun onLiveClick()
    }

    private var liveListener: OnLiveControllerListener? = null
    /**
     * Latest feedback data from the view model; its page-view custom props are sent as a tracking
     * event when the related list is shown.
     */
    private var feedbackData: FeedbackData? = null
    /**
     * Whether the related list has any videos, set by the relatedVideos observer and reapplied to
     * buttonRelated by applyContentsPadding.
     */
    var visibleRelatedButton: Boolean = false

    // Scroll the related list to the current video until it has been found once
    internal var scrollToCurrentPending: Boolean = true

    private val controllerContainer: ViewGroup? = findViewById(R.id.ktv_layout_controller_container)
    var topControllerView: ViewGroup? = findViewById(R.id.ktv_layout_top_controller)
    /**
     * True between onSeekStart and onSeekStop; while set, updateProgress leaves the seek bar
     * progress, the live badge colours and the live time text alone.
     */
    private var seeking: Boolean = false
    private val bottomController: ViewGroup? = findViewById(R.id.ktv_layout_bottom_controller)
    override fun getMuteButton(): View? = imageMute

    private val muteSpace: Space? = findViewById(R.id.ktv_space_mute)

    private val imageHd: View? = findViewById(R.id.ktv_image_hd)
    private val textLive: TextView? = findViewById(R.id.ktv_text_live)
    private val textLiveTime: TextView? = findViewById(R.id.ktv_text_live_time)
    private val seekBar: KTVSeekBar? = findViewById(R.id.ktv_controller_seek_bar)
    private val textSeekTime: TextView? = findViewById(R.id.ktv_text_seek_time)
    var textViewCount: TextView? = findViewById(R.id.ktv_text_view_count)
    var playerRelatedView: PlayerRelatedView? = findViewById(R.id.ktv_layout_related)
    var buttonRelated: View? = findViewById(R.id.ktv_button_related_video)
    var imageLiveBadge: ImageView? = findViewById(R.id.ktv_image_live)

    init {
        imageHd?.setOnClickWithDebounce {
            liveListener?.onHdClick()
        }
        textLive?.setOnClickWithDebounce {
            liveListener?.onLiveClick()
        }
        textLiveTime?.setOnClickWithDebounce {
            liveListener?.onLiveClick()
        }

        // Reports visibility to the shared listener when the list opens. When it closes, the
        // controls come back only if playback is not running, so a paused player is not left
        // without controls.
        playerRelatedView?.setRelatedViewListener(object : PlayerRelatedView.RelatedViewListener {
            override fun onShown() {
                listener?.onControllerVisibilityChanged(true)
            }

            override fun onHidden() {
                if (listener?.isPlaying() != true) {
                    showControls(true)
                }
            }
        })
        playerRelatedView?.setTitleText(context.getString(R.string.kakaotv_controller_related_live_title))
        // Swallow clicks on the related list background
        playerRelatedView?.setOnClickListener { }

        // Opening the related list hides the controls and sends a back click first; the tracking
        // event fires from the show callback and only when the custom props map is non-empty.
        buttonRelated?.setOnClickWithDebounce {
            hideControls()
            listener?.onBackClick()
            playerRelatedView?.show {
                feedbackData?.pageView?.customProps?.let { customProps ->
                    if (customProps.isNotEmpty()) TiaraUtils.trackSimpleEvent(
                        "player_sdk",
                        "player_playing",
                        "플레이어 플레잉뷰 추천 영역 조회",
                        customProps
                    )
                }
            }
        }
    }

    //region BaseKakaoTVController overrides, etc
    override fun onNormalMode() {
        // Normal mode restores the default action button margins and hides the related button and
        // list, which are only offered through applyContentsPadding and the relatedVideos observer
        // in full screen.
        super.onNormalMode()
        textActionButton?.run {
           (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, context.resources.getDimensionPixelOffset(R.dimen.completion_recycler_view_full_padding_top), context.resources.getDimensionPixelOffset(R.dimen.ktv_setting_menu_padding), 0)
        }
        playerRelatedView?.applyLayoutPadding()
        controllerContainer.show()
        buttonRelated.hide()
        playerRelatedView.hide()
        textViewCount.show()

        // Zero here, while applyContentsPadding sets the full-screen live bottom margin, so
        // switching modes always overwrites the previous value.
        bottomController?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
        }
    }

    /**
     * Mini mode hides the container, the related button and the view count and collapses the
     * controls, without calling the base onMiniMode.
     */
    override fun onMiniMode() {
        imageFull?.isSelected = false
        controllerContainer.hide()
        buttonRelated.hide()
        textViewCount.hide()
        hideControls()
    }

    override fun applyContentsPadding() {
        super.applyContentsPadding()
        // Landscape and portrait swap which margin gets the 54dp dimension: the top margin in
        // portrait, the end margin in landscape.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            textActionButton?.run {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, context.resources.getDimensionPixelOffset(R.dimen.completion_recycler_view_full_padding_top), context.resources.getDimensionPixelOffset(R.dimen.ktv_controller_action_button_margin_54dp), 0)
            }
        } else {
            textActionButton?.run {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, context.resources.getDimensionPixelOffset(R.dimen.ktv_controller_action_button_margin_54dp), context.resources.getDimensionPixelOffset(R.dimen.ktv_setting_menu_padding), 0)
            }
        }

        controllerContainer.show()
        // Uses the stored flag rather than forcing the button visible, so it stays hidden when no
        // related videos were received.
        buttonRelated?.isVisible = visibleRelatedButton
        textViewCount.show()

        bottomController?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.controller_full_live_bottom_controller_margin)
        }

        playerRelatedView?.updateOrientationLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The seek listener is attached here and removed in onDetachedFromWindow, so seek
        // callbacks only arrive while this view is in a window.
        seekBar?.setOnSeekListener(this)
        playerRelatedView?.setupRecommendList(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        seekBar?.setOnSeekListener(null)
    }

    /**
     * These four views fade together when controls show or hide; the live texts and the seek time
     * are faded separately by the seek callbacks.
     */
    override fun getFadeInOutViewList(): List<View?> {
        return listOf(topControllerView, bottomController, buttonPlayPause, viewDim)
    }

    override fun showControls(showController: Boolean, cancelHide: Boolean) {
        super.showControls(showController, cancelHide)
        updateContentDescription()
    }

    /**
     * The play/pause selected state follows control visibility, and updateContentDescription reads
     * that state to pick the pause or start description.
     */
    override fun onShowControls() {
        buttonPlayPause?.isSelected = true
        updateContentDescription()
    }

    override fun onHideControls() {
        buttonPlayPause?.isSelected = false
        updateContentDescription()
        // Also drops any pending auto-hide once the controls are already hidden.
        cancelAutoHide()
    }

    /**
     * Showing the actions also forces the whole controller visible. Hiding them only hides the
     * mute button and its spacer and leaves the controller as it was.
     */
    override fun onPlayerActionVisibility(visible: Boolean) {
        if (visible) {
            isVisible = true
        }
        imageMute?.visibility = if (visible) VISIBLE else GONE
        muteSpace?.visibility = if (visible) VISIBLE else GONE
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        imageClose?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * The distance from the live edge is duration minus the absolute position. For example,
     * duration 60000 and position 45000 give 15000 ms, over the 10000 ms threshold, so the badge
     * text and icon are dimmed and, if seekable, the live time text is shown. At position 55000
     * the gap is 5000, so the text is white, the icon red and the time hidden.
     */
    override fun updateProgress(currentPosition: Long, bufferedPosition: Long, duration: Long, isSeekable: Boolean) {
        val liveText = textLive
        if (!seeking) {
            val liveTime = duration - abs(currentPosition)
            // More than 10 seconds behind the live edge
            val isBehindLive = liveTime > 10000L
            val textColor = ContextCompat.getColor(context, if (isBehindLive) R.color.ktv_c_B3FFFFFF else R.color.white)
            if (liveText != null) {
                val liveIcon = ContextCompat.getDrawable(liveText.context, R.drawable.ktv_ic_live_circle)
                val iconColor = ContextCompat.getColor(liveText.context, if (isBehindLive) R.color.ktv_c_66FFFFFF else R.color.red)
                liveIcon?.setTint(iconColor)
                liveText.setCompoundDrawablesWithIntrinsicBounds(liveIcon, null, null, null)
                liveText.setTextColor(textColor)
            }
            val t = TimeUtil.formatTime(liveTime, isLive = true)
            // Alpha is reset along with visibility because the seek callbacks fade this view in
            // and out.
            val showLiveTime = isBehindLive && isSeekable
            textLiveTime?.run {
                text = t
                setTextColor(textColor)
                visibility = if (showLiveTime) VISIBLE else GONE
                alpha = if (showLiveTime) 1.0f else 0.0f
            }
        }
        // The live badge and seek bar appear only when the seekable window exceeds 10000 ms. This
        // part runs even during a seek, but progress is then left to the user's drag.
        val showSeekBar = duration > 10000L && isSeekable
        liveText?.visibility = if (showSeekBar) VISIBLE else GONE
        seekBar?.run {
            visibility = if (showSeekBar) VISIBLE else GONE
            // Millisecond values are narrowed to Int for the seek bar.
            max = duration.toInt()
            secondaryProgress = bufferedPosition.toInt()
            if (!seeking) {
                progress = currentPosition.toInt()
            }
        }
    }

    private fun updateContentDescription() {
        buttonPlayPause?.contentDescription = if (buttonPlayPause?.isSelected == true) context.getString(R.string.content_description_pause) else context.getString(R.string.content_description_start)
    }
    //endregion

    //region seek related
    final override fun onSeekStart(currentProgress: Int, length: Int, elapsedTime: Int) {
        // Seeking suspends auto-hide and the live-edge rendering in updateProgress. The texts show
        // the gap to the live edge, length minus progress, e.g. 60000 - 40000 = 20000 ms.
        cancelAutoHide()
        seeking = true

        TimeUtil.formatTime((length - currentProgress).toLong(), isLive = true).let { data ->
            textSeekTime?.text = data
            textLiveTime?.text = data
        }

        topControllerView?.fadeOut()
        buttonPlayPause?.fadeOut()
        textSeekTime?.fadeIn()
        textLive?.fadeOut()
        textLiveTime?.fadeOut()
    }

    /**
     * Auto-hide is rescheduled only while playing. A drop point more than 10000 ms from the end,
     * e.g. progress 45000 of 60000, seeks to 45000 and fades the live time back in. At 55000 the
     * gap is 5000, so it calls onLiveClick to return to the live edge instead of seeking.
     */
    final override fun onSeekStop(currentProgress: Int, length: Int, elapsedTime: Int) {
        seeking = false

        topControllerView?.fadeIn()
        buttonPlayPause?.fadeIn()
        textSeekTime?.fadeOut()
        textLive?.fadeIn()
        if (listener?.isPlaying() == true) {
            scheduleAutoHide()
        }

        val positionTime = (length - currentProgress).toLong() > 10000L
        val t = TimeUtil.formatTime((length - currentProgress).toLong(), isLive = true)

        textLiveTime?.text = t
        if (positionTime) {
            listener?.onSeekTo(currentProgress.toLong())
            textLiveTime?.fadeIn()
        } else {
            liveListener?.onLiveClick()
        }
    }

    /**
     * Only refreshes the gap text during a drag, and keeps cancelling auto-hide so the controls
     * stay up.
     */
    final override fun onSeekChanged(currentProgress: Int, length: Int, elapsedTime: Int) {
        cancelAutoHide()
        val t = TimeUtil.formatTime((length - currentProgress).toLong(), isLive = true)

        textSeekTime?.text = t
    }

    /**
     * Replaces any earlier listener; the HD, live and seek-stop paths all read this field when
     * they fire.
     */
    fun setOnLiveControllerListener(liveListener: OnLiveControllerListener) {
        this.liveListener = liveListener
    }
    //endregion

    override fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        // Runs the base setup first, then attaches observers on lifecycleOwner that keep
        // feedbackData, the view count, HD and mute visibility, and the related list in step with
        // the controller view model.
        super.setPlayerViewModel(viewModel)

        viewModel.controllerViewModel.run {
            feedbackData.observe(lifecycleOwner) {
                this@KakaoTVLiveController.feedbackData = it
            }
            ccuCountInfo.observe(lifecycleOwner) { (liveMeta, tough) ->
                var viewCount = liveMeta.playCount.orEmpty()
                if(viewCount.matches(Regex("\\d+"))) {
                    viewCount = resources.getString(R.string.kakaotv_live_play_view, NumberFormat.getNumberInstance().format(viewCount.toLong()))
                }

                val spannable = SpannableStringBuilder().apply {
                    append(viewCount)
                    if (tough) {
                        // With a non-blank count, the appended text starts with a space and a
                        // star, and the span from viewCount.length + 1 to + 2 covers just that
                        // star and draws the tough dot over it. If viewCount has 5 characters,
                        // index 5 is the space and index 6 the star. With a blank count, only the
                        // tough label is added.
                        if (!isBlank()) {
                            append(" * ${resources.getString(R.string.kakaotv_tough)}")
                            val toughIcon = ContextCompat.getDrawable(context, R.drawable.ktv_ic_tough_dot)!!
                            setSpan(DynamicCenterImageSpan(toughIcon, 0), viewCount.length + 1, viewCount.length + 2, /* SPAN_EXCLUSIVE_EXCLUSIVE */0x00000021)
                        } else {
                            append(resources.getString(R.string.kakaotv_tough))
                        }
                    }
                }

                textViewCount?.text = SpannedString(spannable)
            }
            isVisibleHDButton.observe(lifecycleOwner) {
                imageHd?.isVisible = it
            }

            enableMuteButton.observe(lifecycleOwner) {
                // Ignored unless the view model reports a live video; a null value counts as
                // false.
                val showingLive = viewModel.isLiveVideo.value ?: false
                if (showingLive) {
                    onPlayerActionVisibility(!it)
                }
            }

            relatedVideos.observe(lifecycleOwner) { videoList ->
                var videoIndex = -1
                val videoListForUiModel = videoList.mapIndexed { index, videoUiModel ->
                    if (currentVideoId == videoUiModel.videoId) {
                        videoIndex = index
                    }
                    VideoListUiModel.of(videoUiModel, currentVideoId == videoUiModel.videoId)
                }

                // The scroll action travels with the list and is posted to the related view's
                // message queue rather than applied immediately.
                val offset = ScrollToCurrentAction(this@KakaoTVLiveController, videoIndex)
                playerRelatedView?.post {
                    playerRelatedView?.setRelatedVideos(videoListForUiModel, offset)
                }

                // The button is shown only in full screen, but the flag is kept so
                // applyContentsPadding can restore it later.
                visibleRelatedButton = videoList.isNotEmpty()
                buttonRelated?.isVisible = isFullScreen() && visibleRelatedButton
            }
        }
    }
}
