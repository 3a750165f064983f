/*
 * Builds the end-of-video screen for a VOD player, with replay, close and fullscreen controls, an
 * optional action button and a horizontal list of recommended videos. The base class calls the
 * screen-mode hooks. These show or hide the mini and normal controls, set the adapter type and set
 * the recycler's spacing, then call updateLayout. updateLayout resolves the shared recommendShown
 * and hasActionButton flags: an action button always hides the recommendation list, and the centre
 * block is re-anchored to match. setViewModel attaches an impression monitor and observes the
 * related videos and the action button data, and it scrolls the list to the video that is playing.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.R
import com.kakao.tv.player.extension.setMargins
import com.kakao.tv.player.common.delegate.Tracker
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.VideoUiModel
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.player.tracker.ViewHolderViewImpressionMonitor
import com.kakao.tv.player.tracker.ViewHolderViewImpressionMonitorHelper
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.widget.list.recommend.KTVRecommendListAdapter
import kotlin.jvm.internal.Ref

/**
 * Acts as the KTVRecommendListAdapter.Owner, providing the type and recommendListener that
 * interface declares; the adapter below is built with this instance.
 */
open class PlayerVodFinishLayout(context: Context, resId: Int?) : BasePlayerFinishLayout(context, null, 0), KTVRecommendListAdapter.Owner {
    /**
     * Created in setViewModel, so until then the impression report in onChangedFeedbackState is
     * skipped.
     */
    private var impressionMonitor: ViewHolderViewImpressionMonitor? = null

    /**
     * Set by onChangedFeedbackState and forced to false by updateLayout while an action button
     * exists.
     */
    private var recommendShown = false
    /**
     * True when the latest action button data has a non-empty title.
     */
    var hasActionButton = false
    private var recommendEnabled = true

    /**
     * Sends viewable-impression URLs to Tracker and turns a clicked item into a new single-video
     * list whose playing flag is false.
     */
    override var recommendListener: KTVRecommendListAdapter.Listener? = object : KTVRecommendListAdapter.Listener {
        override fun onItemViewableImpression(url: String) {
            Tracker.sendUrl(url)
        }

        override fun onClickRecommendItem(item: VideoUiModel) {
            listener?.onVideoListChanged(VideoListUiModel.of(item, false))
        }
    }

    /**
     * Switches between NORMAL_FINISH and FULL_FINISH in onNormalScreen and onFullScreen;
     * onMiniScreen leaves it unchanged.
     */
    override var type = KTVRecommendListAdapter.Type.NORMAL_FINISH

    // The layout has to be inflated before the views below are looked up.
    init {
        View.inflate(context, resId ?: R.layout.ktv_player_vod_finish_layout, this)
    }

    /**
     * Each view below is nullable because a layout passed as resId may lack that id, and a missing
     * view just skips its step.
     */
    private val normalLayout: View? = findViewById(R.id.ktv_layout_normal)
    private val closeButton: View? = findViewById<View?>(R.id.ktv_image_close)?.apply { this.setOnClickWithDebounce { listener?.onReplayClicked() } }
    private val miniReplayButton: View? = findViewById<View?>(R.id.ktv_btn_mini_replay)?.apply { this.setOnClickWithDebounce { listener?.onNextVideoClicked() } }
    private val replayImage: View? = findViewById<View?>(R.id.ktv_image_replay)?.apply { this.setOnClickWithDebounce { listener?.onNextVideoClicked() } }
    private val shareButton: View? = findViewById<View?>(R.id.ktv_image_share)?.apply { this.setOnClickWithDebounce { listener?.onCloseClicked() } }
    /**
     * Requests the opposite of the current fullscreen state.
     */
    private val fullScreenButton: ImageView? = findViewById<ImageView?>(R.id.ktv_image_full)?.apply {
        this.setOnClickWithDebounce { listener?.onFullScreenStateChanged(!isFullScreen()) }
    }
    var recommendListAdapter: KTVRecommendListAdapter? = null
    /**
     * The adapter is created only when the recycler exists, so recommendListAdapter stays null
     * otherwise.
     */
    private val recommendRecycler: RecyclerView? = findViewById<RecyclerView?>(R.id.ktv_recycler_recommend)?.apply {
        recommendListAdapter = KTVRecommendListAdapter(this@PlayerVodFinishLayout)
        this.adapter = recommendListAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    private val actionButtonText: TextView? = findViewById<TextView?>(R.id.ktv_text_finish_action_button).apply { this.setOnClickWithDebounce { listener?.onPlayRequested() } }
    private val centerFinishLayout:View? = findViewById(R.id.ktv_layout_center_finish)

    override fun onStateChanged(visible: Boolean) {
        closeButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Spacing is set before updateLayout runs, so the final visibility still follows the current
     * action button state.
     */
    override fun onFullScreen() {
        miniReplayButton?.let { it.hide() }
        normalLayout?.let { it.show() }
        type = KTVRecommendListAdapter.Type.FULL_FINISH
        recommendRecycler?.setMargins(bottomMargin = AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_recommend_bottom_margin))
        // Landscape uses the wider fullscreen padding.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val padding = AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_recommend_fullscreen_padding)
            recommendRecycler?.setPadding(padding, 0, padding, 0)
        } else {
            val padding = AndroidUtils.getDimensionPixelSize(context, R.dimen.ktv_rating_text_size_normal)
            recommendRecycler?.setPadding(padding, 0, padding, 0)
        }
        updateLayout()
    }

    /**
     * Unlike the other modes, this changes neither type nor layout anchoring.
     */
    override fun onMiniScreen() {
        miniReplayButton?.let { it.show() }
        normalLayout?.let { it.hide() }
    }

    /**
     * Restores the recycler from recommendShown and clears the fullscreen bottom margin, then
     * updateLayout may hide it again if an action button exists.
     */
    override fun onNormalScreen() {
        miniReplayButton?.let { it.hide() }
        normalLayout?.let { it.show() }
        type = KTVRecommendListAdapter.Type.NORMAL_FINISH
        val padding = AndroidUtils.getDimensionPixelSize(context, R.dimen.ktv_rating_text_size_normal)
        recommendRecycler?.apply {
            visibility = if (recommendShown) View.VISIBLE else View.GONE
            setPadding(padding, 0, padding, 0)
            this.setMargins(bottomMargin = 0)
        }
        updateLayout()
    }

    override fun onButtonDataChanged(buttonData: KTVButtonMediator.ButtonData) {
        fullScreenButton?.run {
            // For listing_player the description is fixed and isSelected is left untouched;
            // otherwise isSelected mirrors normalScreen and picks the description.
            contentDescription = if (buttonData.actionValue == "listing_player") {
                context.getString(R.string.content_description_full_sis)
            } else {
                isSelected = buttonData.normalScreen
                if (isSelected) {
                    context.getString(R.string.content_description_normal_screen)
                } else {
                    context.getString(R.string.content_description_full_screen)
                }
            }
        }
        fullScreenButton?.setImageResource(buttonData.iconRes)
    }

    override fun onChangedFeedbackState(isFeedbackViewVisible: Boolean, finishFeedbackData: FeedbackData?) {
        // On becoming visible, logs a tracking event only when custom props are present, then
        // reports impressions for the items on screen.
        if (isFeedbackViewVisible) {
            val customProps = finishFeedbackData?.pageView?.customProps
            if (customProps != null && customProps.isNotEmpty()) {
                TiaraUtils.trackSimpleEvent("player_sdk", "player_finished", "플레이어 종료뷰 추천 영역 조회", customProps)
            }
            impressionMonitor?.reportImpressions(recommendRecycler)
        }
        recommendShown = isFeedbackViewVisible
        // Example: visible true with hasActionButton true stores recommendShown true but keeps the
        // list GONE, and the next updateLayout resets the flag to false.
        recommendRecycler?.visibility = if (recommendShown && !hasActionButton) View.VISIBLE else View.GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Resyncs the button state and rebinds every item for the new configuration.
        fullScreenButton?.isSelected = isFullScreen()
        recommendListAdapter?.notifyDataSetChanged()
    }

    override fun onChangedVisibleReplayButton(isVisible: Boolean) {
        replayImage?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    open fun updateLayout() {
        actionButtonText?.visibility = if (hasActionButton) View.VISIBLE else View.GONE
        // One-way: once an action button is present the flag stays false until
        // onChangedFeedbackState sets it again.
        recommendShown = recommendShown && !hasActionButton
        recommendRecycler?.visibility = if (recommendShown) View.VISIBLE else View.GONE
        // Constraint values: -1 leaves a side unconstrained, 0 binds it to the parent.
        if (!recommendShown) {
            replayImage?.run {
                (this as ImageView).setImageResource(R.drawable.ktv_selector_replay)
            }

            // Without recommendations the block is bound to the parent's start, end and bottom,
            // and it uses the full-size replay icon.
            centerFinishLayout?.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToEnd = -1
                params.startToStart = 0
                params.bottomToBottom = 0
                params.endToEnd = 0
                layoutParams = params
            }
        } else {
            replayImage?.run {
                (this as ImageView).setImageResource(R.drawable.player_btn_replay_small)
            }
            // With recommendations the block sits after the close button, is freed from the
            // parent's start, end and bottom, and uses the small replay icon.
            centerFinishLayout?.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToEnd = R.id.ktv_image_close
                params.startToStart = -1
                params.bottomToBottom = -1
                params.endToEnd = -1
                layoutParams = params
            }
        }
    }

    override fun setViewModel(viewModel: KTVControllerViewModel) {
        super.setViewModel(viewModel)

        recommendRecycler?.run {
            // Old listeners are removed first, so repeated calls attach only the newest monitor.
            clearOnScrollListeners()
            impressionMonitor = ViewHolderViewImpressionMonitorHelper.create(viewModel)
            impressionMonitor?.let { addOnScrollListener(it) }
        }

        viewModel.relatedVideos.observe(
            lifecycleOwner,
            Observer { videoData ->
                val indexRef = Ref.IntRef().apply { element = -1 }

                // Marks each video whose id matches currentVideoId and records the index of the
                // last match; for ids a, b, c with b playing, indexRef becomes 1.
                recommendListAdapter?.submitList(videoData.mapIndexed { index, video ->
                    val isPlaying = viewModel.currentVideoId == video.videoId
                    if (isPlaying) {
                        indexRef.element = index
                    }
                    VideoListUiModel.of(video, isPlaying)
                }, SubmitCallback(indexRef, this@PlayerVodFinishLayout))
            }
        )

        viewModel.actionButtonData.observe(
            lifecycleOwner,
            Observer {
                // A null or empty title keeps the old text, but hasActionButton turns false, so
                // updateLayout hides the button.
                if (!it?.title.isNullOrEmpty()) {
                    actionButtonText?.text = it?.title
                }
                hasActionButton = !it?.title.isNullOrEmpty()
                updateLayout()
            }
        )
    }

    /**
     * Runs once the list is set: scrolls to the playing video, when it is in the list.
     */
    private class SubmitCallback(private val indexRef: Ref.IntRef, private val layout: PlayerVodFinishLayout) : Runnable {
        /**
         * -1 means no video in the list matched the current one, so the list is not scrolled.
         */
        override fun run() {
            if (indexRef.element != -1) {
                layout.recommendRecycler?.scrollToPosition(indexRef.element)
            }
        }
    }
}
