/*
 * Runs the feed player's overlay, where a cover play button stands in for play/pause. Show and
 * hide switch the dim layer and cover button opposite ways, report the change to the listener, and
 * set the popup and mute images from three flags. The flags are: rating shown, floating allowed
 * and actions allowed. The rating flag comes from the rating view model; the other two come from
 * the mode callbacks. Mini mode hides the whole controller container.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.view.controller.base.BaseAdBannerController
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.view.viewmodels.KTVVideoRatingViewModel

internal open class KakaoTVFeedController(
    @LayoutRes layoutId: Int,
    context: Context
) : BaseAdBannerController(context, null, layoutId, 0), HasMuteButton {

    private var ratingShown = false
    private var popupEnabled = false
    private var muteEnabled = false

    private val coverPlayButton: View? = findViewById(R.id.ktv_player_cover_play_btn)

    /**
     * A tap first reports the feed play to the listener and then starts playback;
     * setOnClickWithDebounce registers the click.
     */
    init {
        coverPlayButton?.setOnClickWithDebounce {
            listener?.onPlayFeed()
            listener?.start()
        }
    }

    private val controllerContainer: ViewGroup? =
        findViewById(R.id.ktv_layout_controller_container)

    override fun getFadeInOutViewList(): List<View> {
        return emptyList()
    }

    final override fun onMiniMode() {
        controllerContainer?.visibility = GONE
    }

    final override fun onNormalMode() {
        super.onNormalMode()
        controllerContainer?.visibility = VISIBLE
    }

    final override fun onChangedVisibleFloatingButton(visible: Boolean) {
        popupEnabled = visible
        // A shown rating wins over the flag; e.g. visible=true with ratingShown=true still gives
        // GONE.
        imagePopup?.visibility = if (!ratingShown && visible) VISIBLE else GONE
    }

    final override fun onPlayerActionVisibility(visible: Boolean) {
        muteEnabled = visible
        imageMute?.visibility = if (!ratingShown && visible) VISIBLE else GONE
    }

    final override fun onHideControls() {
        // With the controls hidden, the dim layer and cover button show and the listener gets
        // true; onShowControls does the reverse and passes false.
        viewDim?.visibility = VISIBLE
        coverPlayButton?.visibility = VISIBLE
        imagePopup?.visibility = if (!ratingShown && popupEnabled) VISIBLE else GONE
        imageMute?.visibility = if (!ratingShown && muteEnabled) VISIBLE else GONE
        hideControllerViews()
        listener?.onControllerVisibilityChanged(true)
    }

    final override fun onShowControls() {
        viewDim?.visibility = GONE
        coverPlayButton?.visibility = GONE
        imagePopup?.visibility = if (!ratingShown && popupEnabled) VISIBLE else GONE
        imageMute?.visibility = if (!ratingShown && muteEnabled) VISIBLE else GONE
        hideControllerViews()
        listener?.onControllerVisibilityChanged(false)
    }

    /**
     * Does not call super; it only sets the cover button's description to the start text.
     */
    final override fun showControls(visible: Boolean, animated: Boolean) {
        coverPlayButton?.contentDescription = context.getString(R.string.content_description_start)
    }

    override fun getMuteButton(): View? = imageMute

    /**
     * The cover play button stands in for the play/pause button and the time texts, so these stay
     * hidden whether the controls show or hide.
     */
    private fun hideControllerViews() {
        listOf(buttonPlayPause, textCurrentTime, textDuration).forEach { it?.visibility = GONE }
    }

    override fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        super.setPlayerViewModel(viewModel)

        val vm = viewModel.videoRatingViewModel
        vm.viewState.observe(lifecycleOwner) { state ->
            ratingShown = state == KTVVideoRatingViewModel.ViewState.SHOW
            // Only the popup is recomputed here. The mute image keeps its state until the next
            // show, hide or action-visibility call.
            imagePopup?.visibility = if (ratingShown || !popupEnabled) GONE else VISIBLE
        }

        viewModel.controllerViewModel.actionButtonData.observe(lifecycleOwner) { custom ->
            val visible = custom != null &&
                !custom.title.isNullOrBlank() && !custom.url.isNullOrBlank()
            textActionButton?.visibility = if (visible) VISIBLE else GONE
        }
    }
}
