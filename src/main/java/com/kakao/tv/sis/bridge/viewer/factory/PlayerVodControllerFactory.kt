/*
 * Builds the non-floating VOD controller view from the context alone; unlike its floating
 * counterpart it takes no listener but reports the same key.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.sis.bridge.viewer.player.PlayerVodControllerView

class PlayerVodControllerFactory : BaseKakaoTVController.Factory {
    override fun getType() = "VOD_CONTROL_TYPE"

    override fun create(context: Context): BaseKakaoTVController = PlayerVodControllerView(context)
}
