/*
 * Controls the intro player's overlay and keeps the play/pause button's selected state and its
 * description in step on every show and hide. The close and popup images join the fade list only
 * while their flags are set by the visibility callbacks. Each callback also applies its new flag
 * at once, against the current controls visibility.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.LayoutRes
import com.kakao.tv.player.R
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController

internal class KakaoTVIntroController(
    context: Context,
    attrs: AttributeSet?,
    @LayoutRes layoutId: Int,
    defStyleAttr: Int
) : BaseKakaoTVController(context, attrs, layoutId, defStyleAttr) {

    private var closeEnabled = false

    private var popupEnabled = false

    override fun onShowControls() {
        buttonPlayPause?.isSelected = true
        updatePlayPauseDescription()
    }

    override fun onHideControls() {
        buttonPlayPause?.isSelected = false
        updatePlayPauseDescription()
    }

    override fun showControls(visible: Boolean, animated: Boolean) {
        super.showControls(visible, animated)
        updatePlayPauseDescription()
    }

    override fun getFadeInOutViewList(): List<View?> {
        // e.g. closeEnabled=true and popupEnabled=false gives imageFull, viewDim, buttonPlayPause,
        // imageClose.
        return mutableListOf<View?>().apply {
            add(imageFull)
            add(viewDim)
            add(buttonPlayPause)
            if (closeEnabled) {
                add(imageClose)
            }
            if (popupEnabled) {
                add(imagePopup)
            }
        }
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        closeEnabled = visible
        imageClose?.visibility = if (isControlsVisible && visible) VISIBLE else GONE
    }

    override fun onChangedVisibleFloatingButton(visible: Boolean) {
        popupEnabled = visible
        imagePopup?.visibility = if (isControlsVisible && visible) VISIBLE else GONE
    }

    /**
     * A selected button gets the pause text, otherwise the start text; with no button, nothing is
     * set.
     */
    fun updatePlayPauseDescription() {
        buttonPlayPause?.contentDescription =
            if (buttonPlayPause?.isSelected == true) {
                context.getString(R.string.content_description_pause)
            } else {
                context.getString(R.string.content_description_start)
            }
    }
}
