/*
 * Supplies a button with the "listing_player" action and the ktv_sis_btn icon, also shown in
 * full-screen mode. createButtonData ignores state, ratio and screen mode, so the button is always
 * the same.
 */
package com.kakao.tv.sis.button

import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.sis.R

class SisButtonMediator : KTVButtonMediator() {

    override fun createButtonData(state: Int, ratio: Float, screenMode: KakaoTVEnums.ScreenMode): ButtonData {
        return ButtonData(
            action = "listing_player",
            iconRes = R.drawable.ktv_sis_btn,
            showOnFullScreenMode = true
        )
    }
}
