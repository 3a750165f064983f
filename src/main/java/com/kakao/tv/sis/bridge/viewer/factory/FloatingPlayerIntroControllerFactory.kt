/*
 * Builds a floating VOD controller view under the intro key, the same view class
 * FloatingPlayerVodControllerFactory creates; the optional listener, null by default, goes to
 * every view it makes.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerVodControllerView
import com.kakao.tv.sis.listener.FloatingControllerListener

class FloatingPlayerIntroControllerFactory(
    private val floatingControllerListener: FloatingControllerListener? = null
) : BaseKakaoTVController.Factory {
    override fun getType() = "INTRO_CONTROL_TYPE"

    override fun create(context: Context): BaseKakaoTVController = FloatingPlayerVodControllerView(context, floatingControllerListener)
}
