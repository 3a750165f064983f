/*
 * Shows the player's finish screen for a live video, with close, full-screen and action buttons
 * that report to the base class's listener, and a horizontal list of recommended videos. The full,
 * normal and mini screen callbacks switch between the mini and normal sub-layouts, re-anchor the
 * list's constraints, set margins, padding and the adapter type, and then call
 * updateRecommendLayout. That method picks between the action button and the list using the shared
 * flags hasActionText and visibleRecommends. setViewModel must be called before any list data,
 * action text or impression monitoring arrives, since it registers the observers and the scroll
 * monitor.
 */
package com.kakao.tv.player.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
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
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.player.widget.list.recommend.KTVRecommendListAdapter

/**
 * Built only in code. A null layoutId inflates the default live finish layout. As the adapter's
 * Owner, this class supplies the type and recommendListener that the adapter created in init
 * reads.
 */
@SuppressLint("ViewConstructor")
internal open class PlayerLiveFinishLayout constructor(context: Context, @LayoutRes layoutId: Int?) : BasePlayerFinishLayout(context, null, 0), KTVRecommendListAdapter.Owner {

    /**
     * Each view field is nullable because findViewById returns null when a custom layout lacks the
     * id, so every use goes through safe calls or extensions that accept null.
     */
    private val normalLayout: View?
    private val miniFinishLayout: View?
    private val finishImage: KTVImageView?
    private val messageText: View?
    private val fullImage: ImageView?
    private val closeImage: View?
    private val recommendRecycler: RecyclerView?
    private var recommendAdapter: KTVRecommendListAdapter? = null
    /**
     * Shown instead of the recommendation list whenever action text exists.
     */
    private val actionButton: TextView?
    private val centerLayout: View?

    private var impressionMonitor: ViewHolderViewImpressionMonitor? = null
    /**
     * Set by the actionButtonData observer. While it is true, the list stays hidden whatever
     * visibleRecommends says.
     */
    private var hasActionText = false
    /**
     * Holds the last value passed to onChangedFeedbackState; it is open so subclasses can override
     * it.
     */
    open var visibleRecommends = false
    private var recommendsAllowed = true
    /**
     * A viewable impression is sent as is; a chosen recommendation goes to the listener.
     */
    override var recommendListener: KTVRecommendListAdapter.Listener? = object : KTVRecommendListAdapter.Listener {
        override fun onItemViewableImpression(url: String) {
            Tracker.sendUrl(url)
        }

        override fun onClickRecommendItem(item: VideoUiModel) {
            // The false flag marks the tapped item as not selected, the same flag the
            // relatedVideos observer computes from currentVideoId.
            listener?.onVideoListChanged(VideoListUiModel.of(item, false))
        }
    }

    /**
     * onFullScreen switches this to FULL_FINISH and onNormalScreen switches it back; onMiniScreen
     * leaves it unchanged.
     */
    override var type: KTVRecommendListAdapter.Type = KTVRecommendListAdapter.Type.NORMAL_FINISH

    init {
        View.inflate(context, layoutId
                ?: R.layout.ktv_player_live_finish_layout, this)
        normalLayout = findViewById(R.id.ktv_layout_normal)
        miniFinishLayout = findViewById(R.id.ktv_layout_mini_finish)
        finishImage = findViewById(R.id.ktv_image_finish)
        messageText = findViewById(R.id.ktv_text_message)

        fullImage = findViewById(R.id.ktv_image_full)
        // Requests the opposite of the current full-screen state, so every tap toggles it.
        fullImage.setOnClickWithDebounce {
            listener?.onFullScreenStateChanged(!isFullScreen())
        }

        closeImage = findViewById(R.id.ktv_image_close)
        closeImage.setOnClickWithDebounce {
            listener?.onReplayClicked()
        }

        // The adapter is created only when the layout has the recycler. Otherwise recommendAdapter
        // stays null and updateRecommendLayout counts its items as 0.
        recommendRecycler = findViewById<RecyclerView?>(R.id.ktv_recycler_recommend)?.also { recyclerView ->
            recommendAdapter = KTVRecommendListAdapter(this)
            recyclerView.adapter = recommendAdapter
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        actionButton = findViewById(R.id.ktv_text_finish_action_button)
        actionButton.setOnClickWithDebounce {
            listener?.onPlayRequested()
        }
        centerLayout = findViewById(R.id.ktv_layout_center_finish)
    }

    override fun onStateChanged(visible: Boolean) {
        // GONE rather than INVISIBLE, so constraints tied to the close image collapse.
        closeImage?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onFullScreen() {
        miniFinishLayout.hide()
        normalLayout.show()

        // In full screen the list is detached from the parent's top and bottom and placed above
        // the full-screen button; onNormalScreen reverses this. The cast assumes the recycler's
        // parent is a ConstraintLayout.
        recommendRecycler?.let { recyclerView ->
            recyclerView.layoutParams = (recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToTop = R.id.ktv_image_full
            }
        }
        recommendRecycler?.setMargins(bottomMargin = AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_recommend_bottom_margin))

        // nonScaleOption comes from the base class; when it is set, the image keeps whatever scale
        // it has.
        if (!nonScaleOption) {
            finishImage?.scaleX = 1f
            finishImage?.scaleY = 1f
        }
        type = KTVRecommendListAdapter.Type.FULL_FINISH

        // In landscape the buttons get only horizontal margins; in portrait they also get a
        // vertical margin.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val marginHorizontal = AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_image_close_margin)

                closeImage?.setMargins(leftMargin = marginHorizontal, topMargin = 0)
                fullImage?.setMargins(rightMargin = marginHorizontal, bottomMargin = 0)

                val fullPadding = AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_recommend_fullscreen_padding)
                recommendRecycler?.setPadding(fullPadding, 0, fullPadding, 0)
            }
            else -> {
                val marginHorizontal = AndroidUtils.getDimensionPixelSize(context, R.dimen.ktv_rating_margin_mini)
                val marginVertical = AndroidUtils.getDimensionPixelSize(context, R.dimen.ktv_controller_contents_padding)

                closeImage?.setMargins(leftMargin = marginHorizontal, topMargin = marginVertical)
                fullImage?.setMargins(rightMargin = marginHorizontal, bottomMargin = marginVertical)

                val fullPadding = AndroidUtils.getDimensionPixelSize(context, R.dimen.ktv_rating_text_size_normal)
                recommendRecycler?.setPadding(fullPadding, 0, fullPadding, 0)
            }
        }
        // Runs last so the message margin reads the updated full-screen state and orientation.
        updateRecommendLayout()
    }

    /**
     * Hides the whole normal layout, recommendations included, and halves the image scale. It
     * neither changes type nor calls updateRecommendLayout.
     */
    override fun onMiniScreen() {
        miniFinishLayout.show()
        normalLayout.hide()

        if (!nonScaleOption) {
            finishImage?.scaleX = 0.5f
            finishImage?.scaleY = 0.5f
        }
    }

    override fun onNormalScreen() {
        miniFinishLayout.hide()
        normalLayout.show()

        if (!nonScaleOption) {
            finishImage?.scaleX = 1f
            finishImage?.scaleY = 1f
        }

        type = KTVRecommendListAdapter.Type.NORMAL_FINISH
        val marginHorizontal = AndroidUtils.getDimensionPixelSize(context, R.dimen.ktv_rating_margin_mini)

        closeImage?.setMargins(leftMargin = marginHorizontal, topMargin = 0)
        fullImage?.setMargins(rightMargin = marginHorizontal, bottomMargin = 0)

        val fullPadding = AndroidUtils.getDimensionPixelSize(context, R.dimen.ktv_rating_text_size_normal)
        recommendRecycler?.setPadding(fullPadding, 0, fullPadding, 0)

        // Pins the list to the parent's top and bottom again and clears the bottomToTop anchor and
        // the bottom margin that onFullScreen set.
        recommendRecycler?.let { recyclerView ->
            recyclerView.layoutParams = (recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
            }
        }
        recommendRecycler?.setMargins(bottomMargin = 0)

        updateRecommendLayout()
    }

    override fun onChangedCoverThumbnailUrl(url: String?) {
        // A null or empty url keeps the current image and background.
        if (url.isNullOrEmpty()) {
            return
        }

        finishImage?.setBackgroundResource(0) //remove background image.

        finishImage?.loadImage(url)
    }

    override fun onButtonDataChanged(buttonData: KTVButtonMediator.ButtonData) {
        // For the listing_player action the description is fixed and isSelected is left alone.
        // Otherwise isSelected mirrors normalScreen; for example, normalScreen true selects the
        // button and picks the normal-screen description.
        fullImage?.contentDescription = when {
            buttonData.actionValue == "listing_player" -> context.getString(R.string.content_description_full_sis)
            else -> {
                fullImage?.isSelected = buttonData.normalScreen
                context.getString(if (fullImage?.isSelected == true) R.string.content_description_normal_screen else R.string.content_description_full_screen)
            }
        }
        fullImage?.setImageResource(buttonData.iconRes)
    }

    override fun onChangedFeedbackState(visible: Boolean, data: FeedbackData?) {
        // When the list becomes visible, the tracking event is sent only if custom props exist,
        // and then the rows on screen are reported. impressionMonitor is null until setViewModel
        // runs.
        if (visible) {
            data?.pageView?.customProps?.takeIf { it.isNotEmpty() }?.let { props ->
                TiaraUtils.trackSimpleEvent("player_sdk", "player_finished", "플레이어 종료뷰 추천 영역 조회", props)
            }
            impressionMonitor?.reportImpressions(recommendRecycler)
        }
        visibleRecommends = visible
        // Sets visibility directly without calling updateRecommendLayout, so the message margin
        // and the center constraint are not recomputed here.
        recommendRecycler?.visibility = when {
            visibleRecommends && !hasActionText -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Re-syncs the button's selected state with the screen mode after rotation.
        fullImage?.isSelected = isFullScreen()

        // Rebinds every item so rows pick up the new configuration.
        recommendAdapter?.notifyDataSetChanged()

        // Only full screen is reapplied here, because only its margins and padding depend on
        // orientation.
        if (isFullScreen()) {
            onFullScreen()
        }
    }

    /**
     * The action button wins over recommendations. The list shows only when visibleRecommends is
     * true and there is no action text. The message margin and the center constraint change only
     * when the list also has items.
     */
    private fun updateRecommendLayout() {
        actionButton?.visibility = when {
            hasActionText -> View.VISIBLE
            else -> View.GONE
        }
        recommendRecycler?.visibility = when {
            visibleRecommends && !hasActionText -> View.VISIBLE
            else -> View.GONE
        }

        // Example: recommendations visible, no action text, 5 items, full-screen landscape gives a
        // message top margin of completion_text_message_fullscreen_top_margin and frees the center
        // layout's bottom. With 0 items the else branch runs.
        if (visibleRecommends && !hasActionText && (recommendAdapter?.itemCount ?: 0) > 0) {
            val height = when {
                isFullScreen() -> {
                    when {
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                            AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_text_message_fullscreen_top_margin)
                        }
                        else -> {
                            AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_text_message_fullscreen_portrait_margin)
                        }
                    }
                }
                else -> AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_text_message_top_margin)
            }
            messageText?.setMargins(topMargin = height)
            // Releases the bottom constraint so the center layout is no longer held to the
            // parent's bottom while the list occupies it.
            centerLayout?.let { layout ->
                layout.layoutParams = (layout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
            }
        } else {
            messageText?.setMargins(topMargin = 0)
            centerLayout?.let { layout ->
                layout.layoutParams = (layout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
        }
    }

    override fun setViewModel(viewModel: KTVControllerViewModel) {
        super.setViewModel(viewModel)
        // Clearing scroll listeners first keeps repeated setViewModel calls from stacking monitors
        // on the same recycler.
        recommendRecycler?.let { recyclerView ->
            recyclerView.clearOnScrollListeners()
            val monitor = ViewHolderViewImpressionMonitorHelper.create(viewModel)
            impressionMonitor = monitor
            recyclerView.addOnScrollListener(monitor)
        }

        // Each related video is wrapped and marked selected when it matches currentVideoId; with
        // duplicate ids the last match sets selectedIdx. Example: ids a, b, c with current b give
        // selectedIdx 1.
        viewModel.relatedVideos.observe(lifecycleOwner, Observer { videoList ->
            var selectedIdx = -1
            val submitedList = videoList.mapIndexed { index, item ->
                val isSelected = viewModel.currentVideoId == item.videoId
                if (isSelected) {
                    selectedIdx = index
                }
                VideoListUiModel.of(item, isSelected)
            }
            // Scrolls in the commit callback so the selected position already exists in the
            // adapter.
            recommendAdapter?.submitList(submitedList) {
                if (selectedIdx > -1) {
                    recommendRecycler?.scrollToPosition(selectedIdx)
                }
            }
        })

        viewModel.actionButtonData.observe(lifecycleOwner, Observer {
            // A null or empty title keeps the old text, but hasActionText becomes false, so the
            // button is hidden.
            if (it != null && !it.title.isNullOrEmpty()) {
                actionButton?.text = it.title
            }
            hasActionText = !it?.title.isNullOrEmpty()
            updateRecommendLayout()
        })
    }
}
