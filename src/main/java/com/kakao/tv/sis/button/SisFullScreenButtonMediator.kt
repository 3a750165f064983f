/*
 * Keeps the default full-screen button's action value and icon but recomputes the third ButtonData
 * value.
 */
package com.kakao.tv.sis.button

import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.button.DefaultFullScreenButtonMediator

class SisFullScreenButtonMediator : DefaultFullScreenButtonMediator() {

    override fun createButtonData(state: Int, ratio: Float, screenMode: KakaoTVEnums.ScreenMode): ButtonData {
        return super.createButtonData(state, ratio, screenMode).run {
            // FULL gives true and any other mode gives false, whatever the parent set.
            ButtonData(actionValue, iconRes, screenMode == KakaoTVEnums.ScreenMode.FULL)
        }
    }
}
