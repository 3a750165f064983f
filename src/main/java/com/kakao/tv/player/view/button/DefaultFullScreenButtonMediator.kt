/*
 * Builds the full-screen toggle button: in full screen with state 2 or a ratio below 1 it offers
 * "normalscreen", otherwise "fullscreen", always with the same icon.
 */
package com.kakao.tv.player.view.button

import com.kakao.tv.player.R
import com.kakao.tv.player.model.enums.KakaoTVEnums

open class DefaultFullScreenButtonMediator : KTVButtonMediator() {
    override fun createButtonData(
        state: Int,
        ratio: Float,
        screenMode: KakaoTVEnums.ScreenMode
    ): ButtonData {
        // Example: FULL mode, state 0, ratio 0.5 gives true and "normalscreen"; NORMAL mode always
        // gives false whatever the state or ratio.
        val normalScreen = screenMode == KakaoTVEnums.ScreenMode.FULL && (state == 2 || ratio < 1F)
        val action = if (normalScreen) "normalscreen" else "fullscreen"
        return ButtonData(action, R.drawable.ktv_ic_controller_full, normalScreen)
    }
}
