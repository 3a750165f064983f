/*
 * Builds a new floating VOD finish layout on each create call, handing it the optional listener
 * given at construction.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.widget.BasePlayerFinishLayout
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerVodFinishedView
import com.kakao.tv.sis.listener.FloatingControllerListener

class FloatingPlayerVodFinishedFactory(
    private val floatingControllerListener: FloatingControllerListener? = null
) : BasePlayerFinishLayout.Factory {
    /**
     * Same key as PlayerVodFinishedFactory reports for its non-floating layout.
     */
    override fun getType() = "VOD_FINISHED_TYPE"

    override fun create(context: Context): BasePlayerFinishLayout = FloatingPlayerVodFinishedView(context, floatingControllerListener)
}
