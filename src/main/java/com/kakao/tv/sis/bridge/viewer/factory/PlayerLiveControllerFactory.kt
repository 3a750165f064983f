/*
 * Builds the non-floating live controller view from the context alone; unlike its floating
 * counterpart it takes no listener but reports the same key.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.sis.bridge.viewer.player.PlayerLiveControllerView

class PlayerLiveControllerFactory : BaseKakaoTVController.Factory {
    override fun getType() = "LIVE_CONTROL_TYPE"

    override fun create(context: Context): BaseKakaoTVController = PlayerLiveControllerView(context)
}
