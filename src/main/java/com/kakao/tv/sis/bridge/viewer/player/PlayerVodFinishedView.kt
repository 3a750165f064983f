/*
 * Draws the screen shown when a VOD finishes, in one of two states: a next-play countdown panel,
 * or the replay and action buttons with an optional recommendation list. Which views are visible
 * depends on the visibleNextPlay flag, the current screen mode and the recommendation adapter's
 * item count. The mode handlers onFullScreen and onNormalScreen first pick a layout, then set view
 * visibility, then call updateLayout; onMiniScreen only sets visibility. setViewModel attaches
 * LiveData observers that flip the countdown flag and fill in the next video's details and the
 * seconds left. Clicks go either to the constructor's Listener or to the inherited listener.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.model.VideoLink
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.enums.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.player.tracker.ViewHolderViewImpressionMonitorHelper
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.widget.PlayerVodFinishLayout
import com.kakao.tv.player.widget.list.recommend.KTVRecommendListAdapter
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.listener.SisBaseFinishedViewListener
import com.kakao.tv.sis.databinding.KtvPlayerWithSisVodFinishLayoutBinding
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.getDimenPixelSize
import com.kakao.tv.sis.utils.setVisible

/**
 * The view needs a Listener in its constructor, so it lacks the standard view constructors; the
 * lint suppression covers this, and instances are built through Factory.
 */
@SuppressLint("ViewConstructor")
class PlayerVodFinishedView(
    context: Context,
    private val finishedViewListener: Listener
) : PlayerVodFinishLayout(
    context,
    R.layout.ktv_player_with_sis_vod_finish_layout
) {
    /**
     * bind does not inflate anything; it looks up child views of this layout, so it depends on the
     * superclass having inflated the layout id given above.
     */
    private val binding = KtvPlayerWithSisVodFinishLayoutBinding.bind(this)
    /**
     * True while the next-play countdown panel is shown; it hides the close, share, replay and
     * full-screen controls and blocks recommendations.
     */
    private var visibleNextPlay = false
    override var recommendListener: KTVRecommendListAdapter.Listener? = null

    init {
        // Adapter events go to the inherited listener, and a video list change is first reported
        // to finishedViewListener as a recommendation click.
        recommendListener = object : KTVRecommendListAdapter.Listener {
            override fun onCloseButtonVisibilityChanged(state: Boolean) {
                this@PlayerVodFinishedView.listener?.onCloseButtonVisibilityChanged(state)
            }

            override fun onVideoListChanged(videoListUiModel: VideoListUiModel) {
                finishedViewListener.onRecommendClick(videoListUiModel)
                this@PlayerVodFinishedView.listener?.onVideoListChanged(videoListUiModel)
            }
        }
        // The panel is hidden here before the host is told, so the view redraws in the replay
        // state whatever the host then does.
        binding.ktvButtonNextPlayCancel.clickWithDebounceFirst {
            setVisibleNextPlay(false)
            finishedViewListener.onNextPlayCancel()
        }
        binding.ktvButtonNextPlay.clickWithDebounceFirst {
            finishedViewListener.onNextPlayClick()
        }
        // The large replay image and the mini-mode replay button raise the same event.
        binding.ktvImageReplay.clickWithDebounceFirst {
            this@PlayerVodFinishedView.listener?.onNextVideoClicked()
        }
        binding.ktvBtnMiniReplay.clickWithDebounceFirst {
            this@PlayerVodFinishedView.listener?.onNextVideoClicked()
        }
        binding.ktvTextFinishActionButton.clickWithDebounceFirst {
            this@PlayerVodFinishedView.listener?.onPlayRequested()
        }
    }

    /**
     * True only with no countdown, FULL mode, at least one adapter item and no action button; a
     * null adapter counts as zero items. Example: FULL mode with 4 items and no countdown gives
     * true, but the same state with a countdown gives false.
     */
    private val visibleRecommends: Boolean
        get() = !visibleNextPlay && currentScreenMode == ScreenMode.FULL && recommendListAdapter?.itemCount ?: 0 > 0 && !hasActionButton
    /**
     * The flag is stored first because notifyScreenModeChanged recomputes visibility from it.
     */
    private fun setVisibleNextPlay(isVisibleNextPlay: Boolean) {
        visibleNextPlay = isVisibleNextPlay
        notifyScreenModeChanged()
    }

    override fun onChangedLiveState(state: Boolean) {}
    /**
     * The adapter type and layout are set before any visibility changes, and updateLayout runs
     * last because it reads visibleRecommends and the views just toggled.
     */
    override fun onFullScreen() {
        type = KTVRecommendListAdapter.Type.FULL_FINISH
        selectLayout()
        binding.ktvImageClose.setVisible(!visibleNextPlay)
        binding.ktvImageShare.setVisible(!visibleNextPlay)
        binding.ktvSisTextNextPlay.setVisible(visibleNextPlay)
        binding.ktvButtonNextPlay.setVisible(visibleNextPlay)
        binding.ktvButtonNextPlayCancel.setVisible(visibleNextPlay)
        binding.ktvImageNextPlayThumbnail.setVisible(visibleNextPlay)
        binding.ktvTextNextPlay.setVisible(visibleNextPlay)
        binding.ktvImageReplay.setVisible(!visibleNextPlay)
        // The action button appears only when it has text and no countdown is running, so empty
        // text always hides it.
        binding.ktvTextFinishActionButton.setVisible(binding.ktvTextFinishActionButton.text.isNotEmpty() && !visibleNextPlay)
        binding.ktvRecyclerRecommend.setVisible(visibleRecommends)
        binding.ktvImageFull.setVisible(!visibleNextPlay)
        // The mini replay button is only for mini mode and stays hidden here.
        binding.ktvBtnMiniReplay.setVisible(false)
        binding.ktvTextNextPlayDuration.setVisible(visibleNextPlay)
        // The full-screen icon's selected state mirrors isFullScreen so it can show the toggled
        // look.
        binding.ktvImageFull.isSelected = isFullScreen
        updateLayout()
    }

    /**
     * In mini mode a countdown shows only the next-play button, and otherwise only the mini replay
     * button; the cancel, thumbnail and duration views are left as they were.
     */
    override fun onMiniScreen() {
        binding.ktvImageClose.setVisible(!visibleNextPlay)
        binding.ktvImageShare.setVisible(false)
        binding.ktvSisTextNextPlay.setVisible(false)
        binding.ktvButtonNextPlay.setVisible(visibleNextPlay)
        binding.ktvImageReplay.setVisible(false)
        binding.ktvTextFinishActionButton.setVisible(false)
        binding.ktvRecyclerRecommend.setVisible(false)
        binding.ktvImageFull.setVisible(false)
        binding.ktvBtnMiniReplay.setVisible(!visibleNextPlay)
    }

    override fun onChangedFeedbackState(state: Boolean, feedbackData: FeedbackData?) {}
    /**
     * Same steps as onFullScreen apart from the adapter type, and visibleRecommends is false here
     * unless currentScreenMode is FULL.
     */
    override fun onNormalScreen() {
        type = KTVRecommendListAdapter.Type.NORMAL_FINISH
        selectLayout()
        binding.ktvImageClose.setVisible(!visibleNextPlay)
        binding.ktvImageShare.setVisible(!visibleNextPlay)
        binding.ktvSisTextNextPlay.setVisible(visibleNextPlay)
        binding.ktvButtonNextPlay.setVisible(visibleNextPlay)
        binding.ktvButtonNextPlayCancel.setVisible(visibleNextPlay)
        binding.ktvImageReplay.setVisible(!visibleNextPlay)
        binding.ktvTextFinishActionButton.setVisible(binding.ktvTextFinishActionButton.text.isNotEmpty() && !visibleNextPlay)
        binding.ktvImageNextPlayThumbnail.setVisible(visibleNextPlay)
        binding.ktvTextNextPlay.setVisible(visibleNextPlay)
        binding.ktvRecyclerRecommend.setVisible(visibleRecommends)
        binding.ktvImageFull.setVisible(!visibleNextPlay)
        binding.ktvBtnMiniReplay.setVisible(false)
        binding.ktvTextNextPlayDuration.setVisible(visibleNextPlay)
        binding.ktvImageFull.isSelected = isFullScreen
        updateLayout()
    }

    /**
     * After rotation the mode handlers run again, so selectLayout can switch between the landscape
     * and portrait layouts.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        notifyScreenModeChanged()
    }

    override fun onChangedVisibleReplayButton(visible: Boolean) {}
    /**
     * All observers are bound to lifecycleOwner, so they stop when that owner is destroyed.
     */
    override fun setViewModel(viewModel: KTVControllerViewModel) {
        super.setViewModel(viewModel)
        viewModel.let { mViewModel ->
            binding.ktvRecyclerRecommend.apply {
                // Drop listeners from a previous view model before adding the impression monitor
                f1?.clear()
                n(ViewHolderViewImpressionMonitorHelper.create(mViewModel))
            }
            mViewModel.liveProfileVisible.observe(
                lifecycleOwner,
                { feedbackData: FeedbackData? -> }
            )
            // The share icon is hidden while closing during an ad is enabled and shown otherwise.
            mViewModel.isCanCloseDuringAd.observe(
                lifecycleOwner,
                { enable: Boolean? -> binding.ktvImageShare.visibility = if (enable!!) GONE else VISIBLE }
            )
            // This LiveData is the only path in setViewModel that turns the countdown panel on or
            // off.
            mViewModel.nextPlayVisible.observe(
                lifecycleOwner,
                { visible: Boolean? ->
                    setVisibleNextPlay(
                        visible!!
                    )
                }
            )
            // With a null link, the thumbnail gets an empty URL, the title and duration are null
            // and the link is treated as not a full VOD.
            mViewModel.nextVideoLink.observe(
                lifecycleOwner,
                { videoLink: VideoLink? ->
                    binding.ktvImageNextPlayThumbnail.loadImage(videoLink?.thumbnailUrl ?: "")
                    val isFullVod = videoLink?.isFullVod ?: false
                    binding.ktvTextNextPlay.text =
                        if (isFullVod) SpannableString("_ ${videoLink?.title}").apply {
                            // The leading "_" is replaced by the full-VOD icon
                            val drawable =
                                ContextCompat.getDrawable(context, com.kakao.tv.player.R.drawable.ktv_ic_full_s)
                            val span = drawable?.run {
                                // ImageSpan draws the drawable inside its bounds, and a drawable's
                                // default bounds are empty, so the intrinsic size is set first.
                                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                                ImageSpan(this, ImageSpan.ALIGN_BASELINE)
                            }
                            // The range 0 to 1 covers only the placeholder character.
                            this.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        } else videoLink?.title
                    binding.ktvTextNextPlayDuration.text = videoLink?.durationText
                }
            )
            mViewModel.nextPlayCountInSecond.observe(
                lifecycleOwner,
                { value: Long? ->
                    val text = resources.getString(R.string.sis_finish_view_next_play_time_templete)
                    // A null tick is treated as 0 ms elapsed.
                    val passedTime = value ?: DEFAULT_VALUE.toLong()
                    // Remaining whole seconds of the countdown, rounded up
                    val count = (NEXT_PLAY_COUNT_IN_MILLI_SECOND - passedTime) / 1000 + 1
                    // Examples with the 5000 ms total: value 0 gives 5000/1000+1 = 6, value 1200
                    // gives 3800/1000+1 = 4, and value 5000 gives 1.
                    val countText = resources.getString(R.string.sis_finish_view_next_play_time_count, count.toString())
                    // The index is taken from the template before replacement, which is valid
                    // because the text before the placeholder does not change; the spans then
                    // cover the count text's full length.
                    val startIndex = text.indexOf("{count}")
                    val replacedText = text.replace("{count}", countText)
                    val spannableString = SpannableString(replacedText)
                    // The colour span and the bold span cover the same range of the count text.
                    spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.sis_finish_view_next_play_second_color)), startIndex, startIndex + countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.ktvSisTextNextPlay.text = spannableString
                }
            )
        }
    }

    /**
     * Overwritten by onFullScreen or onNormalScreen before they lay out the view.
     */
    override var type = KTVRecommendListAdapter.Type.FULL_FINISH
    /**
     * When recommendations show in full screen, the center block's layout params are tied to the
     * recycler id with the other constraint unset; otherwise the first is unset and the second
     * tied to the parent.
     */
    override fun updateLayout() {
        if (isFullScreen && visibleRecommends) {
            binding.ktvLayoutCenterFinish.layoutParams = (binding.ktvLayoutCenterFinish.layoutParams as ConstraintLayout.LayoutParams).apply {
                k = R.id.ktv_recycler_recommend
                l = ConstraintSet.UNSET
            }
        } else {
            binding.ktvLayoutCenterFinish.layoutParams = (binding.ktvLayoutCenterFinish.layoutParams as ConstraintLayout.LayoutParams).apply {
                k = ConstraintSet.UNSET
                l = ConstraintSet.PARENT_ID
            }
        }
        // Padding changes only while recommendations are visible; otherwise the recycler keeps its
        // earlier padding.
        if (visibleRecommends) {
            if (resources.configuration
                .orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                val padding = context.getDimenPixelSize(com.kakao.tv.player.R.dimen.completion_recommend_fullscreen_padding)
                binding.ktvRecyclerRecommend.setPadding(padding, 0, padding, 0)
            } else {
                val padding = context.getDimenPixelSize(
                    if (isFullScreen) com.kakao.tv.player.R.dimen.completion_fullscreen_recommend_pager_padding_left
                    else com.kakao.tv.player.R.dimen.ktv_rating_text_size_normal
                )
                binding.ktvRecyclerRecommend.setPadding(padding, 0, padding, 0)
            }
        }
    }

    /**
     * Landscape always uses the landscape layout with 5dp extra line spacing, whatever the mode;
     * portrait chooses by mode, and any other mode leaves the layout unchanged.
     */
    private fun selectLayout() {
        if (resources.configuration
            .orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            applyLayout(R.layout.layout_vod_finish_landscape, 5f)
        } else {
            when (currentScreenMode) {
                ScreenMode.NORMAL -> applyLayout(R.layout.layout_vod_finish_normal, 1f)
                ScreenMode.FULL -> applyLayout(R.layout.layout_vod_finish_portrait, 5f)
                else -> {}
            }
        }
    }

    /**
     * The next-play title gets a fixed pixel size, 3 lines in the portrait full layout and 2
     * otherwise, and extra line spacing converted from dp to px with a multiplier of 1; for
     * example, 5dp at density 2 gives 10px.
     */
    private fun applyLayout(@LayoutRes id: Int, lineSpacingExtraDp: Float) {
        ConstraintSet().apply {
            this@apply.g(context, id)
            this@apply.c(binding.ktvLayoutNormal)
            binding.ktvTextNextPlay.run {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelOffset(R.dimen.sis_finish_view_text_size_14dp)
                        .toFloat()
                )
                maxLines = if (id == R.layout.layout_vod_finish_portrait) 3 else 2
                setLineSpacing(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        lineSpacingExtraDp,
                        resources.displayMetrics
                    ), 1f
                )
            }
        }
    }

    /**
     * Each createView call builds a new view wired to the same listener, registered under the type
     * key below.
     */
    class Factory(private val listener: SisBaseFinishedViewListener) : ViewFactory<View>() {
        override val type: String get() {
            return "VOD_FINISHED_TYPE"
        }

        override fun createView(context: Context): View {
            return PlayerVodFinishedView(context, listener)
        }
    }

    /**
     * Implemented by the host to handle the next-play buttons and recommendation selections.
     */
    interface Listener {
        fun onNextPlayCancel()
        fun onNextPlayClick()
        fun onRecommendClick(videoListUiModel: VideoListUiModel)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * Length of the next-play countdown in milliseconds, used to compute the seconds shown.
         */
        private const val NEXT_PLAY_COUNT_IN_MILLI_SECOND = 5000L
    }
}
