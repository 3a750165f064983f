/*
 * Drives the overlay shown while an ad plays. It binds ad data from a view model to the skip
 * button, countdown, banner, sequence and description views, and moves the seek bar, dim view and
 * play/pause button as controls show and hide. setPlayerViewModel registers observers that feed
 * setAdControllerViewData and the visibility flags. Those observers also pass player type and
 * screen mode to AdControllerManger, followed by ChangeBehavior events; show, hide and
 * floating-button changes reach it as events too. applyContentsPadding and onNormalMode switch
 * between two sets of text sizes, and each must set adCountTextSize before calling
 * updateSkipCountSpan.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.kakao.tv.ad.model.KTVAdControllerViewData
import com.kakao.tv.player.R
import com.kakao.tv.player.extension.setMargins
import com.kakao.tv.player.listener.AdLayoutListener
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.utils.animation.AnimationUtil
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.widget.KTVSeekBar
import com.kakao.tv.tool.util.TimeUtil
import java.util.regex.Pattern
import kotlin.math.max

/**
 * Implements HasMuteButton by returning the base class's imageMute. The init block dereferences
 * imageFull, viewDim, buttonPlayPause and imageMute with !!, so the inflated layout must provide
 * them or construction throws.
 */
internal class KakaoTVAdController(
    context: Context
) : BaseKakaoTVController(context,
    null,
    R.layout.ktv_player_ad_controller_layout,
    0), HasMuteButton {
    val adControllerLayout: FrameLayout = findViewById(R.id.layout_monet_ad_controller)
    val adDescription: TextView = findViewById(R.id.text_monet_ad_desc)
    private val seekBar: KTVSeekBar = findViewById(R.id.seekbar_monet_ad_controller)
    /**
     * Taps are debounced and forwarded to the base listener's onPopupClick; while that listener is
     * null the tap does nothing.
     */
    private val imageFloating: ImageView = findViewById<ImageView>(R.id.image_floating).apply {
        setOnClickWithDebounce { listener?.onPopupClick() }
    }
    private val textAdMore: TextView = findViewById<TextView>(R.id.text_ad_more).apply {
        setOnClickWithDebounce {
            // Passes the stored click-through URL, which is null until setAdControllerViewData has
            // received data.
            adLayoutListener?.onAdStart(adControllerViewData?.adClickThroughUrl)
        }
    }
    private val textSkip: TextView = findViewById<TextView>(R.id.text_skip).apply {
        setOnClickWithDebounce {
            // The skip button only becomes visible through updateProgress once the skip offset is
            // reached, and tapping it ends the ad through the layout listener.
            adLayoutListener?.onAdEnd()
        }
    }
    private val textSkipCount: TextView = findViewById(R.id.text_skip_count)

    private val adInfoLayout: View = findViewById(R.id.layout_monet_ad_info)

    private val textBanner: TextView = findViewById<TextView>(R.id.text_monet_banner).apply {
        setOnClickWithDebounce {
            // The banner uses its own click-through URL and onAdClick, unlike the ad-more button,
            // which uses onAdStart.
            adLayoutListener?.onAdClick(adControllerViewData?.adTextBannerClickThroughUrl)
        }
    }

    private val textAdSequence: TextView = findViewById(R.id.text_monet_ad_sequence)

    /**
     * Set through setAdLayoutListener; until then every ad button click is a no-op.
     */
    private var adLayoutListener: AdLayoutListener? = null

    private var adControllerViewData: KTVAdControllerViewData? = null

    /**
     * Written by the view-model observers and only read when controls show or hide, so a new value
     * takes effect at the next show or hide.
     */
    var showImageFull = true
        private set
    private var showButtonPlayPause = true
    private var showViewDim = true
    /**
     * Pixel size of the countdown digits; it stays 0 until applyContentsPadding or onNormalMode
     * assigns it.
     */
    private var adCountTextSize: Int = 0

    /**
     * True when the current ad has a text banner. In that case the seek bar always stays
     * full-width at the bottom, with the time texts and the fullscreen button hidden, whatever the
     * behavior.
     */
    private val useOnlySeekBarBottomController: Boolean
        get() {
            return adControllerViewData?.hasTextBanner ?: false
        }

    /**
     * Holds the AdWidget views plus the behavior manager's player type and screen mode; every
     * handleEvent call is resolved against the current behavior.
     */
    private val adControllerManager: AdControllerManger

    init {
        // The seek bar only displays progress; the user cannot drag it.
        seekBar.isEnabled = false
        val tagetContainer: ConstraintLayout = findViewById(R.id.ktv_ad_bottom_container)
        val adMoreInfoMarginWithController =
            resources.getDimensionPixelSize(R.dimen.ktv_ad_more_info_margin_with_controller)
        val adMoreInfoMarginWithoutController =
            resources.getDimensionPixelSize(R.dimen.ktv_ad_more_info_margin_without_controller)
        // Both margins are handed to the widget so it can place the ad-more button differently
        // depending on whether the controller is shown.
        val adWidget = AdWidget(
            this,
            tagetContainer,
            imageFull!!,
            viewDim!!,
            buttonPlayPause!!,
            imageFloating,
            imageMute!!,
            textAdMore,
            adMoreInfoMarginWithController,
            adMoreInfoMarginWithoutController
        )
        this.adControllerManager = AdControllerManger(adWidget)
    }

    private fun setAdControllerViewData(adControllerViewData: KTVAdControllerViewData?) {
        // Null data is ignored, leaving the previous data and views in place.
        adControllerViewData ?: return
        this.adControllerViewData = adControllerViewData

        textAdMore.isVisible = adControllerViewData.isVisibleAdMoreButton

        // Step 2 hides the skip and countdown area, and it is the only step in which the banner
        // can appear; updateProgress also skips its countdown logic at step 2.
        adInfoLayout.isVisible = adControllerViewData.adStep != 2

        val hasTextBanner = adControllerViewData.hasTextBanner
        textBanner.isVisible = hasTextBanner && adControllerViewData.adStep == 2
        // With a banner, the banner text is set even when the banner stays hidden because the step
        // is not 2, and both the description and the sequence text are hidden.
        textAdSequence.also { monetSequence ->
            if (hasTextBanner) {
                textBanner.text = adControllerViewData.adBannerText
                adDescription.hide()
                monetSequence.hide()
            } else {
                val adPodSize = adControllerViewData.adPodSize
                // The sequence appears only for pods of more than one ad; for example, sequence 2
                // in a pod of 3 formats monet_ad_sequence_info with 2 and 3, while a pod of 1
                // hides it.
                if (adPodSize > 1) {
                    monetSequence.show()
                    monetSequence.text = context.getString(
                        R.string.monet_ad_sequence_info,
                        adControllerViewData.adSequence,
                        adPodSize
                    )
                } else {
                    monetSequence.hide()
                }

                (adDescription.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // A different start margin is used for the description when the sequence text
                    // is beside it.
                    if (adPodSize > 1) {
                        leftMargin =
                            adDescription.resources.getDimensionPixelOffset(R.dimen.ad_with_pod_description_margin_start)
                    } else {
                        leftMargin =
                            adDescription.resources.getDimensionPixelOffset(R.dimen.ktv_ad_description_margin_start)
                    }
                    // Assigning the params back makes the view pick up the changed margin.
                    adDescription.layoutParams = this
                }
                // Branches are tested in order, so source text wins over advertiser info; when
                // both are null or empty, the description is hidden.
                when (true) {
                    !adControllerViewData.adSourceText.isNullOrEmpty() -> {
                        adDescription.show()
                        adDescription.text = adControllerViewData.adSourceText
                    }
                    !adControllerViewData.advertiserInfo.isNullOrEmpty() -> {
                        adDescription.show()
                        adDescription.text = adControllerViewData.advertiserInfo
                    }
                    else -> {
                        adDescription.hide()
                    }
                }
            }
        }
    }
    /**
     * Applies the fullscreen dimension set. adCountTextSize is read inside the textSkip block and
     * must be assigned before updateSkipCountSpan runs below.
     */
    override fun applyContentsPadding() {
        super.applyContentsPadding()
        adControllerLayout.show()
        textSkip.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.kakaotv_fullscreen_ad_skip_text_size).toFloat())
            adCountTextSize = resources.getDimensionPixelSize(R.dimen.kakaotv_fullscreen_ad_count_text_size)
            layoutParams.width = resources.getDimensionPixelOffset(R.dimen.kakaotv_fullscreen_ad_skip_button_width)
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.kakaotv_fullscreen_ad_skip_button_height)
        }
        textSkipCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.kakaotv_fullscreen_ad_info_text_size).toFloat())
        adDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.kakaotv_fullscreen_ad_source_text_size).toFloat())
        // Resizes the digits of the countdown already shown, without waiting for the next progress
        // update.
        updateSkipCountSpan()

        // Lifts the ad info area by 10 dp in this mode; onNormalMode sets the margin back to 0.
        val marginRightSkipParent = AndroidUtils.dpToPx(context, 10F).toInt()
        adInfoLayout.setMargins(bottomMargin = marginRightSkipParent)
    }

    override fun hideControls(force: Boolean, isAnim: Boolean) {
        // In mini mode both hideControls and showControls return at once; onMiniMode hides the
        // whole ad layout instead.
        if (currentScreenMode == KakaoTVEnums.ScreenMode.MINI) return

        super.hideControls(force, isAnim)
        adControllerManager.handleEvent(AdControllerEvent.HideController)
        // The animated path fades only the views whose flags are set, while the plain path hides
        // both views whatever the flags say.
        if (isAnim) {
            if (showViewDim) {
                AnimationUtil.fadeOutView(viewDim)
            }
            if (showButtonPlayPause) {
                AnimationUtil.fadeOutView(buttonPlayPause)
            }
        } else {
            viewDim.hide()
            buttonPlayPause.hide()
        }
        // With controls hidden, the seek bar goes back to full width at the bottom.
        resetSeekBarLayout()
    }

    /**
     * Builds the list of views the base class fades. Close and floating buttons are added only for
     * the NORMAL player type, and play/pause only for CHANNEL_TOP when it is not fixed. The list
     * is empty while playerSettings is null.
     */
    override fun getFadeInOutViewList(): MutableList<View> {
        val views = mutableListOf<View>()
        playerSettings?.let { settings ->
            if (!settings.hideCloseButton && settings.playerType == KakaoTVEnums.PlayerType.NORMAL) {
                views.add(imageClose!!)
            }
            if (settings.isFloatingButtonVisible && settings.playerType == KakaoTVEnums.PlayerType.NORMAL) {
                views.add(imageFloating)
            }
            if (!settings.isPlayPauseButtonFixed && settings.playerType == KakaoTVEnums.PlayerType.CHANNEL_TOP) {
                views.add(buttonPlayPause!!)
            }
        }
        return views
    }

    override fun getMuteButton(): View? = imageMute

    /**
     * Hides the entire ad layout; mini mode makes showControls and hideControls return early, so
     * nothing else is toggled.
     */
    override fun onMiniMode() {
        adControllerLayout.hide()
    }

    override fun onNormalMode() {
        super.onNormalMode()
        adControllerLayout.show()
        textSkip.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.kakaotv_ad_skip_text_size).toFloat())
            layoutParams.width = resources.getDimensionPixelOffset(R.dimen.kakaotv_ad_skip_button_width)
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.kakaotv_ad_skip_button_height)
        }
        // Must be assigned before updateSkipCountSpan below, as in applyContentsPadding.
        adCountTextSize = resources.getDimensionPixelSize(R.dimen.kakaotv_ad_count_text_size)
        textSkipCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.kakaotv_ad_info_text_size).toFloat())
        adDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.kakaotv_ad_source_text_size).toFloat())
        updateSkipCountSpan()

        adInfoLayout.setMargins(bottomMargin = 0)
    }

    /**
     * Positions are in milliseconds and are truncated to Int for the seek bar.
     */
    override fun updateProgress(
        currentPosition: Long,
        bufferedPosition: Long,
        duration: Long,
        isSeekable: Boolean
    ) {
        seekBar.apply {
            // Max is set before progress because a progress bar clamps progress to its current
            // max.
            max = duration.toInt()
            secondaryProgress = bufferedPosition.toInt()
            progress = currentPosition.toInt()
        }
        textCurrentTime?.text = TimeUtil.formatTime(
            currentPosition,
            duration
        )
        textDuration?.text = TimeUtil.formatTime(duration)

        adControllerViewData?.let {
            // skip 가능 유무 및 남은 시간 업데이트
            if (it.adStep != 2) {
                val positionSeconds = (currentPosition / 1000).toInt()
                // Caps the skippable duration at the ad length; for example, skipOfDuration 30000
                // with duration 15000 gives 15 seconds, while 10000 with 15000 gives 10.
                val skipOfDurationSeconds = if (it.skipOfDuration <= duration) {
                    (it.skipOfDuration / 1000).toInt()
                } else {
                    (duration / 1000).toInt()
                }

                // Chooses the remaining-time countdown when there is no skip offset, or when the
                // ad ends at or before the offset. For example, offset 5 with 5 seconds of
                // skippable duration never offers skip.
                val showLeftAdDurationTimer =
                    (it.skipOffsetSec == 0 || skipOfDurationSeconds <= it.skipOffsetSec)

                // Otherwise the skip countdown runs until the offset. For example, with offset 5
                // and 30 seconds: at position 3 s it shows 2, and from 5 s the skip button
                // replaces the countdown.
                if (showLeftAdDurationTimer || positionSeconds < it.skipOffsetSec) {
                    textSkip.apply { hide() }
                    textSkipCount.apply {
                        val text = if (showLeftAdDurationTimer) {
                            val formatText = resources.getString(R.string.monet_ad_remain_timer_suffix)
                            // max(1, …) keeps the shown count from reaching 0 or going negative;
                            // for example, 15 seconds at position 15 s still shows 1.
                            String.format(
                                formatText,
                                max(1, skipOfDurationSeconds - positionSeconds).toString()
                            )
                        } else {
                            val formatText = resources.getString(R.string.monet_ad_remain_timer_skip_suffix)
                            String.format(
                                formatText,
                                max(1, it.skipOffsetSec - positionSeconds).toString()
                            )
                        }
                        val spanText = SpannableString(text)

                        // If no digits are found, the whole text is styled; otherwise only the
                        // first run of digits is.
                        var start = 0
                        var end = text.length

                        val matcher = DIGITS_PATTERN.matcher(text)
                        if (matcher.find()) {
                            start = matcher.start()
                            end = matcher.end()
                        }

                        // The digits get the mode-specific size, bold weight and blue colour;
                        // updateSkipCountSpan later re-applies only the size.
                        spanText.setSpan(
                            AbsoluteSizeSpan(adCountTextSize),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spanText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spanText.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.ktv_c_ad_skip_text_blue)),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        this.text = spanText
                        show()
                    }
                } else {
                    // Reached only at or after the skip offset, when skipping is allowed.
                    textSkipCount.apply { hide() }
                    textSkip.show()
                }
            }
        }
    }

    /**
     * Only acts while controls are visible; when they are hidden, this call changes nothing here.
     */
    override fun onChangedVisibleCloseButton(isVisible: Boolean) {
        if (isControlsVisible) {
            imageClose?.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Floating-button visibility is left to the manager's current behavior.
     */
    override fun onChangedVisibleFloatingButton(isVisible: Boolean) {
        adControllerManager.handleEvent(AdControllerEvent.VisibleFloating(isVisible))
    }

    override fun onPlayerActionVisibility(isVisible: Boolean) {
        imageMute?.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Hiding sends Pause and deselects play/pause; onShowControls below does the reverse with
     * Start.
     */
    override fun onHideControls() {
        adControllerManager.handleEvent(AdControllerEvent.Pause)
        buttonPlayPause?.isSelected = false
    }

    /**
     * The upper seek bar layout is rebuilt for the new configuration only while controls are
     * shown; hidden controls keep the bottom layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (isControlsVisible) {
            updateSeekBarLayout(isAnim = false)
        }
    }

    override fun onShowControls() {
        adControllerManager.handleEvent(AdControllerEvent.Start)
        buttonPlayPause?.isSelected = true
    }

    /**
     * Updates the floating and close buttons and the behavior's player type before handing the
     * settings to the base class.
     */
    override fun applyPlayerSettings(playerSettings: PlayerSettings) {
        onChangedVisibleFloatingButton(playerSettings.isFloatingButtonVisible)
        onChangedVisibleCloseButton(!playerSettings.hideCloseButton)
        adControllerManager.behaviorManager.playerType = playerSettings.playerType
        adControllerManager.handleEvent(AdControllerEvent.ChangeBehavior)

        super.applyPlayerSettings(playerSettings)
    }

    fun setAdLayoutListener(adLayoutListener: AdLayoutListener) {
        this.adLayoutListener = adLayoutListener
    }

    /**
     * Observers are bound to lifecycleOwner; the base class gets the view model only after these
     * are registered.
     */
    override fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        val adViewModel = viewModel.adViewModel
        adViewModel.controllerDataReadOnly
            .observe(lifecycleOwner) { adControllerViewData: KTVAdControllerViewData? ->
                setAdControllerViewData(
                    adControllerViewData
                )
            }
        adViewModel.adPlayPauseButtonVisible.observe(
            lifecycleOwner
        ) { visible: Boolean -> this.showButtonPlayPause = visible }
        adViewModel.adDimViewVisible.observe(lifecycleOwner) { visible: Boolean -> this.showViewDim = visible }
        adViewModel.adFullscreenButtonVisible.observe(
            lifecycleOwner
        ) { visible: Boolean -> this.showImageFull = visible }
        adViewModel.playerType.observe(
            lifecycleOwner
        ) { playerType: KakaoTVEnums.PlayerType ->
            adControllerManager.behaviorManager.playerType = playerType
            adControllerManager.handleEvent(AdControllerEvent.ChangeBehavior)
        }
        // Player type and screen mode both feed the behavior manager, and each change sends
        // ChangeBehavior so the layout is worked out again.
        viewModel.commonViewModel.screenMode.observe(
            lifecycleOwner
        ) { screenMode: KakaoTVEnums.ScreenMode ->
            adControllerManager.behaviorManager.screenMode = screenMode
            adControllerManager.handleEvent(AdControllerEvent.ChangeBehavior)
        }
        super.setPlayerViewModel(viewModel)
    }

    /**
     * Mirrors hideControls: mini mode returns early, and the manager is told with ShowController.
     */
    override fun showControls(force: Boolean, isAnim: Boolean) {
        if (currentScreenMode == KakaoTVEnums.ScreenMode.MINI) return

        super.showControls(force, isAnim)
        adControllerManager.handleEvent(AdControllerEvent.ShowController)
        if (isAnim) {
            if (showViewDim) {
                AnimationUtil.fadeInView(viewDim)
            }
            if (showButtonPlayPause) {
                AnimationUtil.fadeInView(buttonPlayPause)
            }
        } else {
            // Unlike the animated path, this one actively sets each view to visible or gone from
            // its flag.
            viewDim?.visibility = if (showViewDim) View.VISIBLE else View.GONE
            buttonPlayPause?.visibility = if (showButtonPlayPause) View.VISIBLE else View.GONE
        }
        // Moves the seek bar up between the time texts, except for banner ads and feed behavior.
        updateSeekBarLayout(isAnim)
    }

    /**
     * Bottom layout: both time texts are hidden, and the seek bar spans the parent at its bottom
     * edge.
     */
    fun resetSeekBarLayout() {
        textCurrentTime.hide()
        textDuration.hide()

        // With a banner the fullscreen button is always hidden; without one it is hidden only when
        // showImageFull is true.
        if (useOnlySeekBarBottomController) {
            imageFull.hide()
        } else {
            if (showImageFull) {
                imageFull.hide()
            }
        }

        seekBar.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The UNSET values clear the sibling anchors set by updateSeekBarLayout, so the
                // two layouts can alternate without leftover constraints.
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = ConstraintLayout.LayoutParams.UNSET
                topToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                setMarginStart(0)
                setMarginEnd(0)
                // Reassigning the params makes the new constraints and margins take effect.
                this@run.layoutParams = this
            }
        }
    }

    fun updateSeekBarLayout(isAnim: Boolean) {
        if (useOnlySeekBarBottomController) {
            resetSeekBarLayout()
            return
        }
        // Only FeedBehavior falls back to the bottom layout; Normal, ChannelTop and any other
        // behavior continue to the upper layout.
        when (adControllerManager.getCurrentBehavior()) {
            is NormalBehavior -> {
            }
            is FeedBehavior -> {
                resetSeekBarLayout()
                return
            }
            is ChannelTopBehavior -> {
            }
            else -> {
            }
        }
        if (isAnim) {
            AnimationUtil.fadeInView(textCurrentTime)
            AnimationUtil.fadeInView(textDuration)
            if (showImageFull) {
                AnimationUtil.fadeInView(imageFull)
            }
        } else {
            textCurrentTime.show()
            textDuration.show()
            imageFull?.visibility = if (showImageFull) View.VISIBLE else View.GONE
        }
        // Place the seek bar between the current time and duration texts
        seekBar.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                startToEnd = R.id.ktv_text_current_time
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                endToStart = R.id.ktv_text_next_play_duration
                topToTop = R.id.ktv_text_current_time
                bottomToBottom = R.id.ktv_text_current_time

                val marginHorizontal =
                    resources.getDimensionPixelSize(R.dimen.kakaotv_ad_upper_seek_bar_horizontal_margin)
                setMarginStart(marginHorizontal)
                setMarginEnd(marginHorizontal)
                this@run.layoutParams = this
            }
        }
    }

    /**
     * Re-applies only the size span to the current countdown text, using the first run of digits
     * or the whole text; empty text gives a span from 0 to 0.
     */
    private fun updateSkipCountSpan() {
        val text = SpannableString.valueOf(textSkipCount.text)
        var start = 0
        var end = textSkipCount.text.length

        val matcher = DIGITS_PATTERN.matcher(textSkipCount.text)
        if (matcher.find()) {
            start = matcher.start()
            end = matcher.end()
        }

        text.setSpan(
            AbsoluteSizeSpan(adCountTextSize),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textSkipCount.text = text
    }

    companion object {
        /**
         * Matches a run of one or more digits, used to find the count inside a formatted countdown
         * string.
         */
        private val DIGITS_PATTERN: Pattern = Pattern.compile("\\d+")
    }
}
