/*
 * Builds the floating player's cover view, passing it the optional controller listener given at
 * construction, which stays null when none is supplied.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.view.cover.BaseKakaoTVPlayerCoverView
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerCoverView
import com.kakao.tv.sis.listener.FloatingControllerListener

class FloatingPlayerCoverViewFactory(
    private val floatingControllerListener: FloatingControllerListener? = null
) : BaseKakaoTVPlayerCoverView.Factory {
    /**
     * Fixed key this factory reports; create does not use it.
     */
    override fun getType() = "COVER_TYPE"

    override fun create(context: Context): BaseKakaoTVPlayerCoverView = FloatingPlayerCoverView(context, floatingControllerListener)
}
