/*
 * Builds a new floating live controller view on each create call, passing the optional listener,
 * null by default.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerLiveControllerView
import com.kakao.tv.sis.listener.FloatingControllerListener

class FloatingPlayerLiveControllerFactory(
    private val floatingControllerListener: FloatingControllerListener? = null
) : BaseKakaoTVController.Factory {
    /**
     * Same key as PlayerLiveControllerFactory, which builds the non-floating live controller.
     */
    override fun getType() = "LIVE_CONTROL_TYPE"

    override fun create(context: Context): BaseKakaoTVController = FloatingPlayerLiveControllerView(context, floatingControllerListener)
}
