/*
 * A VOD controller that shows the title and title badge only in full screen and hides them in
 * normal and mini modes. Overrides set the title text, its bottom margin and the badge image, and
 * each checks content or screen mode before showing anything. Binding a player view model wires
 * the related-content view, found by id, and an action-button observer that replaces any earlier
 * one.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.controller.KakaoTVNormalController
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.sis.R
import com.kakao.tv.player.R as PlayerR
import com.kakao.tv.player.widget.PlayerRelatedView
import com.kakao.tv.sis.utils.setVisible

internal class PlayerVodControllerView(
    @LayoutRes layout: Int,
    context: Context
) : KakaoTVNormalController(layout, context) {

    override fun applyContentsPadding() {
        super.applyContentsPadding()
        // After full-content padding, the title shows only if it has non-blank text and the badge
        // only if an image is set, and then the title margin is recalculated.
        this.textTitle.setVisible(textTitle?.text.isNullOrBlank().not())
        this.imageTitleBadge.setVisible(imageTitleBadge?.drawable != null)
        updateTitleMargin()
    }

    override fun onMiniMode() {
        super.onMiniMode()
        this.textTitle.setVisible(false)
        this.imageTitleBadge.setVisible(false)
    }

    override fun onNormalMode() {
        super.onNormalMode()
        this.textTitle.setVisible(false)
        this.imageTitleBadge.setVisible(false)
    }

    override fun updateTitle(title: String, isTabletDevice: Boolean) {
        textTitle?.let {
            it.text = title
            (it.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = if (isTabletDevice) {
                it.context.resources.getDimensionPixelOffset(com.kakao.tv.player.R.dimen.controller_is_full_badge_bottom_margin)
            } else {
                0
            }
            it.setVisible(title.isNotBlank() && isFullScreen())
        }
    }

    override fun setImageTitleBadge(resId: Int?) {
        when (resId) {
            // A null resource hides the badge and leaves its current image as it is.
            null -> {
                imageTitleBadge.setVisible(false)
            }
            else -> {
                imageTitleBadge?.setImageResource(resId)
                // A non-null badge image is always loaded but shown only in full screen.
                imageTitleBadge.setVisible(currentScreenMode == KakaoTVEnums.ScreenMode.FULL)
            }
        }
    }

    override fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        super.setPlayerViewModel(viewModel)
        viewModel.controllerViewModel.let { vm ->
            findViewById<PlayerRelatedView?>(PlayerR.id.ktv_layout_related)?.setViewModel(vm)
            vm.isVisibleActionButton.apply {
                removeObservers(lifecycleOwner)
                observe(lifecycleOwner, Observer {
                    visibility = VISIBLE
                    textActionButton?.visibility = if (it) VISIBLE else GONE
                })
            }
        }
    }

    class Factory : ViewFactory<View>() {
        override val type: String get() = "VOD_CONTROL_TYPE"

        override fun createView(context: Context): View {
            return PlayerVodControllerView(R.layout.ktv_player_with_sis_vod_controller_layout, context)
        }
    }

    companion object {
        const val DEFAULT_STATE2: Int = 0
    }
}
