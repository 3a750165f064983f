/*
 * Builds a new floating live finish layout on each create call, handing it the optional listener
 * given at construction.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.widget.BasePlayerFinishLayout
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerLiveFinishedView
import com.kakao.tv.sis.listener.FloatingControllerListener

class FloatingPlayerLiveFinishedFactory(
    private val floatingControllerListener: FloatingControllerListener? = null
) : BasePlayerFinishLayout.Factory {
    /**
     * Same key as PlayerLiveFinishedFactory reports for its non-floating layout.
     */
    override fun getType() = "LIVE_FINISHED_TYPE"

    override fun create(context: Context): BasePlayerFinishLayout = FloatingPlayerLiveFinishedView(context, floatingControllerListener)
}
