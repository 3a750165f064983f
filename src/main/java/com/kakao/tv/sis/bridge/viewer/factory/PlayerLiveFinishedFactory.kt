/*
 * Builds a live finish layout on each create call, passing a listener that here is required, not
 * optional.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.widget.BasePlayerFinishLayout
import com.kakao.tv.sis.bridge.viewer.player.PlayerLiveFinishedView

class PlayerLiveFinishedFactory(private val listener: PlayerLiveFinishedView.Listener) : BasePlayerFinishLayout.Factory {
    override fun getType() = "LIVE_FINISHED_TYPE"

    override fun create(context: Context): BasePlayerFinishLayout = PlayerLiveFinishedView(context, listener)
}
