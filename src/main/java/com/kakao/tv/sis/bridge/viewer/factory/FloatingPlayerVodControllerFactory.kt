/*
 * Builds a new floating VOD controller view on each create call, passing the optional listener,
 * null by default.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerVodControllerView
import com.kakao.tv.sis.listener.FloatingControllerListener

class FloatingPlayerVodControllerFactory(
    private val floatingControllerListener: FloatingControllerListener? = null
) : BaseKakaoTVController.Factory {
    /**
     * Same key as PlayerVodControllerFactory and as the view built by
     * FloatingPlayerIntroControllerFactory.
     */
    override fun getType() = "VOD_CONTROL_TYPE"

    override fun create(context: Context): BaseKakaoTVController = FloatingPlayerVodControllerView(context, floatingControllerListener)
}
