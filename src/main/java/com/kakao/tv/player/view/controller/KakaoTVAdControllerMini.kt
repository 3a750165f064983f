/*
 * Drives the mini ad player's overlay. Each show or hide first runs the base class's version, then
 * fades or toggles the dim layer, play/pause button, close image and restore image together. The
 * dim layer and play/pause button take part only while their flags, fed from the ad view model,
 * are true. Both flags start true until setPlayerViewModel delivers values.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.view.View
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.AdLayoutListener
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.utils.animation.AnimationUtil
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel

internal open class KakaoTVAdControllerMini(
    context: Context
) : BaseKakaoTVController(context, null, R.layout.ktv_player_mini_ad_controller_layout, 0) {

    @JvmField
    var adLayoutListener: AdLayoutListener? = null

    fun setAdLayoutListener(adLayoutListener: AdLayoutListener) {
        this.adLayoutListener = adLayoutListener
    }

    private var playPauseVisible = true
    private var dimVisible = true

    final override fun onShowControls() {
        buttonPlayPause?.isSelected = true
    }

    final override fun onHideControls() {
        buttonPlayPause?.isSelected = false
        cancelAutoHide()
    }

    final override fun showControls(visible: Boolean, animated: Boolean) {
        super.showControls(visible, animated)
        if (animated) {
            if (dimVisible) AnimationUtil.fadeInView(viewDim)
            if (playPauseVisible) AnimationUtil.fadeInView(buttonPlayPause)
            AnimationUtil.fadeInView(imageClose)
            AnimationUtil.fadeInView(imageRestore)
        } else {
            // Without animation, a false flag gives GONE. The close and restore images are always
            // shown.
            viewDim?.visibility = if (dimVisible) VISIBLE else GONE
            buttonPlayPause?.visibility = if (playPauseVisible) VISIBLE else GONE
            imageClose.show()
            imageRestore.show()
        }
    }

    final override fun hideControls(visible: Boolean, animated: Boolean) {
        super.hideControls(visible, animated)
        if (animated) {
            if (dimVisible) AnimationUtil.fadeOutView(viewDim)
            if (playPauseVisible) AnimationUtil.fadeOutView(buttonPlayPause)
            AnimationUtil.fadeOutView(imageClose)
            AnimationUtil.fadeOutView(imageRestore)
        } else {
            // A non-animated hide ignores both flags and hides all four views.
            viewDim.hide()
            buttonPlayPause.hide()
            imageClose.hide()
            imageRestore.hide()
        }
    }

    /**
     * No views go in this list; the fades are done by hand in showControls and hideControls.
     */
    override fun getFadeInOutViewList(): List<View> {
        return emptyList()
    }

    override fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        val vm = viewModel.adViewModel
        // These observers only store the flag and change no view, so a new value first takes
        // effect on the next showControls or hideControls call.
        vm.adDimViewVisible.observe(lifecycleOwner) {
            dimVisible = it
        }
        vm.adPlayPauseButtonVisible.observe(lifecycleOwner) {
            playPauseVisible = it
        }
        super.setPlayerViewModel(viewModel)
    }
}
